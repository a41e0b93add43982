/*
 * Checks start-up from end to end. After four sites are written, launching shows the loading
 * splash, Liste_Sites opens with only the root sites that are not deleted, and the delivered
 * defauts.fic is present in the data directory.
 */
package com.lanravo.logisoftnomade.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import java.io.File;

public class DemarrageTest extends Essai
{
	@Test
	public void le_lanceur_ouvre_la_liste_des_sites_racines_et_installe_les_fichiers_livres() throws Exception
	{
		// Only S1 and S2 should be listed: S3's parent is S1, and S4 has Supprime set to 1. Row 1
		// is therefore Dépôt, and row 2 is Mairie with state DF.
		ecrire("sites", "ID_Site\tNom\tSite_Pere\tSupprime\tEtat", "S1\tDépôt\t0\t0\tOK", "S2\tMairie\t0\t0\tDF", "S3\tAtelier\tS1\t0\tOK", "S4\tAncien\t0\t1\tOK");
		ViewGroup splash = (ViewGroup) ((ViewGroup) demarrer().findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("Logisoft Nomade Chargement en cours…", ((TextView) splash.getChildAt(1)).getText() + " " + ((TextView) splash.getChildAt(2)).getText());
		GWDFListe_Sites fenetre = projet().getListe_Sites();
		assertEquals(2, lignes(fenetre.mWD_ZR_SITES));
		assertEquals("Dépôt", fenetre.mWD_ZR_SITES.mWD_ATT_NOM.get(new fr.pcsoft.wdjava.core.types.WDEntier4(1)).getString());
		assertEquals("DF", fenetre.mWD_ZR_SITES.mWD_ATT_ETAT.get(new fr.pcsoft.wdjava.core.types.WDEntier4(2)).getString());
		assertTrue(new File(repertoire(), "defauts.fic").exists());
	}
}
