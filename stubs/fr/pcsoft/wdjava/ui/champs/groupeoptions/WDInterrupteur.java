/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Switch (check box group): a tap toggles its value and runs its modification processing.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDInterrupteur extends WDChamp
{
	public void ajouterOption(WDCaseACocher option)
	{
	}

	public void positionnerOptions()
	{
	}

	public void setParamOptions(boolean a, int b, boolean c, boolean d, boolean e)
	{
	}

	public void setParamAnimationChamp(int a, int b, int duree)
	{
	}

	public void setImageCoche(String image, int mode)
	{
	}

	@Override
	protected void surToucher()
	{
		setValeur(new WDBooleen(!getBoolean()));
		if (isEcouteModification())
		{
			modification();
		}
	}
}
