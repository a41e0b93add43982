/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Attribute of a repeated zone: one cell per row, optionally bound to a control of the row.
 */
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Vaut la cellule de la ligne en cours ; get(n) donne la cellule de la ligne n (à partir de 1). */
public class WDAttributZR extends WDObjet
{
	private String m_sNom = "";
	private WDZoneRepetee m_zone;

	public void initialiserObjet()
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

	void setZone(WDZoneRepetee zone)
	{
		m_zone = zone;
	}

	public WDZoneRepetee getZone()
	{
		return m_zone;
	}

	public void setChampAssocie(WDChamp champ)
	{
		champ.setAttributAssocie(this);
	}

	public void setProprieteAssocie(EWDPropriete propriete)
	{
	}

	@Override
	public WDObjet get(WDObjet ligne)
	{
		return m_zone.getCellule(this, ligne.getInt());
	}

	@Override
	public WDObjet getValeur()
	{
		return m_zone.getCellule(this, m_zone.getLigneCourante()).getValeur();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_zone.getCellule(this, m_zone.getLigneCourante()).setValeur(valeur);
	}
}
