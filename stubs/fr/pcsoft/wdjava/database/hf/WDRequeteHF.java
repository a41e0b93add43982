/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * A registered query (WDDescRequeteWDR) run from its tree through the SQL engine, with its
 * parameters set by name; its result rows are read like a data source.
 */
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDRequeteHF extends WDSourceDonnees
{
	private final WDDescRequeteWDR m_description;
	private final Map<String, WDVariant> m_parametres = new LinkedHashMap<>();

	WDRequeteHF(WDDescRequeteWDR description)
	{
		m_description = description;
		setNomSource(description.getNomLogique());
		List<WDDescRequeteWDR.Elements> liaisons = new ArrayList<>();
		arbre().versSQL(liaisons);
		for (WDDescRequeteWDR.Elements element : liaisons)
		{
			if (element instanceof WDDescRequeteWDR.Parametre)
			{
				m_parametres.put(normaliserNom(((WDDescRequeteWDR.Parametre) element).getNom()), new WDVariant(new WDChaineU("")));
			}
		}
	}

	private WDDescRequeteWDR.Requete arbre()
	{
		try
		{
			return m_description.initArbre();
		}
		catch (WDInvalidSQLException e)
		{
			throw new IllegalStateException(m_description.getNomLogique(), e);
		}
	}

	/** Un paramètre de la requête, à affecter avant l'exécution, ou une colonne de la ligne en cours. */
	@Override
	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		WDObjet parametre = m_parametres.get(normaliserNom(nom));
		return parametre != null ? parametre : get(nom);
	}

	/** Exécute l'arbre : paramètres et littéraux liés comme paramètres SQL. */
	public void executer()
	{
		List<WDDescRequeteWDR.Elements> liaisons = new ArrayList<>();
		String sql = arbre().versSQL(liaisons);
		List<WDFichierHF> fichiers = new ArrayList<>();
		List<Object> valeurs = new ArrayList<>();
		for (WDDescRequeteWDR.Elements element : liaisons)
		{
			if (element instanceof WDDescRequeteWDR.Fichier)
			{
				fichiers.add(WDGestionnaireHF.getFichierHF(((WDDescRequeteWDR.Fichier) element).getNom()));
			}
			else if (element instanceof WDDescRequeteWDR.Parametre)
			{
				valeurs.add(WDGestionnaireHF.versSQL(m_parametres.get(normaliserNom(((WDDescRequeteWDR.Parametre) element).getNom())).getValeur()));
			}
			else
			{
				valeurs.add(((WDDescRequeteWDR.Literal) element).getValeur());
			}
		}
		setLignes(WDGestionnaireHF.executerSQL(sql, fichiers, valeurs));
	}
}
