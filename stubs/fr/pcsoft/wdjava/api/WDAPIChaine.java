/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * String functions.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIChaine
{
	/** Sans les espaces, tabulations et retours à la ligne de début et de fin. */
	public static WDObjet sansEspace(WDObjet chaine)
	{
		return new WDChaineU(chaine.getString().replaceAll("^[ \\t\\r\\n]+|[ \\t\\r\\n]+$", ""));
	}

	/** La chaîne ramenée à la longueur donnée : tronquée, ou complétée à droite du caractère. */
	public static WDObjet complete(WDObjet chaine, int longueur, String caractere)
	{
		StringBuilder s = new StringBuilder(chaine.getString());
		while (s.length() < longueur)
		{
			s.append(caractere);
		}
		return new WDChaineU(s.substring(0, longueur));
	}
}
