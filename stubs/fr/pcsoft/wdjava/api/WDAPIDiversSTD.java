/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Random numbers.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.util.Random;

/**
 * Comme le runtime, initHasard sans valeur reprend pour graine l'heure en cours, ici au centième
 * de seconde comme heureSys : deux initHasard du même centième rendent la même suite de tirages.
 */
public class WDAPIDiversSTD
{
	private static Random s_generateur = new Random(System.currentTimeMillis() / 10);

	public static void initHasard()
	{
		s_generateur = new Random(System.currentTimeMillis() / 10);
	}

	/** Entier de 0 à la borne comprise. */
	public static WDObjet hasard(int borne)
	{
		return new WDEntier4(s_generateur.nextInt(borne + 1));
	}
}
