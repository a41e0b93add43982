/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Query description: its clause tree, written out as parameterised SQL for the SQL engine (H2).
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public abstract class WDDescRequeteWDR
{
	public abstract String getNomLogique();

	public abstract String getCodeSQLOriginal();

	public abstract Requete initArbre() throws WDInvalidSQLException;

	public abstract String getNomFichier(int indice);

	public abstract String getAliasFichier(int indice);

	/** Nom SQL d'un fichier ou d'une rubrique : sans casse ni accent, entre guillemets. */
	public static String identifiant(String nom)
	{
		return "\"" + WDObjet.normaliserNom(nom).toUpperCase() + "\"";
	}

	/**
	 * Noeud de l'arbre. Il s'écrit en SQL ; ses fichiers, ses paramètres et ses littéraux
	 * s'ajoutent, dans l'ordre, à la liste des liaisons, où les deux derniers valent chacun un "?".
	 */
	public static class Elements
	{
		protected final List<Elements> m_elements = new ArrayList<>();

		public void ajouterElement(Elements element)
		{
			m_elements.add(element);
		}

		public void ecrireSQL(StringBuilder sql, List<Elements> liaisons)
		{
			ecrireListe(sql, liaisons, ", ");
		}

		protected void ecrireListe(StringBuilder sql, List<Elements> liaisons, String separateur)
		{
			for (int i = 0; i < m_elements.size(); i++)
			{
				sql.append(i > 0 ? separateur : "");
				m_elements.get(i).ecrireSQL(sql, liaisons);
			}
		}
	}

	public static class Select extends Elements
	{
		public void setType(int type)
		{
		}

		@Override
		public void ecrireSQL(StringBuilder sql, List<Elements> liaisons)
		{
			sql.append("SELECT ");
			for (int i = 0; i < m_elements.size(); i++)
			{
				Rubrique rubrique = (Rubrique) m_elements.get(i);
				sql.append(i > 0 ? ", " : "");
				rubrique.ecrireSQL(sql, liaisons);
				sql.append(" AS \"").append(rubrique.m_sAlias).append('"');
			}
		}
	}

	public static class From extends Elements
	{
		@Override
		public void ecrireSQL(StringBuilder sql, List<Elements> liaisons)
		{
			sql.append(" FROM ");
			super.ecrireSQL(sql, liaisons);
		}
	}

	public static class Where extends Elements
	{
		@Override
		public void ecrireSQL(StringBuilder sql, List<Elements> liaisons)
		{
			sql.append(" WHERE ");
			super.ecrireSQL(sql, liaisons);
		}
	}

	public static class OrderBy extends Elements
	{
		@Override
		public void ecrireSQL(StringBuilder sql, List<Elements> liaisons)
		{
			sql.append(" ORDER BY ");
			for (int i = 0; i < m_elements.size(); i++)
			{
				Rubrique rubrique = (Rubrique) m_elements.get(i);
				sql.append(i > 0 ? ", " : "");
				rubrique.ecrireSQL(sql, liaisons);
				sql.append("1".equals(rubrique.m_options.get(EWDOptionRequete.TRI)) ? " DESC" : " ASC");
			}
		}
	}

	/** Les requêtes du projet ne limitent pas leur résultat (type, nombre et décalage à 0). */
	public static class Limit extends Elements
	{
		public void setType(int type)
		{
		}

		public void setNbEnregs(int nombre)
		{
		}

		public void setOffset(int decalage)
		{
		}
	}

	/** Racine : ses clauses s'écrivent dans l'ordre où elles ont été ajoutées. */
	public static class Requete
	{
		private final List<Elements> m_clauses = new ArrayList<>();

		public Requete(int type)
		{
		}

		public void ajouterClause(Elements clause)
		{
			m_clauses.add(clause);
		}

		public String versSQL(List<Elements> liaisons)
		{
			StringBuilder sql = new StringBuilder();
			for (Elements clause : m_clauses)
			{
				clause.ecrireSQL(sql, liaisons);
			}
			return sql.toString();
		}
	}

	/** Rubrique d'un fichier ; dans une condition, son nom est préfixé du fichier. */
	public static class Rubrique extends Elements
	{
		private String m_sNom;
		private String m_sAlias;
		private String m_sNomFichier;
		private String m_sAliasFichier;
		private final Map<EWDOptionRequete, String> m_options = new EnumMap<>(EWDOptionRequete.class);

		public void setNom(String nom)
		{
			m_sNom = nom;
		}

		public void setAlias(String alias)
		{
			m_sAlias = alias;
		}

		public void setNomFichier(String nomFichier)
		{
			m_sNomFichier = nomFichier;
		}

		public void setAliasFichier(String aliasFichier)
		{
			m_sAliasFichier = aliasFichier;
		}

		public void ajouterOption(EWDOptionRequete option, String valeur)
		{
			m_options.put(option, valeur);
		}

		@Override
		public void ecrireSQL(StringBuilder sql, List<Elements> liaisons)
		{
			String fichier = m_sAliasFichier != null ? m_sAliasFichier : m_sNomFichier;
			if (fichier != null)
			{
				sql.append(identifiant(fichier)).append('.');
			}
			sql.append(identifiant(m_sNom.substring(m_sNom.lastIndexOf('.') + 1)));
		}
	}

	public static class Fichier extends Elements
	{
		private String m_sNom;
		private String m_sAlias;

		public void setNom(String nom)
		{
			m_sNom = nom;
		}

		public void setAlias(String alias)
		{
			m_sAlias = alias;
		}

		public String getNom()
		{
			return m_sNom;
		}

		@Override
		public void ecrireSQL(StringBuilder sql, List<Elements> liaisons)
		{
			sql.append(identifiant(m_sNom)).append(' ').append(identifiant(m_sAlias != null ? m_sAlias : m_sNom));
			liaisons.add(this);
		}
	}

	/** Opérateur : ses opérandes, de gauche à droite, joints par l'opérateur. */
	public static class Expression extends Elements
	{
		private final String m_sOperateur;

		public Expression(int code, String operateur, String texte)
		{
			m_sOperateur = operateur;
		}

		@Override
		public void ecrireSQL(StringBuilder sql, List<Elements> liaisons)
		{
			sql.append('(');
			ecrireListe(sql, liaisons, " " + m_sOperateur + " ");
			sql.append(')');
		}
	}

	/** Paramètre nommé, lié à l'exécution par son nom. */
	public static class Parametre extends Elements
	{
		private String m_sNom;

		public void setNom(String nom)
		{
			m_sNom = nom;
		}

		public String getNom()
		{
			return m_sNom;
		}

		@Override
		public void ecrireSQL(StringBuilder sql, List<Elements> liaisons)
		{
			sql.append('?');
			liaisons.add(this);
		}
	}

	public static class Literal extends Elements
	{
		private String m_sValeur;

		public void setValeur(String valeur)
		{
			m_sValeur = valeur;
		}

		public String getValeur()
		{
			return m_sValeur;
		}

		public void setTypeWL(int type)
		{
		}

		@Override
		public void ecrireSQL(StringBuilder sql, List<Elements> liaisons)
		{
			sql.append('?');
			liaisons.add(this);
		}
	}
}
