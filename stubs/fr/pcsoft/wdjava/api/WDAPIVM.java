/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Runs a window's processing by number.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIVM
{
	public static void executeTraitement(WDFenetre fenetre, int traitement)
	{
		fenetre.executerTraitement(traitement);
	}
}
