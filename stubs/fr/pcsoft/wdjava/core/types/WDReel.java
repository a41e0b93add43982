/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Real number.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;

public class WDReel extends WDObjet
{
	private double m_dValeur;

	public WDReel()
	{
		this(0);
	}

	public WDReel(double valeur)
	{
		m_dValeur = valeur;
	}

	@Override
	public String getString()
	{
		return new BigDecimal(Double.toString(m_dValeur)).stripTrailingZeros().toPlainString();
	}

	@Override
	public double getDouble()
	{
		return m_dValeur;
	}

	@Override
	public boolean getBoolean()
	{
		return m_dValeur != 0;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public WDObjet getClone()
	{
		return new WDReel(m_dValeur);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_dValeur = valeur.getDouble();
	}
}
