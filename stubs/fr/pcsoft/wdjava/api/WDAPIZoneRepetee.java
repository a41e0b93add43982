/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Repeated-zone functions.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class WDAPIZoneRepetee
{
	public static void zoneRepeteeSupprimeTout(WDZoneRepetee zone)
	{
		zone.supprimerTout();
	}

	public static WDObjet zoneRepeteeAjouteLigne(WDZoneRepetee zone, WDObjet[] valeurs)
	{
		return new WDEntier4(zone.ajouterLigne(valeurs));
	}

	/** L'attribut est donné tel quel, ou par son nom, cherché dans la fenêtre en cours. */
	public static WDObjet zoneRepeteeCherche(WDObjet attribut, String valeur)
	{
		WDAttributZR att = attribut instanceof WDAttributZR ? (WDAttributZR) attribut : WDFenetre.getFenetreEnCours().getAttribut(attribut.getString());
		return new WDEntier4(att.getZone().chercher(att, valeur));
	}

	/** Trie la zone de l'attribut nommé, cherché dans la fenêtre en cours. */
	public static void zoneRepeteeTrie(String attribut)
	{
		WDAttributZR att = WDFenetre.getFenetreEnCours().getAttribut(attribut);
		att.getZone().trier(att);
	}
}
