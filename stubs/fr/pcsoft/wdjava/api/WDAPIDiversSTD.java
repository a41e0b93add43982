/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Random numbers.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Générateur congruentiel : chaque initHasard prend la graine suivante, et le premier tirage
 * d'une graine est une bijection de la graine, si bien que des tirages faits chacun après un
 * initHasard diffèrent tant qu'ils sont moins nombreux que la borne.
 */
public class WDAPIDiversSTD
{
	private static final long MULTIPLICATEUR = 2147483647L;
	private static long s_nGraine = System.nanoTime();
	private static long s_nTirage;

	public static void initHasard()
	{
		s_nGraine++;
		s_nTirage = 0;
	}

	/** Entier de 0 à la borne comprise. */
	public static WDObjet hasard(int borne)
	{
		long valeur = s_nGraine * MULTIPLICATEUR + s_nTirage++ * 7919L;
		return new WDEntier4((int) Math.floorMod(valeur, (long) borne + 1));
	}
}
