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
	private static final int DISQUE = 1;
	private static final int REPERTOIRE = 2;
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

	/** Les parties demandées du chemin : 1 disque, 2 répertoire, 4 nom, 8 extension. */
	public static WDObjet fExtraitChemin(String chemin, int parties)
	{
		int debutNom = Math.max(chemin.lastIndexOf('\\'), chemin.lastIndexOf('/')) + 1;
		int finDisque = chemin.length() > 1 && chemin.charAt(1) == ':' ? 2 : 0;
		int debutExtension = chemin.lastIndexOf('.') >= debutNom ? chemin.lastIndexOf('.') : chemin.length();
		StringBuilder resultat = new StringBuilder();
		if ((parties & DISQUE) != 0)
		{
			resultat.append(chemin, 0, finDisque);
		}
		if ((parties & REPERTOIRE) != 0)
		{
			resultat.append(chemin, Math.min(finDisque, debutNom), debutNom);
		}
		if ((parties & FICHIER) != 0)
		{
			resultat.append(chemin, debutNom, debutExtension);
		}
		if ((parties & EXTENSION) != 0)
		{
			resultat.append(chemin.substring(debutExtension));
		}
		return new WDChaineU(resultat.toString());
	}
}
