/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Label control.
 */
package fr.pcsoft.wdjava.ui.champs.libelle;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp
{
	public void setStyleLibelle(int couleur, int couleurFond, Object police, int a, int b, int c)
	{
	}

	public void setCadrageVertical(int cadrage)
	{
	}
}
