/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Placeholder of a variable not allocated yet.
 */
package fr.pcsoft.wdjava.core;

public class WDVarNonAllouee extends WDObjet
{
	public static final WDObjet ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}

	/** Toute lecture d'une variable non allouée est une erreur. */
	@Override
	public WDObjet getValeur()
	{
		throw new IllegalStateException("Variable non allouée");
	}
}
