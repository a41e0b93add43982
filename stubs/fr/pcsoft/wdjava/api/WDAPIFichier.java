/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * File and directory functions.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIFichier
{
	private static final int FICHIER = 4;
	private static final int EXTENSION = 8;

	/** Répertoire des données de l'application. */
	public static WDObjet fRepDonnees()
	{
		return new WDChaineU(WDProjet.getContexte().getFilesDir().getAbsolutePath());
	}

	/** Répertoire en cours : celui de l'application. */
	public static WDObjet fRepEnCours()
	{
		return fRepDonnees();
	}

	/** Les parties demandées du chemin : 4 le nom du fichier, 8 son extension. */
	public static WDObjet fExtraitChemin(String chemin, int parties)
	{
		int debutNom = Math.max(chemin.lastIndexOf('\\'), chemin.lastIndexOf('/')) + 1;
		int debutExtension = chemin.lastIndexOf('.') >= debutNom ? chemin.lastIndexOf('.') : chemin.length();
		// Only the name and extension flags count here; the drive and directory parts of
		// fExtraitChemin never come back.
		return new WDChaineU(((parties & FICHIER) != 0 ? chemin.substring(debutNom, debutExtension) : "") + ((parties & EXTENSION) != 0 ? chemin.substring(debutExtension) : ""));
	}
}
