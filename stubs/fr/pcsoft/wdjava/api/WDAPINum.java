/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Number formatting.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPINum
{
	/** Format à la manière de printf, sans le % : "03d" donne 3 chiffres complétés de zéros. */
	public static WDObjet numeriqueVersChaine(WDObjet nombre, String format)
	{
		boolean entier = format.endsWith("d");
		return new WDChaineU(String.format("%" + format, entier ? (Object) (long) nombre.getDouble() : (Object) nombre.getDouble()));
	}
}
