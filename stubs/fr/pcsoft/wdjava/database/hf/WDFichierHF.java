/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * One data file of the analysis, kept as a plain text file: a header line with the item names,
 * then one record per line, values separated by tabs (\\, \t, \n and \r escaped). Every change is
 * written back at once.
 */
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Le fichier a un buffer (l'enregistrement en cours de lecture ou d'écriture) et une position.
 * Les parcours suivent l'ordre d'une rubrique clé (puis l'ordre d'ajout) ; la position est
 * l'enregistrement lu en dernier, même supprimé ou modifié depuis, si bien qu'un parcours continue
 * après un hSupprime ou un hModifie ; après une lecture sans résultat, elle est hors fichier. Un
 * filtre restreint toutes les lectures.
 */
public class WDFichierHF extends WDObjet
{
	private static final Pattern CONDITION = Pattern.compile("\\s*([\\p{L}\\w]+)\\s*(<>|<=|>=|=|<|>)\\s*('((?:[^'\\\\]|\\\\.)*)'|[^\\s']*)\\s*(?:(?i:ET|AND)\\s+|$)");

	/** Position après le dernier enregistrement : un hLitSuivant n'y lit plus rien. */
	private static final Enregistrement FIN = new Enregistrement(Long.MAX_VALUE, null);

	private final String m_sNom;
	private final List<String> m_rubriques = new ArrayList<>();
	private final List<String> m_types = new ArrayList<>();
	private final Map<String, WDRubriqueHF> m_objetsRubriques = new HashMap<>();

	private List<Enregistrement> m_enregistrements;
	private long m_nDernierNumero;
	private String[] m_buffer;
	private Enregistrement m_courant;
	private Enregistrement m_position;
	private boolean m_bEnDehors = true;
	private int m_nCleRecherche = -1;
	private WDObjet m_valeurRecherche;
	private boolean m_bTrouve;
	private Predicate<String[]> m_filtre;
	/** Enregistrements triés par clé, gardés jusqu'au prochain changement du fichier. */
	private final Map<Integer, List<Enregistrement>> m_ordres = new HashMap<>();
	/** Augmente à chaque lecture sur le disque et à chaque changement. */
	private int m_nVersion;

	private static class Enregistrement
	{
		private final long m_nNumero;
		private String[] m_valeurs;

		Enregistrement(long numero, String[] valeurs)
		{
			m_nNumero = numero;
			m_valeurs = valeurs;
		}
	}

	/** État d'un fichier gardé par hSauvePosition : position, recherche en cours, buffer. */
	class Position
	{
		private final Enregistrement m_courant = WDFichierHF.this.m_courant;
		private final Enregistrement m_position = WDFichierHF.this.m_position;
		private final boolean m_bEnDehors = WDFichierHF.this.m_bEnDehors;
		private final int m_nCleRecherche = WDFichierHF.this.m_nCleRecherche;
		private final WDObjet m_valeurRecherche = WDFichierHF.this.m_valeurRecherche;
		private final boolean m_bTrouve = WDFichierHF.this.m_bTrouve;
		private final String[] m_buffer = WDFichierHF.this.m_buffer.clone();

		void retourner()
		{
			WDFichierHF.this.m_courant = m_courant;
			WDFichierHF.this.m_position = m_position;
			WDFichierHF.this.m_bEnDehors = m_bEnDehors;
			WDFichierHF.this.m_nCleRecherche = m_nCleRecherche;
			WDFichierHF.this.m_valeurRecherche = m_valeurRecherche;
			WDFichierHF.this.m_bTrouve = m_bTrouve;
			WDFichierHF.this.m_buffer = m_buffer.clone();
		}
	}

	public WDFichierHF(String nom)
	{
		m_sNom = nom;
	}

	void ajouterRubrique(String nom, String type)
	{
		m_rubriques.add(nom);
		m_types.add(type);
	}

	public String getNom()
	{
		return m_sNom;
	}

	public List<String> getRubriques()
	{
		return m_rubriques;
	}

	public List<String> getTypes()
	{
		return m_types;
	}

	@Override
	public String getString()
	{
		return m_sNom;
	}

	@Override
	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return m_objetsRubriques.computeIfAbsent(normaliserNom(nom), n -> new WDRubriqueHF(this, indiceRubrique(nom)));
	}

	/** Indice de la rubrique (sans casse ni accent) ; "" désigne l'ordre des enregistrements (-1). */
	public int indiceRubrique(String nom)
	{
		int indice = nom.isEmpty() ? -1 : chercherRubrique(nom);
		if (indice < 0 && !nom.isEmpty())
		{
			throw new IllegalArgumentException("Pas de rubrique " + nom + " dans le fichier " + m_sNom);
		}
		return indice;
	}

	/** Indice de la rubrique (sans casse ni accent), -1 quand le fichier ne l'a pas. */
	private int chercherRubrique(String nom)
	{
		for (int i = 0; i < m_rubriques.size(); i++)
		{
			if (normaliserNom(m_rubriques.get(i)).equals(normaliserNom(nom)))
			{
				return i;
			}
		}
		return -1;
	}

	private File getFichierDisque()
	{
		return new File(WDGestionnaireHF.getRepertoireDonnees(), m_sNom.toLowerCase() + ".fic");
	}

	/** Le fichier se lit sur le disque au premier accès ; il est créé s'il manque. */
	private void ouvrir()
	{
		if (m_enregistrements != null)
		{
			return;
		}
		File fichier = getFichierDisque();
		boolean existe = fichier.exists();
		if (!existe && !WDGestionnaireHF.isCreationAutomatique())
		{
			throw new IllegalStateException("Fichier de données absent : " + fichier);
		}
		List<String> lignes;
		try
		{
			lignes = existe ? Files.readAllLines(fichier.toPath(), StandardCharsets.UTF_8) : new ArrayList<>();
		}
		catch (IOException e)
		{
			throw new IllegalStateException("Lecture impossible : " + fichier, e);
		}
		m_enregistrements = new ArrayList<>();
		m_nDernierNumero = 0;
		m_nVersion++;
		m_ordres.clear();
		int[] colonnes = new int[0];
		for (String ligne : lignes)
		{
			String[] champs = ligne.split("\t", -1);
			if (ligne.isEmpty())
			{
				continue;
			}
			if (colonnes.length == 0)
			{
				colonnes = new int[champs.length];
				for (int i = 0; i < champs.length; i++)
				{
					colonnes[i] = chercherRubrique(champs[i].trim());
				}
				continue;
			}
			String[] valeurs = valeursParDefaut();
			for (int i = 0; i < champs.length && i < colonnes.length; i++)
			{
				if (colonnes[i] >= 0)
				{
					valeurs[colonnes[i]] = deproteger(champs[i]);
				}
			}
			m_enregistrements.add(new Enregistrement(++m_nDernierNumero, valeurs));
		}
		if (m_buffer == null)
		{
			m_buffer = valeursParDefaut();
		}
		if (!existe)
		{
			sauver();
		}
	}

	/** Le fichier n'est plus en mémoire : il sera relu au prochain accès. */
	void fermer()
	{
		m_enregistrements = null;
		m_courant = null;
		m_position = null;
		m_bEnDehors = true;
		m_bTrouve = false;
		m_nCleRecherche = -1;
		m_filtre = null;
		m_buffer = null;
	}

	private void sauver()
	{
		m_nVersion++;
		m_ordres.clear();
		StringBuilder texte = new StringBuilder(String.join("\t", m_rubriques)).append('\n');
		for (Enregistrement e : m_enregistrements)
		{
			for (int i = 0; i < e.m_valeurs.length; i++)
			{
				texte.append(i > 0 ? "\t" : "").append(proteger(e.m_valeurs[i]));
			}
			texte.append('\n');
		}
		File fichier = getFichierDisque();
		try
		{
			fichier.getParentFile().mkdirs();
			Files.write(fichier.toPath(), texte.toString().getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			throw new IllegalStateException("Écriture impossible : " + fichier, e);
		}
	}

	private static String proteger(String valeur)
	{
		return valeur.replace("\\", "\\\\").replace("\t", "\\t").replace("\n", "\\n").replace("\r", "\\r");
	}

	private static String deproteger(String valeur)
	{
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < valeur.length(); i++)
		{
			char c = valeur.charAt(i);
			if (c == '\\' && i + 1 < valeur.length())
			{
				c = valeur.charAt(++i);
				c = c == 't' ? '\t' : c == 'n' ? '\n' : c == 'r' ? '\r' : c;
			}
			s.append(c);
		}
		return s.toString();
	}

	private String[] valeursParDefaut()
	{
		String[] valeurs = new String[m_rubriques.size()];
		for (int i = 0; i < valeurs.length; i++)
		{
			valeurs[i] = valeurTexte(i, new WDChaineU(""));
		}
		return valeurs;
	}

	/** La valeur typée d'une rubrique à partir de sa forme texte. */
	private WDObjet valeurTypee(int rubrique, String texte)
	{
		switch (m_types.get(rubrique))
		{
			case "entier":
				return new WDEntier4((int) new WDChaineU(texte).getDouble());
			case "reel":
				return new WDReel(new WDChaineU(texte).getDouble());
			case "monetaire":
				return new WDMonetaire(new WDChaineU(texte).getBigDecimal());
			case "booleen":
				return new WDBooleen(new WDChaineU(texte).getBoolean());
			default:
				return new WDChaineU(texte);
		}
	}

	/** La forme texte d'une valeur convertie au type de la rubrique. */
	private String valeurTexte(int rubrique, WDObjet valeur)
	{
		switch (m_types.get(rubrique))
		{
			case "entier":
				return Long.toString((long) valeur.getDouble());
			case "reel":
				return new WDReel(valeur.getDouble()).getString();
			case "monetaire":
				return new WDMonetaire(valeur.getValeur().getBigDecimal()).getString();
			case "booleen":
				return valeur.getBoolean() ? "1" : "0";
			default:
				return sansEspacesFin(valeur.getString());
		}
	}

	/** Valeur typée de la rubrique dans le buffer. */
	WDObjet lireBuffer(int rubrique)
	{
		ouvrir();
		return valeurTypee(rubrique, m_buffer[rubrique]);
	}

	void ecrireBuffer(int rubrique, WDObjet valeur)
	{
		ouvrir();
		m_buffer[rubrique] = valeurTexte(rubrique, valeur);
	}

	/** Les enregistrements qui passent le filtre, dans l'ordre de la clé. */
	private List<Enregistrement> parcours(int cle)
	{
		ouvrir();
		List<Enregistrement> liste = new ArrayList<>();
		for (Enregistrement e : m_ordres.computeIfAbsent(cle, c -> {
			List<Enregistrement> tries = new ArrayList<>(m_enregistrements);
			tries.sort(ordre(c));
			return tries;
		}))
		{
			if (m_filtre == null || m_filtre.test(e.m_valeurs))
			{
				liste.add(e);
			}
		}
		return liste;
	}

	private Comparator<Enregistrement> ordre(int cle)
	{
		Comparator<Enregistrement> parNumero = Comparator.comparingLong(e -> e.m_nNumero);
		if (cle < 0)
		{
			return parNumero;
		}
		return ((Comparator<Enregistrement>) (a, b) -> comparer(valeurTypee(cle, a.m_valeurs[cle]), valeurTypee(cle, b.m_valeurs[cle]))).thenComparing(parNumero);
	}

	private void charger(Enregistrement e)
	{
		m_courant = e;
		m_position = e;
		m_bEnDehors = false;
		m_buffer = e.m_valeurs.clone();
	}

	private void sortir()
	{
		m_position = FIN;
		m_courant = null;
		m_bEnDehors = true;
		m_bTrouve = false;
	}

	private boolean correspond(Enregistrement e)
	{
		return comparer(valeurTypee(m_nCleRecherche, e.m_valeurs[m_nCleRecherche]), m_valeurRecherche) == 0;
	}

	/** Premier enregistrement dont la clé vaut la valeur ; sans lui, hors fichier et buffer vidé. */
	public boolean lireRecherchePremier(int cle, WDObjet valeur)
	{
		m_nCleRecherche = cle;
		m_valeurRecherche = valeur.getValeur().getClone();
		for (Enregistrement e : parcours(cle))
		{
			if (correspond(e))
			{
				charger(e);
				m_bTrouve = true;
				return true;
			}
		}
		sortir();
		m_buffer = valeursParDefaut();
		return false;
	}

	public void lirePremier(int cle)
	{
		m_nCleRecherche = -1;
		List<Enregistrement> liste = parcours(cle);
		if (liste.isEmpty())
		{
			sortir();
			return;
		}
		charger(liste.get(0));
		m_bTrouve = true;
	}

	/** Enregistrement suivant la position dans l'ordre de la clé ; hTrouve dit s'il répond à la recherche. */
	public void lireSuivant(int cle)
	{
		Comparator<Enregistrement> ordre = ordre(cle);
		for (Enregistrement e : m_position == FIN ? new ArrayList<Enregistrement>() : parcours(cle))
		{
			if (m_position == null || ordre.compare(e, m_position) > 0)
			{
				charger(e);
				m_bTrouve = m_nCleRecherche < 0 || (m_nCleRecherche == cle && correspond(e));
				return;
			}
		}
		sortir();
	}

	public boolean isTrouve()
	{
		return m_bTrouve;
	}

	public boolean isEnDehors()
	{
		return m_bEnDehors;
	}

	public void raz()
	{
		ouvrir();
		m_buffer = valeursParDefaut();
	}

	public void ajoute()
	{
		ouvrir();
		Enregistrement e = new Enregistrement(++m_nDernierNumero, m_buffer.clone());
		m_enregistrements.add(e);
		m_courant = e;
		m_position = e;
		m_bEnDehors = false;
		sauver();
	}

	public void modifie()
	{
		verifierCourant();
		m_courant.m_valeurs = m_buffer.clone();
		sauver();
	}

	public void supprime()
	{
		verifierCourant();
		m_enregistrements.remove(m_courant);
		m_courant = null;
		sauver();
	}

	private void verifierCourant()
	{
		ouvrir();
		if (m_courant == null || !m_enregistrements.contains(m_courant))
		{
			throw new IllegalStateException("Pas d'enregistrement en cours dans le fichier " + m_sNom);
		}
	}

	/**
	 * Filtre sur une condition : "Rub1='valeur' ET Rub2<>valeur", valeurs entre quotes (\\ et \'
	 * protégés) ou sans quotes. Rend la clé de parcours, la première rubrique de la condition.
	 */
	public String filtrer(String condition)
	{
		List<Object[]> termes = new ArrayList<>();
		Matcher m = CONDITION.matcher(condition);
		int fin = 0;
		while (fin < condition.length() && m.region(fin, condition.length()).lookingAt() && m.end() > fin)
		{
			String valeur = m.group(4) != null ? m.group(4).replaceAll("\\\\(.)", "$1") : m.group(3);
			termes.add(new Object[] { indiceRubrique(m.group(1)), m.group(2), new WDChaineU(valeur) });
			fin = m.end();
		}
		if (fin < condition.length() || termes.isEmpty())
		{
			throw new IllegalArgumentException("Condition de filtre invalide : " + condition);
		}
		m_filtre = valeurs -> {
			for (Object[] terme : termes)
			{
				int rubrique = (Integer) terme[0];
				int c = comparer(valeurTypee(rubrique, valeurs[rubrique]), (WDObjet) terme[2]);
				boolean vrai;
				switch ((String) terme[1])
				{
					case "=": vrai = c == 0; break;
					case "<>": vrai = c != 0; break;
					case "<": vrai = c < 0; break;
					case ">": vrai = c > 0; break;
					case "<=": vrai = c <= 0; break;
					default: vrai = c >= 0;
				}
				if (!vrai)
				{
					return false;
				}
			}
			return true;
		};
		return m_rubriques.get((Integer) termes.get(0)[0]);
	}

	/** Filtre sur les valeurs de la clé comprises entre les deux bornes. */
	public void filtrer(int cle, WDObjet minimum, WDObjet maximum)
	{
		WDObjet min = minimum.getValeur().getClone();
		WDObjet max = maximum.getValeur().getClone();
		m_filtre = valeurs -> comparer(valeurTypee(cle, valeurs[cle]), min) >= 0 && comparer(valeurTypee(cle, valeurs[cle]), max) <= 0;
	}

	public void desactiverFiltre()
	{
		m_filtre = null;
	}

	Position sauverPosition()
	{
		ouvrir();
		return new Position();
	}

	int getVersion()
	{
		ouvrir();
		return m_nVersion;
	}

	/** Les enregistrements, chacun typé rubrique par rubrique (pour le moteur SQL). */
	List<WDObjet[]> getEnregistrementsTypes()
	{
		ouvrir();
		List<WDObjet[]> liste = new ArrayList<>();
		for (Enregistrement e : m_enregistrements)
		{
			WDObjet[] valeurs = new WDObjet[m_rubriques.size()];
			for (int i = 0; i < valeurs.length; i++)
			{
				valeurs[i] = valeurTypee(i, e.m_valeurs[i]);
			}
			liste.add(valeurs);
		}
		return liste;
	}
}
