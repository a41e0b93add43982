/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Common base of windows and controls. Description setters that change nothing the project reads
 * do nothing; the name, value, window, zone and listeners are kept, and toucher() carries a user's
 * tap to the project's handlers.
 */
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public abstract class WDChamp extends WDObjet
{
	private String m_sNom = "";
	private WDObjet m_valeur = new WDChaineU("");
	private WDFenetre m_fenetre;
	private WDZoneRepetee m_zone;
	private WDAttributZR m_attribut;
	private boolean m_bEcouteClic;
	private boolean m_bEcouteModification;

	public void initialiserObjet()
	{
	}

	public void initialiserSousObjets()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void setNom(String nom)
	{
		m_sNom = nom;
	}

	public String getNom()
	{
		return m_sNom;
	}

	public void setFenetre(WDFenetre fenetre)
	{
		m_fenetre = fenetre;
	}

	/** Le champ est placé dans une ligne de cette zone répétée. */
	public void setZoneParente(WDZoneRepetee zone)
	{
		m_zone = zone;
	}

	/** Dans sa zone, la valeur du champ est la cellule de cet attribut dans la ligne en cours. */
	public void setAttributAssocie(WDAttributZR attribut)
	{
		m_attribut = attribut;
	}

	@Override
	public WDObjet getValeur()
	{
		return m_attribut != null ? m_attribut.getValeur() : m_valeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		if (m_attribut != null)
		{
			m_attribut.setValeur(valeur);
		}
		else
		{
			m_valeur = valeur.getValeur().getClone();
		}
	}

	public void setValeurInitiale(String valeur)
	{
		m_valeur = new WDChaineU(valeur);
	}

	public void activerEcouteurClic()
	{
		m_bEcouteClic = true;
	}

	public void activerEcouteurModification()
	{
		m_bEcouteModification = true;
	}

	public void clicSurBoutonGauche()
	{
	}

	public void modification()
	{
	}

	/** L'utilisateur touche le champ dans la ligne donnée de sa zone, qui devient la ligne en cours. */
	public void toucher(int ligne)
	{
		m_zone.setLigneCourante(ligne);
		toucher();
	}

	/** L'utilisateur touche le champ : son traitement s'exécute dans le contexte de sa fenêtre. */
	public void toucher()
	{
		WDFenetre.empiler(m_fenetre);
		try
		{
			surToucher();
		}
		finally
		{
			WDFenetre.depiler();
		}
	}

	protected void surToucher()
	{
		if (m_bEcouteClic)
		{
			clicSurBoutonGauche();
		}
	}

	protected boolean isEcouteModification()
	{
		return m_bEcouteModification;
	}

	/** Police : sa description n'est pas lue. */
	public Object creerPolice_GEN(String famille, double taille, int style)
	{
		return null;
	}

	/**
	 * Ignored in this stub, unlike the wdjava runtime, where the caption is shown on the control.
	 */
	public void setLibelle(String libelle)
	{
	}

	public void setChecksum(String checksum)
	{
	}

	public void setNote(String note, String noteBis)
	{
	}

	public void setQuid(long quid)
	{
	}

	public void setType(int type)
	{
	}

	public void setPositionInitiale(int x, int y)
	{
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
	}

	public void setTailleMin(int largeur, int hauteur)
	{
	}

	public void setTailleMax(int largeur, int hauteur)
	{
	}

	public void setVisibleInitial(boolean visible)
	{
	}

	public void setAltitude(int altitude)
	{
	}

	public void setAncrageInitial(int ancrage, int a, int b, int c, int d, int e)
	{
	}

	public void setEtatInitial(int etat)
	{
	}

	public void setPlan(int plan)
	{
	}

	public void setPresenceLibelle(boolean presence)
	{
	}

	public void setTauxParallaxe(int x, int y)
	{
	}

	public void setMenuContextuelSysteme()
	{
	}

	public void setCadreExterieur(Object cadre, int a, int b, int c, int d)
	{
	}

	public void setCadreInterne(Object cadre)
	{
	}

	public void setNavigable(boolean navigable)
	{
	}

	public void setLettreAppel(int lettre)
	{
	}

	public void setNumTab(int numero)
	{
	}

	public void setPersistant(boolean persistant)
	{
	}

	public void setStyleLibelle(int couleur, Object police, int a, int b, int c)
	{
	}

	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur)
	{
	}

	public void setModeAscenseur(int horizontal, int vertical)
	{
	}

	public void setCadrageHorizontal(int cadrage)
	{
	}

	public void setEllipse(int ellipse)
	{
	}

	public void setMasqueSaisie(WDChaineU masque)
	{
	}

	public void setTypeSaisie(int type)
	{
	}
}
