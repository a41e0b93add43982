/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Device storage.
 */
package fr.pcsoft.wdjava.api;

import android.os.Environment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIStorage
{
	/** Répertoire racine du stockage externe de l'appareil. */
	public static WDObjet sysRepStockageExterne(int numero, int type)
	{
		return new WDChaineU(Environment.getExternalStorageDirectory().getAbsolutePath());
	}
}
