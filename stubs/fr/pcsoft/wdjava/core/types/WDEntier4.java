/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * 4-byte integer.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet
{
	private int m_nValeur;

	public WDEntier4()
	{
		this(0);
	}

	public WDEntier4(int valeur)
	{
		m_nValeur = valeur;
	}

	@Override
	public String getString()
	{
		return Integer.toString(m_nValeur);
	}

	@Override
	public double getDouble()
	{
		return m_nValeur;
	}

	@Override
	public int getInt()
	{
		return m_nValeur;
	}

	@Override
	public boolean getBoolean()
	{
		return m_nValeur != 0;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public WDObjet getClone()
	{
		return new WDEntier4(m_nValeur);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_nValeur = (int) valeur.getDouble();
	}
}
