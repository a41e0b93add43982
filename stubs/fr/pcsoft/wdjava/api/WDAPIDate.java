/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Date and time functions.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;

public class WDAPIDate
{
	/** Origine des numéros de jour (jour 1). */
	private static final LocalDate ORIGINE = LocalDate.of(1, 1, 1);

	public static WDObjet dateSys()
	{
		return new WDDate(LocalDate.now());
	}

	/** L'heure en cours, HHMMSSCC (centièmes de seconde). */
	public static WDObjet heureSys()
	{
		LocalTime t = LocalTime.now();
		return new WDChaineU(String.format("%02d%02d%02d%02d", t.getHour(), t.getMinute(), t.getSecond(), t.getNano() / 10_000_000));
	}

	/** Numéro du jour de la date (0 pour une date vide ou invalide). */
	public static WDObjet dateVersEntier(WDObjet date)
	{
		LocalDate d = WDDate.versLocalDate(date.getString());
		return new WDEntier4(d == null ? 0 : (int) ChronoUnit.DAYS.between(ORIGINE, d) + 1);
	}

	public static WDObjet entierVersDate(int jour)
	{
		return new WDDate(ORIGINE.plusDays(jour - 1));
	}
}
