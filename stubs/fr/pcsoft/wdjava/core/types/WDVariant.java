/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Holder of any value, taking the type of what it is given: a repeated-zone cell, a query parameter.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVariant extends WDObjet
{
	private WDObjet m_valeur;

	public WDVariant(WDObjet valeur)
	{
		setValeur(valeur);
	}

	@Override
	public WDObjet getValeur()
	{
		return m_valeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_valeur = valeur.getValeur().getClone();
	}
}
