/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Unicode string.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WDChaineU extends WDObjet
{
	private static final Pattern NOMBRE = Pattern.compile("^\\s*([-+]?\\d*\\.?\\d+)");
	private String m_sValeur;

	public WDChaineU()
	{
		this("");
	}

	public WDChaineU(String valeur)
	{
		m_sValeur = valeur == null ? "" : valeur;
	}

	@Override
	public String getString()
	{
		return m_sValeur;
	}

	/** Une chaîne se convertit en nombre par son début numérique, 0 sinon. */
	@Override
	public BigDecimal getBigDecimal()
	{
		Matcher m = NOMBRE.matcher(m_sValeur);
		return m.find() ? new BigDecimal(m.group(1)) : BigDecimal.ZERO;
	}

	@Override
	public double getDouble()
	{
		return getBigDecimal().doubleValue();
	}

	@Override
	public boolean getBoolean()
	{
		String s = m_sValeur.trim();
		return s.equalsIgnoreCase("vrai") || s.equalsIgnoreCase("true") || getDouble() != 0;
	}

	@Override
	public boolean isNumerique()
	{
		return false;
	}

	@Override
	public WDObjet getClone()
	{
		return new WDChaineU(m_sValeur);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_sValeur = valeur.getString();
	}
}
