/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Currency, kept exact.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;

public class WDMonetaire extends WDObjet
{
	private BigDecimal m_valeur;

	public WDMonetaire()
	{
		this(BigDecimal.ZERO);
	}

	public WDMonetaire(BigDecimal valeur)
	{
		m_valeur = valeur;
	}

	@Override
	public String getString()
	{
		return m_valeur.stripTrailingZeros().toPlainString();
	}

	@Override
	public BigDecimal getBigDecimal()
	{
		return m_valeur;
	}

	@Override
	public double getDouble()
	{
		return m_valeur.doubleValue();
	}

	@Override
	public boolean getBoolean()
	{
		return m_valeur.signum() != 0;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public WDObjet getClone()
	{
		return new WDMonetaire(m_valeur);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_valeur = valeur.getValeur().getBigDecimal();
	}
}
