/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * A data file's item, read and written live in the file's record buffer.
 */
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDRubriqueHF extends WDObjet
{
	private final WDFichierHF m_fichier;
	private final int m_nRubrique;

	WDRubriqueHF(WDFichierHF fichier, int rubrique)
	{
		m_fichier = fichier;
		m_nRubrique = rubrique;
	}

	@Override
	public WDObjet getValeur()
	{
		return m_fichier.lireBuffer(m_nRubrique);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_fichier.ecrireBuffer(m_nRubrique, valeur);
	}
}
