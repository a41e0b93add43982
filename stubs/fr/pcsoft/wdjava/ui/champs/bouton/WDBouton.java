/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Button; a tap runs its click processing.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp
{
	public void setImageEtat(int etat)
	{
	}

	public void setImageFondEtat(int etat)
	{
	}

	public void setTypeBouton(int type)
	{
	}

	public void setTypeActionPredefinie(int action)
	{
	}

	public void setBoutonOnOff(boolean onOff)
	{
	}

	public void setLibelleVAlign(int alignement)
	{
	}

	public void setLibelleHAlign(int alignement)
	{
	}

	/**
	 * Ignored in this stub, unlike the wdjava runtime, which loads the image and draws it on the
	 * button.
	 */
	public void setImage(String image, int a, int b, int c, Object d, Object e, Object f)
	{
	}

	public void setStyleLibelleRepos(int couleur, Object police, int a, int b)
	{
	}

	public void setStyleLibelleSurvol(int couleur, Object police, int a, int b)
	{
	}

	public void setStyleLibelleEnfonce(int couleur, Object police, int a, int b)
	{
	}

	public void setCadreRepos(Object cadre)
	{
	}

	public void setCadreSurvol(Object cadre)
	{
	}

	public void setCadreEnfonce(Object cadre)
	{
	}

	public void setImageFond9Images(int[] modes, int a, int b, int c, int d)
	{
	}

	public void setImageFond(String image, int a, int b, int c, int d)
	{
	}
}
