/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Busy cursor: nothing to show without a renderer.
 */
package fr.pcsoft.wdjava.api;

public class WDAPIDivers
{
	public static void sablier(int afficher)
	{
	}
}
