/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Edit control: its value is what the user types (setValeur).
 */
package fr.pcsoft.wdjava.ui.champs.saisie;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampSaisieSimple extends WDChamp
{
	public void setTaille(int taille)
	{
	}

	/**
	 * Ignored in this stub, unlike the wdjava runtime, where a password field hides the typed
	 * characters.
	 */
	public void setMotDePasse(boolean motDePasse)
	{
	}

	public void setIndication(String indication)
	{
	}

	public void setEffacementAutomatique(boolean effacement)
	{
	}

	public void setFinSaisieAutomatique(boolean fin)
	{
	}

	public void setSelectionEnAffichage(boolean selection)
	{
	}

	public void setClavierEnSaisie(boolean clavier)
	{
	}

	public void setMasqueAffichage(WDChaineU masque)
	{
	}

	public void setParamBtnActionClavier(int action, String libelle)
	{
	}

	public void setRetraitGauche(int retrait)
	{
	}

	public void setMiseABlancSiZero(boolean miseABlanc)
	{
	}

	public void setVerifieOrthographe(boolean verifie)
	{
	}

	public void setBoutonSuppression(int bouton)
	{
	}

	public void setStyleSaisie(int couleur, Object police)
	{
	}
}
