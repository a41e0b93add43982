/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * The data-file layer: the analysis (raw resource named after it), the data directory, saved
 * positions, and SQL run through H2 on copies of the data files.
 */
package fr.pcsoft.wdjava.database.hf;

import android.content.Context;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

public class WDGestionnaireHF
{
	private static final Map<String, WDFichierHF> s_fichiers = new LinkedHashMap<>();
	private static final Map<String, WDRequeteHF> s_requetes = new HashMap<>();
	private static final Map<Integer, WDFichierHF.Position> s_positions = new HashMap<>();
	/** Version de chaque fichier copiée dans sa table H2 : une table à jour n'est pas recopiée. */
	private static final Map<WDFichierHF, Integer> s_copies = new IdentityHashMap<>();
	private static final Map<String, String> s_substitutions = new LinkedHashMap<>();
	private static int s_nDernierePosition;
	private static String s_sRepertoire;
	private static Connection s_connexion;

	/**
	 * État de départ du projet : l'analyse est relue, chaque fichier et chaque requête repart
	 * fermé, le répertoire des données est celui de l'application.
	 */
	public static void reinitialiser()
	{
		s_fichiers.clear();
		s_requetes.clear();
		s_positions.clear();
		s_copies.clear();
		s_substitutions.clear();
		s_sRepertoire = null;
		chargerAnalyse();
		for (WDDescRequeteWDR description : WDProjet.getInstance().getRequetes())
		{
			s_requetes.put(WDObjet.normaliserNom(description.getNomLogique()), new WDRequeteHF(description));
		}
	}

	/**
	 * L'analyse : pour chaque fichier une ligne "[NOM]", puis une ligne "Rubrique type" par
	 * rubrique ; les lignes vides et celles qui commencent par # sont ignorées.
	 */
	private static void chargerAnalyse()
	{
		Context contexte = WDProjet.getContexte();
		int id = contexte.getResources().getIdentifier(WDProjet.getInstance().getNomAnalyse(), "raw", contexte.getPackageName());
		try (BufferedReader lecteur = new BufferedReader(new InputStreamReader(contexte.getResources().openRawResource(id), StandardCharsets.UTF_8)))
		{
			WDFichierHF fichier = null;
			for (String ligne = lecteur.readLine(); ligne != null; ligne = lecteur.readLine())
			{
				ligne = ligne.trim();
				if (ligne.isEmpty() || ligne.startsWith("#"))
				{
					continue;
				}
				if (ligne.startsWith("["))
				{
					fichier = new WDFichierHF(ligne.substring(1, ligne.length() - 1));
					s_fichiers.put(WDObjet.normaliserNom(fichier.getNom()), fichier);
				}
				else
				{
					String[] rubrique = ligne.split("\\s+");
					fichier.ajouterRubrique(rubrique[0], rubrique[1]);
				}
			}
		}
		catch (IOException e)
		{
			throw new IllegalStateException("Analyse illisible", e);
		}
	}

	/** Un fichier de données ou une requête du projet, par son nom sans casse ni accent. */
	public static WDObjet getObjet(String nom)
	{
		WDObjet objet = s_fichiers.get(WDObjet.normaliserNom(nom));
		if (objet == null)
		{
			objet = getRequete(nom);
		}
		return objet;
	}

	public static WDFichierHF getFichierHF(String nom)
	{
		WDFichierHF fichier = s_fichiers.get(WDObjet.normaliserNom(nom));
		if (fichier == null)
		{
			throw new IllegalArgumentException("Fichier inconnu de l'analyse : " + nom);
		}
		return fichier;
	}

	public static WDRequeteHF getRequete(String nom)
	{
		WDRequeteHF requete = s_requetes.get(WDObjet.normaliserNom(nom));
		if (requete == null)
		{
			throw new IllegalArgumentException("Ni fichier ni requête : " + nom);
		}
		return requete;
	}

	public static boolean isCreationAutomatique()
	{
		return WDProjet.getInstance().isCreationAutomatiqueFichierDonnees();
	}

	/** Les fichiers de données (tous pour "*") sont désormais dans ce répertoire. */
	public static void changerRepertoire(String fichiers, String repertoire)
	{
		// The file list in fichiers is ignored in this stub: the single directory applies to every
		// data file of the analysis, and fermer is called on all of them, not just on the files
		// named.
		s_sRepertoire = repertoire;
		fermerTout();
	}

	/** Un chemin qui commence par l'ancien répertoire commence désormais par le nouveau. */
	public static void substituerRepertoire(String ancien, String nouveau)
	{
		s_substitutions.put(ancien, nouveau);
		fermerTout();
	}

	private static void fermerTout()
	{
		for (WDFichierHF fichier : s_fichiers.values())
		{
			fichier.fermer();
		}
	}

	public static File getRepertoireDonnees()
	{
		String repertoire = s_sRepertoire != null ? s_sRepertoire : WDAPIFichier.fRepDonnees().getString();
		for (Map.Entry<String, String> substitution : s_substitutions.entrySet())
		{
			if (repertoire.startsWith(substitution.getKey()))
			{
				repertoire = substitution.getValue() + repertoire.substring(substitution.getKey().length());
			}
		}
		return new File(repertoire);
	}

	public static int sauverPosition(WDFichierHF fichier)
	{
		s_positions.put(++s_nDernierePosition, fichier.sauverPosition());
		return s_nDernierePosition;
	}

	/** La position sauvée revient ; sa sauvegarde est libérée. */
	public static void retournerPosition(int id)
	{
		s_positions.remove(id).retourner();
	}

	/** Exécute un texte SQL tel quel ; les fichiers de l'analyse qu'il nomme y sont copiés avant. */
	public static List<Map<String, WDObjet>> executerSQL(String sql)
	{
		List<WDFichierHF> fichiers = new ArrayList<>();
		for (WDFichierHF fichier : s_fichiers.values())
		{
			if (Pattern.compile("\\b" + Pattern.quote(fichier.getNom()) + "\\b", Pattern.CASE_INSENSITIVE).matcher(sql).find())
			{
				fichiers.add(fichier);
			}
		}
		return executerSQL(sql, fichiers, new ArrayList<>());
	}

	/**
	 * Copie les fichiers changés depuis leur dernière copie dans des tables H2 du même nom (textes
	 * en CHAR, qui se comparent sans les espaces de fin), puis exécute le SQL avec ses valeurs liées ; rend les lignes, colonnes par
	 * nom sans casse ni accent.
	 */
	static List<Map<String, WDObjet>> executerSQL(String sql, List<WDFichierHF> fichiers, List<Object> valeurs)
	{
		try
		{
			Connection connexion = getConnexion();
			for (WDFichierHF fichier : fichiers)
			{
				if (!Integer.valueOf(fichier.getVersion()).equals(s_copies.get(fichier)))
				{
					copierTable(connexion, fichier);
					s_copies.put(fichier, fichier.getVersion());
				}
			}
			List<Map<String, WDObjet>> lignes = new ArrayList<>();
			try (PreparedStatement requete = connexion.prepareStatement(sql))
			{
				for (int i = 0; i < valeurs.size(); i++)
				{
					requete.setObject(i + 1, valeurs.get(i));
				}
				try (ResultSet resultat = requete.executeQuery())
				{
					ResultSetMetaData colonnes = resultat.getMetaData();
					while (resultat.next())
					{
						Map<String, WDObjet> ligne = new LinkedHashMap<>();
						for (int i = 1; i <= colonnes.getColumnCount(); i++)
						{
							ligne.put(WDObjet.normaliserNom(colonnes.getColumnLabel(i)), versWD(resultat.getObject(i)));
						}
						lignes.add(ligne);
					}
				}
			}
			return lignes;
		}
		catch (SQLException e)
		{
			throw new IllegalStateException("Erreur SQL : " + sql, e);
		}
	}

	private static Connection getConnexion() throws SQLException
	{
		if (s_connexion == null)
		{
			s_connexion = new org.h2.Driver().connect("jdbc:h2:mem:" + WDProjet.getInstance().getNomAnalyse() + ";DB_CLOSE_DELAY=-1", new Properties());
		}
		return s_connexion;
	}

	private static void copierTable(Connection connexion, WDFichierHF fichier) throws SQLException
	{
		String table = WDDescRequeteWDR.identifiant(fichier.getNom());
		StringBuilder creation = new StringBuilder("CREATE TABLE ").append(table).append(" (");
		StringBuilder insertion = new StringBuilder("INSERT INTO ").append(table).append(" VALUES (");
		List<String> types = fichier.getTypes();
		List<WDObjet[]> enregistrements = fichier.getEnregistrementsTypes();
		for (int i = 0; i < types.size(); i++)
		{
			int longueur = 1;
			for (WDObjet[] enregistrement : enregistrements)
			{
				longueur = Math.max(longueur, enregistrement[i].getString().length());
			}
			creation.append(i > 0 ? ", " : "").append(WDDescRequeteWDR.identifiant(fichier.getRubriques().get(i))).append(' ').append(typeSQL(types.get(i), longueur));
			insertion.append(i > 0 ? ", ?" : "?");
		}
		try (Statement ordre = connexion.createStatement())
		{
			ordre.execute("DROP TABLE IF EXISTS " + table);
			ordre.execute(creation.append(')').toString());
		}
		try (PreparedStatement ajout = connexion.prepareStatement(insertion.append(')').toString()))
		{
			for (WDObjet[] enregistrement : enregistrements)
			{
				for (int i = 0; i < enregistrement.length; i++)
				{
					ajout.setObject(i + 1, versSQL(enregistrement[i]));
				}
				ajout.executeUpdate();
			}
		}
	}

	/** Type SQL d'une rubrique ; un texte est un CHAR de la longueur de sa plus longue valeur. */
	private static String typeSQL(String type, int longueur)
	{
		switch (type)
		{
			case "entier":
				return "BIGINT";
			case "reel":
				return "DOUBLE PRECISION";
			case "monetaire":
				return "DECIMAL(24, 6)";
			case "booleen":
				return "BOOLEAN";
			default:
				return "CHAR(" + longueur + ")";
		}
	}

	static Object versSQL(WDObjet valeur)
	{
		if (valeur instanceof WDEntier4)
		{
			return (long) valeur.getInt();
		}
		if (valeur instanceof WDBooleen)
		{
			return valeur.getBoolean();
		}
		if (valeur instanceof WDReel)
		{
			return valeur.getDouble();
		}
		if (valeur instanceof WDMonetaire)
		{
			return valeur.getBigDecimal();
		}
		return valeur.getString();
	}

	private static WDObjet versWD(Object valeur)
	{
		if (valeur instanceof Boolean)
		{
			return new WDBooleen((Boolean) valeur);
		}
		if (valeur instanceof Integer || valeur instanceof Long)
		{
			return new WDEntier4(((Number) valeur).intValue());
		}
		if (valeur instanceof Double || valeur instanceof Float)
		{
			return new WDReel(((Number) valeur).doubleValue());
		}
		if (valeur instanceof BigDecimal)
		{
			return new WDMonetaire((BigDecimal) valeur);
		}
		return new WDChaineU(valeur == null ? "" : WDObjet.sansEspacesFin(valeur.toString()));
	}
}
