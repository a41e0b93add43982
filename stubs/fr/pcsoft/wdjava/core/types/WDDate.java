/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Date, held as its AAAAMMJJ text ("" when empty).
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public class WDDate extends WDObjet
{
	private String m_sValeur = "";

	public WDDate()
	{
	}

	public WDDate(LocalDate date)
	{
		m_sValeur = date.format(DateTimeFormatter.BASIC_ISO_DATE);
	}

	/** La date, ou null quand elle est vide ou invalide. */
	public static LocalDate versLocalDate(String texte)
	{
		try
		{
			return LocalDate.parse(texte.trim(), DateTimeFormatter.BASIC_ISO_DATE);
		}
		catch (DateTimeParseException e)
		{
			return null;
		}
	}

	@Override
	public String getString()
	{
		return m_sValeur;
	}

	@Override
	public double getDouble()
	{
		return new WDChaineU(m_sValeur).getDouble();
	}

	@Override
	public boolean getBoolean()
	{
		return !m_sValeur.trim().isEmpty();
	}

	@Override
	public boolean isNumerique()
	{
		return false;
	}

	@Override
	public WDObjet getClone()
	{
		WDDate d = new WDDate();
		d.m_sValeur = m_sValeur;
		return d;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_sValeur = valeur.getString().trim();
	}

	/** Ajoute des jours, des mois ou des années ; une date vide ou invalide ne change pas. */
	@Override
	public void opIncProp(EWDPropriete propriete, WDObjet increment)
	{
		LocalDate d = versLocalDate(m_sValeur);
		if (d == null)
		{
			return;
		}
		int n = increment.getInt();
		switch (propriete)
		{
			case PROP_JOUR:
				d = d.plusDays(n);
				break;
			case PROP_MOIS:
				d = d.plusMonths(n);
				break;
			case PROP_ANNEE:
				d = d.plusYears(n);
				break;
			default:
				super.opIncProp(propriete, increment);
		}
		m_sValeur = d.format(DateTimeFormatter.BASIC_ISO_DATE);
	}
}
