/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * One option of a switch.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCaseACocher extends WDChamp
{
	public void setHauteurOption(int hauteur)
	{
	}

	public void setStyleLibelleOption(int couleur, Object police)
	{
	}
}
