/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Procedure parameters passed by reference.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDParametre
{
	/**
	 * Rend l'objet par lequel la procédure lit et écrit l'argument de l'appelant : l'argument
	 * lui-même, passé par adresse.
	 */
	public static WDObjet traiterParametre(WDObjet argument, int indice, boolean local, int type)
	{
		return argument;
	}
}
