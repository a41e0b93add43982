/*
 * Drives the site-defect screens from start-up against data files written before each test, then
 * reads the files back to check what was saved. selection is the common path into
 * Selection_SiteDefauts. Tests then tick rows or touch photos, fill in or cancel
 * Saisie_Date_Op_Corr, and press VALIDER or ANNULER. corr looks up the saved lst_corr record to
 * check.
 */
package com.lanravo.logisoftnomade.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.junit.Before;
import org.junit.Test;

import java.util.List;
import java.util.Map;

/**
 * Les écrans des défauts d'un site, depuis le démarrage : Liste_Sites, Liste_SiteDefauts,
 * Selection_SiteDefauts (lignes Arbre, Fissure, Graffiti), Saisie_Date_Op_Corr.
 */
public class EcransDefautsTest extends Essai
{
	/**
	 * Header of lst_corr, shared by every test that rewrites that file so the columns stay the
	 * same.
	 */
	private static final String LST_CORR = "ID_Lst_Corr\tID_Lst_Def\tID_Op_Corrective\tDate_Realisation\tCommentaire\tPhoto";

	@Before
	public void donnees() throws Exception
	{
		// One site S1. D1, D2 and D4 have type 3 and D3 has type 1, so the selection shows three
		// rows. D1 maps to O1 and O2, while D2 and D4 map to O3. S1 already has L1 for D2, Arbre,
		// dated jour(-14), with one corrective record C1 that holds a comment and a photo.
		ecrire("sites", "ID_Site\tNom\tSite_Pere\tSupprime\tEtat", "S1\tGymnase\t0\t0\t");
		ecrire("defauts", "ID_Defaut\tNom\tType", "D1\tFissure\t3", "D2\tArbre\t3", "D3\tVitre\t1", "D4\tGraffiti\t3");
		// Delays of 10, 5 and 3 drive the proposed dates, for example jour(10) for Reboucher and
		// jour(3) for Nettoyer. Urgent is 1 only for O1.
		ecrire("op_corre", "ID_Op_Corrective\tNom\tCout_Operation\tTemps_Operation\tDelai_Application\tUrgent",
			"O1\tReboucher\t100\t2.5\t10\t1", "O2\tEnduire\t40.5\t1\t5\t0", "O3\tNettoyer\t20\t0.5\t3\t0");
		ecrire("def_opco", "ID_Defaut\tID_Op_Corrective", "D1\tO1", "D1\tO2", "D2\tO3", "D4\tO3");
		ecrire("lst_def", "ID_Lst_Def\tID_Defaut\tID_Site\tDate_defaut", "L1\tD2\tS1\t" + jour(-14));
		ecrire("lst_corr", LST_CORR, "C1\tL1\tO3\t\tBranche\tp1.jpg");
	}

	/** Démarre, touche le site, puis le bouton de Liste_SiteDefauts ; rend la zone de la sélection. */
	private GWDFSelection_SiteDefauts.GWDZR_DEFAUT selection(boolean clore)
	{
		demarrer();
		// Row 1 is Gymnase, the only site.
		projet().getListe_Sites().mWD_ZR_SITES.mWD_IMG_SITE.toucher(1);
		GWDFListe_SiteDefauts liste = projet().getListe_SiteDefauts();
		(clore ? liste.mWD_BTN_CLORE : liste.mWD_BTN_RELEVER).toucher();
		return projet().getSelection_SiteDefauts().mWD_ZR_DEFAUT;
	}

	private static Map<String, String> corr(String operation, String lstDef) throws Exception
	{
		for (Map<String, String> e : lire("lst_corr"))
		{
			if (e.get("ID_Op_Corrective").equals(operation) && (lstDef == null || e.get("ID_Lst_Def").equals(lstDef)))
			{
				return e;
			}
		}
		throw new AssertionError("pas de lst_corr " + operation);
	}

	@Test
	public void toucher_un_site_ouvre_ses_defauts_dont_les_boutons_ouvrent_la_selection() throws Exception
	{
		// RELEVER leaves Liste_SiteDefauts open underneath, so its single row can still be
		// checked.
		selection(false);
		GWDFListe_SiteDefauts.GWDZR_DEFAUT defauts = projet().getListe_SiteDefauts().mWD_ZR_DEFAUT;
		assertEquals(1, lignes(defauts));
		assertEquals("Arbre", cellule(defauts.mWD_ATT_DEFAUT, 1));
		assertEquals(jour(-14), cellule(defauts.mWD_ATT_DATE, 1));
		GWDFSelection_SiteDefauts selection = projet().getSelection_SiteDefauts();
		assertEquals("Gymnase", selection.mWD_SITE.getString());
		assertEquals(jour(0), selection.vWD_Date.getString());
		assertEquals(0, selection.vWD_gStatut.getInt());
		// After cancelling, CLORE reopens the selection with status 1.
		projet().getSelection_SiteDefauts().mWD_BTN_ANNULER.toucher();
		projet().getListe_SiteDefauts().mWD_BTN_CLORE.toucher();
		assertEquals(1, projet().getSelection_SiteDefauts().vWD_gStatut.getInt());
	}

	@Test
	public void la_selection_liste_les_defauts_de_type_3_tries_et_coche_ceux_releves() throws Exception
	{
		// Only type-3 defects appear, sorted by name. Row 1, Arbre, is ticked because L1 already
		// records D2 on this site, and it carries L1's id and C1's comment.
		GWDFSelection_SiteDefauts.GWDZR_DEFAUT zone = selection(false);
		assertEquals(3, lignes(zone));
		assertEquals("Arbre Fissure Graffiti", cellule(zone.mWD_ATT_DEFAUT, 1) + " " + cellule(zone.mWD_ATT_DEFAUT, 2) + " " + cellule(zone.mWD_ATT_DEFAUT, 3));
		assertTrue(zone.mWD_ATT_SELECTION.get(new WDEntier4(1)).getBoolean());
		assertEquals("L1", cellule(zone.mWD_ATT_ID_LST_DEF, 1));
		assertEquals("Branche", cellule(zone.mWD_ATT_COMMENTAIRE, 1));
		assertFalse(zone.mWD_ATT_SELECTION.get(new WDEntier4(2)).getBoolean());
		// Ticking Fissure opens the date entry showing Reboucher, with jour(10) from O1's delay of
		// 10.
		zone.mWD_SELECTION.toucher(2);
		GWDFSaisie_Date_Op_Corr saisie = projet().getSaisie_Date_Op_Corr();
		assertEquals("Fissure", saisie.mWD_LIB_DEFAUT.getString());
		assertEquals("Reboucher", saisie.mWD_LIB_OPERATION.getString());
		assertEquals(jour(10), saisie.mWD_SAI_DATE.getString());
		assertEquals("SITE DEFAUT COCHE", saisie.vWD_sMode.getString());
	}

	@Test
	public void la_saisie_ecrit_date_et_commentaire_dans_la_ligne_et_son_annulation_rien() throws Exception
	{
		GWDFSelection_SiteDefauts.GWDZR_DEFAUT zone = selection(false);
		zone.mWD_SELECTION.toucher(2);
		GWDFSaisie_Date_Op_Corr saisie = projet().getSaisie_Date_Op_Corr();
		// OK copies the edited values into row 2, the ticked row. Cancel on row 3 leaves its date
		// empty.
		saisie.mWD_SAI_DATE.setValeur("20270110");
		saisie.mWD_SAI_COMMENTAIRE.setValeur("Mur nord");
		saisie.mWD_BTN_OK.toucher();
		assertFalse(ouverte(saisie));
		assertEquals("20270110", cellule(zone.mWD_ATT_DATE_PREV, 2));
		assertEquals("Mur nord", cellule(zone.mWD_ATT_COMMENTAIRE, 2));
		zone.mWD_SELECTION.toucher(3);
		saisie.mWD_SAI_DATE.setValeur("20270111");
		saisie.mWD_BTN_ANNULER.toucher();
		assertFalse(ouverte(saisie));
		assertEquals("", cellule(zone.mWD_ATT_DATE_PREV, 3));
	}

	@Test
	public void toucher_la_photo_coche_la_ligne_et_propose_le_jour_plus_le_delai() throws Exception
	{
		GWDFSelection_SiteDefauts.GWDZR_DEFAUT zone = selection(false);
		// Touching the photo also ticks the row. Graffiti's only operation, O3, has a delay of 3,
		// hence jour(3).
		zone.mWD_IMG_PHOTO_DEFAUT.toucher(3);
		assertTrue(zone.mWD_ATT_SELECTION.get(new WDEntier4(3)).getBoolean());
		GWDFSaisie_Date_Op_Corr saisie = projet().getSaisie_Date_Op_Corr();
		assertEquals("Graffiti", saisie.mWD_LIB_DEFAUT.getString());
		assertEquals(jour(3), saisie.mWD_SAI_DATE.getString());
		assertEquals("SITE DEFAUT PHOTO", saisie.vWD_sMode.getString());
	}

	@Test
	public void valider_enregistre_les_defauts_coches_leurs_operations_et_l_etat_du_site() throws Exception
	{
		// 300 characters; the saved Commentaire must equal it with the trailing space trimmed.
		String commentaire = "Mur nord, ".repeat(30);
		GWDFSelection_SiteDefauts.GWDZR_DEFAUT zone = selection(false);
		zone.mWD_SELECTION.toucher(2);
		projet().getSaisie_Date_Op_Corr().mWD_SAI_DATE.setValeur("20270110");
		projet().getSaisie_Date_Op_Corr().mWD_SAI_COMMENTAIRE.setValeur(commentaire);
		projet().getSaisie_Date_Op_Corr().mWD_BTN_OK.toucher();
		zone.mWD_IMG_PHOTO_DEFAUT.toucher(3);
		projet().getSaisie_Date_Op_Corr().mWD_BTN_ANNULER.toucher();
		projet().getSelection_SiteDefauts().mWD_BTN_VALIDER.toucher();

		List<Map<String, String>> lstDef = lire("lst_def");
		// L1 is kept, and one new lst_def is added each for D1 and D4, both dated today with
		// 35-character ids. lst_corr then holds four records: C1, O1 and O2 for D1, and O3 for D4.
		assertEquals(3, lstDef.size());
		assertEquals(jour(0), lstDef.get(1).get("Date_defaut"));
		assertEquals("D1 D4", lstDef.get(1).get("ID_Defaut") + " " + lstDef.get(2).get("ID_Defaut"));
		assertEquals(35, lstDef.get(1).get("ID_Lst_Def").length());
		assertEquals(4, lire("lst_corr").size());
		// Only the urgent O1 gets a Date_Max, today plus 10. Its Date_Previsionnelle is the
		// entered 20270110, and its cost and time come from op_corre.
		Map<String, String> urgente = corr("O1", null);
		assertEquals(lstDef.get(1).get("ID_Lst_Def"), urgente.get("ID_Lst_Def"));
		assertEquals("100 2.5 " + jour(10) + " 20270110 " + commentaire.trim(), urgente.get("Cout_Operation") + " " + urgente.get("Temps_Operation") + " " + urgente.get("Date_Max") + " " + urgente.get("Date_Previsionnelle") + " " + urgente.get("Commentaire"));
		assertEquals("", corr("O2", null).get("Date_Max"));
		assertEquals("40.5", corr("O2", null).get("Cout_Operation"));
		// Graffiti's date entry was cancelled, so its planned date is today and no photo is
		// stored.
		Map<String, String> graffiti = corr("O3", lstDef.get(2).get("ID_Lst_Def"));
		assertEquals(jour(0), graffiti.get("Date_Previsionnelle"));
		assertEquals("", graffiti.get("Photo"));
		// A remaining defect sets the site to DF. The selection closes, and both lists below show
		// the new rows and state.
		assertEquals("DF", lire("sites").get(0).get("Etat"));
		assertFalse(ouverte(projet().mWD_Selection_SiteDefauts));
		assertEquals(3, lignes(projet().getListe_SiteDefauts().mWD_ZR_DEFAUT));
		assertEquals("DF", cellule(projet().getListe_Sites().mWD_ZR_SITES.mWD_ATT_ETAT, 1));
	}

	@Test
	public void decocher_un_defaut_releve_le_supprime_avec_ses_operations_et_remet_le_site_ok() throws Exception
	{
		GWDFSelection_SiteDefauts.GWDZR_DEFAUT zone = selection(false);
		// Unticking an already recorded row opens no date entry. Validating deletes L1 and C1 and
		// sets the site back to OK.
		zone.mWD_SELECTION.toucher(1);
		assertFalse(ouverte(projet().mWD_Saisie_Date_Op_Corr));
		projet().getSelection_SiteDefauts().mWD_BTN_VALIDER.toucher();
		assertEquals(0, lire("lst_def").size());
		assertEquals(0, lire("lst_corr").size());
		assertEquals("OK", lire("sites").get(0).get("Etat"));
		assertEquals("OK", cellule(projet().getListe_Sites().mWD_ZR_SITES.mWD_ATT_ETAT, 1));
		assertEquals(0, lignes(projet().getListe_SiteDefauts().mWD_ZR_DEFAUT));
	}

	@Test
	public void en_statut_1_decocher_clot_toutes_les_operations_de_l_occurrence_et_de_ses_doubles() throws Exception
	{
		// L1 for D2 has its operation already done. L2 and L3 both record D1 and have open
		// operations.
		ecrire("lst_def", "ID_Lst_Def\tID_Defaut\tID_Site\tDate_defaut", "L1\tD2\tS1\t" + jour(-14), "L2\tD1\tS1\t" + jour(-13), "L3\tD1\tS1\t" + jour(-12));
		ecrire("lst_corr", LST_CORR, "C1\tL1\tO3\t20261210\tFait\t", "C2\tL2\tO1\t\tA\t", "C3\tL2\tO2\t\tB\t", "C4\tL3\tO1\t\tC\t", "C5\tL3\tO2\t\tD\t");
		GWDFSelection_SiteDefauts.GWDZR_DEFAUT zone = selection(true);
		// In status 1, only defects with open operations are ticked. Row 2, Fissure, also gets
		// status 1 and background value 255.
		assertFalse(zone.mWD_ATT_SELECTION.get(new WDEntier4(1)).getBoolean());
		assertTrue(zone.mWD_ATT_SELECTION.get(new WDEntier4(2)).getBoolean());
		assertEquals(1, zone.mWD_ATT_STATUT.get(new WDEntier4(2)).getInt());
		assertEquals(255, zone.get(new WDEntier4(2)).getProp(EWDPropriete.PROP_COULEURFOND).getInt());
		// Unticking Fissure closes the operations of both L2 and L3 with today's date. C1 keeps
		// its earlier date, and comments are left unchanged.
		zone.mWD_SELECTION.toucher(2);
		projet().getSelection_SiteDefauts().mWD_BTN_VALIDER.toucher();
		for (Map<String, String> e : lire("lst_corr"))
		{
			assertEquals(e.get("ID_Lst_Corr"), e.get("ID_Lst_Corr").equals("C1") ? "20261210" : jour(0), e.get("Date_Realisation"));
		}
		assertEquals("C C", corr("O1", "L3").get("Commentaire") + " " + corr("O2", "L3").get("Commentaire"));
		assertEquals("OK", lire("sites").get(0).get("Etat"));
	}

	@Test
	public void annuler_ferme_la_selection_sans_rien_ecrire() throws Exception
	{
		// Ticks, a photo touch and an OK in the date entry before ANNULER must leave lst_def and
		// lst_corr as they were. The closed selection can no longer be fetched.
		GWDFSelection_SiteDefauts.GWDZR_DEFAUT zone = selection(false);
		List<Map<String, String>> avant = lire("lst_def");
		zone.mWD_SELECTION.toucher(1);
		zone.mWD_IMG_PHOTO_DEFAUT.toucher(2);
		projet().getSaisie_Date_Op_Corr().mWD_BTN_OK.toucher();
		projet().getSelection_SiteDefauts().mWD_BTN_ANNULER.toucher();
		assertThrows(IllegalStateException.class, () -> projet().getSelection_SiteDefauts());
		assertEquals(avant, lire("lst_def"));
		assertEquals(1, lire("lst_corr").size());
	}

	@Test
	public void sans_date_la_selection_ne_coche_rien_et_sans_site_elle_ne_s_ouvre_pas() throws Exception
	{
		demarrer();
		// A null parameter array makes opening throw. With only the site given, all three rows
		// appear and none is ticked.
		assertThrows(IllegalArgumentException.class, () -> WDAPIFenetre.ouvreFille(projet().mWD_Selection_SiteDefauts, null));
		assertFalse(ouverte(projet().mWD_Selection_SiteDefauts));
		WDAPIFenetre.ouvreFille(projet().mWD_Selection_SiteDefauts, new WDObjet[] { new WDChaineU("S1") });
		GWDFSelection_SiteDefauts.GWDZR_DEFAUT zone = projet().getSelection_SiteDefauts().mWD_ZR_DEFAUT;
		assertEquals(3, lignes(zone));
		for (int i = 1; i <= 3; i++)
		{
			assertFalse(zone.mWD_ATT_SELECTION.get(new WDEntier4(i)).getBoolean());
		}
	}
}
