/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Named data source receiving the rows of a query.
 */
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Lignes d'un résultat, lues dans l'ordre, avec leurs colonnes par nom (sans casse ni accent). */
public class WDSourceDonnees extends WDObjet
{
	private String m_sNomSource = "";
	private List<Map<String, WDObjet>> m_lignes = new ArrayList<>();
	private int m_nLigne = -1;

	public void setNomSource(String nom)
	{
		m_sNomSource = nom;
	}

	@Override
	public String getString()
	{
		return m_sNomSource;
	}

	/** Reçoit les lignes d'une exécution ; les colonnes sont indexées par nom normalisé. */
	public void setLignes(List<Map<String, WDObjet>> lignes)
	{
		m_lignes = lignes;
		m_nLigne = -1;
	}

	public void lirePremier()
	{
		m_nLigne = 0;
	}

	public void lireSuivant()
	{
		m_nLigne++;
	}

	public boolean isEnDehors()
	{
		return m_nLigne < 0 || m_nLigne >= m_lignes.size();
	}

	public void annuler()
	{
		setLignes(new ArrayList<>());
	}

	/** Valeur de la colonne dans la ligne en cours. */
	@Override
	public WDObjet get(String nom)
	{
		WDObjet v = isEnDehors() ? null : m_lignes.get(m_nLigne).get(normaliserNom(nom));
		if (v == null)
		{
			throw new IllegalArgumentException("Pas de colonne " + nom + " dans la ligne en cours de " + m_sNomSource);
		}
		return v.getClone();
	}
}
