/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Predefined button actions.
 */
package fr.pcsoft.wdjava.action;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDActionPredefinie
{
	/** Action 1 (annuler) : ferme la fenêtre dont le traitement s'exécute. */
	public static void executeActionPredefinie(int action, Object parametre)
	{
		// Every other predefined action code is ignored in this stub.
		if (action == 1)
		{
			WDFenetre.getFenetreEnCours().fermer();
		}
	}
}
