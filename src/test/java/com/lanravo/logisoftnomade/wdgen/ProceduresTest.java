/*
 * Checks the project's global procedures and queries against the small data set that donnees
 * writes before every test. Each test then reads the data files back with lire or colonne to see
 * what a procedure changed. Positions set with positionner matter: several procedures work on a
 * file's current record, so tests place it first, and some check afterwards that the procedure put
 * it back. The requete helper runs a named query with parameter pairs and collects one column; the
 * last test traces each query against the same data.
 */
package com.lanravo.logisoftnomade.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Les procédures globales et les requêtes du projet, appelées après le démarrage, sur un campus
 * (S1 > S2 > S3) où la chaudière M1 a deux composants et M2 un seul.
 */
public class ProceduresTest extends Essai
{
	/**
	 * Thirty-five zeros, the same length as the identifiers fWD_creer_ID_Unique produces. It
	 * serves as LD2's ID_Defaut and as the condamnation parameter of two queries.
	 */
	private static final String CONDAMNATION = "00000000000000000000000000000000000";

	/**
	 * Runs before each test and rewrites every file, so changes made by one test never reach the
	 * next; demarrer comes after the writes.
	 */
	@Before
	public void donnees() throws Exception
	{
		// S4 is a second root and S5 a deleted root, which req_requetesite leaves out.
		ecrire("sites", "ID_Site\tNom\tSite_Pere\tSupprime", "S1\tCampus\t0\t0", "S2\tBâtiment A\tS1\t0", "S3\tSalle 12\tS2\t0", "S4\tAnnexe\t0\t0", "S5\tAncien\t0\t1");
		ecrire("mat_gene", "ID_Materiel_Gene\tNom", "G1\tChaudière");
		ecrire("mat_aff", "ID_Mat_Aff\tID_Site\tID_Materiel_Gene\tNum_Materiel\tMarque\tDate_Achat\tDate_Mise_Service\tDate_Dernier_Controle",
			"M1\tS3\tG1\tCH-01\tViessmann\t20200105\t20200110\t", "M2\tS3\tG1\tO'B\\\\1\tAtlantic\t20210101\t20210201\t20250601");
		ecrire("comp_aff", "ID_Comp_Aff\tID_Mat_Aff\tID_Composant_Gene\tDate_Mise_Service", "K1\tM1\tCG1\t20200110", "K2\tM1\tCG2\t20200110", "K3\tM2\tCG1\t20210201");
		// OC1 repeats every 6 of type 3 and OC2 every 2 of type 2. OC3 is deactivated, and OC2 is
		// the one flagged Controle_Installation.
		ecrire("op_contr", "ID_Op_Controle\tCout_Operation\tTemps_Operation\tPeriodicite\tTypePeriodicite\tDesactive\tControle_Installation",
			"OC1\t80\t1.5\t6\t3\t0\t0", "OC2\t60\t1\t2\t2\t0\t1", "OC3\t10\t0.5\t1\t1\t1\t0");
		// OC1, OC2 and OC3 are planned for G1, and OC1 also for component CG1, which only K1 and
		// K3 use.
		ecrire("mag_opct", "ID_Op_Controle\tID_Materiel_Gene\tID_Composant_Gene", "OC1\tG1\t", "OC2\tG1\t", "OC3\tG1\t", "OC1\t\tCG1");
		// A1 and A4 were done on 20250601. A2 and A3 (the latter on K1) have no completion date.
		ecrire("opct_aff", "ID_MAF_OPCT\tID_Op_Controle\tID_Mat_Aff\tID_Comp_Aff\tDate_Realisation\tCout_Operation\tTemps_Operation",
			"A1\tOC1\tM1\t\t20250601\t80\t1.5", "A2\tOC1\tM1\t\t\t80\t1.5", "A3\tOC1\tM1\tK1\t\t80\t1.5", "A4\tOC1\tM2\t\t20250601\t80\t1.5");
		// LD1 is on K1, LD2 carries the CONDAMNATION defect, LD3 is tied to operation A3, and LD4
		// sits on S1 for M2.
		ecrire("lst_def", "ID_Lst_Def\tID_Defaut\tID_Site\tID_Mat_Aff\tID_Comp_Aff\tID_MAF_OPCT\tDate_defaut",
			"LD1\tD9\tS3\tM1\tK1\t\t20250101", "LD2\t" + CONDAMNATION + "\tS3\tM1\t\t\t20250102", "LD3\tD9\tS3\tM1\t\tA3\t20250103", "LD4\tD9\tS1\tM2\t\t\t20250104");
		// LC2's date is eight spaces, which the tests expect to count as empty: req_etatsite still
		// returns it as open. LC3 and LC4 are done.
		ecrire("lst_corr", "ID_Lst_Corr\tID_Lst_Def\tID_Op_Corrective\tDate_Realisation\tCout_Operation\tTemps_Operation",
			"LC1\tLD1\tO1\t\t30.25\t0.75", "LC2\tLD2\tO1\t        \t10\t1", "LC3\tLD1\tO2\t20250701\t30.25\t0.75", "LC4\tLD4\tO1\t20250801\t5\t1");
		// Each row names either a material or a component, never both.
		ecrire("car_aff", "ID_Mat_Aff\tID_Comp_Aff", "M1\t", "\tK1", "M2\t", "\tK3");
		// M1 appears twice, so deleting it must remove every matching row.
		ecrire("mat_hist", "ID_Mat_Aff", "M1", "M1", "M2");
		// Codes are out of name order and C3 is not accessible, which REQ_Classifications is
		// expected to sort and filter.
		ecrire("classification", "ID_Classification\tCode\tNom\tAccessible", "C1\tB\tZinc\t1", "C2\tA\tAcier\t1", "C3\tC\tCuivre\t0");
		demarrer();
	}

	private static WDObjet ch(String valeur)
	{
		return new WDChaineU(valeur);
	}

	private static WDObjet fichier(String nom)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(nom);
	}

	/**
	 * Reads the first record whose field equals the value, making it the current record of that
	 * file for procedures that work on it.
	 */
	private static void positionner(String nom, String rubrique, String valeur)
	{
		WDAPIHF.hLitRecherchePremier(fichier(nom), WDAPIHF.getRubriqueSansCasseNiAccent(rubrique), ch(valeur));
	}

	/** La rubrique de chaque enregistrement du fichier, dans l'ordre du fichier. */
	private static List<String> colonne(String nom, String rubrique) throws Exception
	{
		List<String> valeurs = new ArrayList<>();
		for (Map<String, String> e : lire(nom))
		{
			valeurs.add(e.get(rubrique));
		}
		return valeurs;
	}

	@Test
	public void les_noms_de_site_suivent_les_peres() throws Exception
	{
		// S3 climbs through S2 to S1, and the names are joined from the root with " \ " by
		// default. An unknown site gives an empty string.
		assertEquals("Campus \\ Bâtiment A \\ Salle 12", GWDCPProceduresGlobales.fWD_site_Complet(ch("S3")).getString());
		assertEquals("Campus/Bâtiment A", GWDCPProceduresGlobales.fWD_site_Complet(ch("S2"), ch("/")).getString());
		assertEquals("", GWDCPProceduresGlobales.fWD_site_Complet(ch("S9")).getString());
		// fWD_cheminSite works from the current sites record, and its default separator is a tab.
		// The record is placed again before the second call so the result does not depend on where
		// the first call left it.
		positionner("sites", "id_site", "S3");
		assertEquals("Campus\\Bâtiment A\\Salle 12", GWDCPProceduresGlobales.fWD_cheminSite(ch("\\")).getString());
		positionner("sites", "id_site", "S3");
		assertEquals("Campus\tBâtiment A\tSalle 12", GWDCPProceduresGlobales.fWD_cheminSite().getString());
	}

	@Test
	public void les_identifiants_d_une_boucle_serree_different_par_leurs_chiffres_tires() throws Exception
	{
		// Dans un même centième de seconde, seuls les 3 chiffres tirés départagent les identifiants :
		// deux tirages tombent parfois sur les mêmes, mais une graine reprise à chaque appel les
		// rendrait tous égaux.
		Set<String> identifiants = new HashSet<>();
		for (int i = 0; i < 300; i++)
		{
			String id = GWDCPProceduresGlobales.fWD_creer_ID_Unique().getString();
			// Each identifier has 35 characters and starts with today's date as AAAAMMJJ.
			assertEquals(35, id.length());
			assertTrue(id.startsWith(jour(0)));
			identifiants.add(id);
		}
		assertTrue(identifiants.size() + " distincts", identifiants.size() > 150);
	}

	@Test
	public void les_dates_avancent_de_jours_semaines_mois_et_annees() throws Exception
	{
		// Crossing a year: 30 December 2026 plus 5 days is 4 January 2027. An empty date counts
		// from today.
		assertEquals("20270104", GWDCPProceduresGlobales.fWD_ajout_Jour(ch("20261230"), new WDEntier4(5)).getString());
		assertEquals(jour(1), GWDCPProceduresGlobales.fWD_ajout_Jour(ch(""), new WDEntier4(1)).getString());
		// Traced from 31 January 2026: type 1 adds days (+3 = 3 February), type 2 weeks (+2 = 14
		// February), type 3 months (+1 stops at 28 February), and type 4 years (+2 = 31 January
		// 2028). Type 0 with 1 gives the same date as one month.
		int[] periodes = { 1, 3, 2, 1, 2 };
		String[] attendus = { "20260228", "20260203", "20260214", "20260228", "20280131" };
		for (int type = 0; type <= 4; type++)
		{
			assertEquals("type " + type, attendus[type], GWDCPProceduresGlobales.fWD_calcul_Prevision(ch("20260131"), new WDEntier4(periodes[type]), new WDEntier4(type)).getString());
		}
	}

	@Test
	public void l_etat_d_un_site_suit_ses_operations_correctives_en_attente() throws Exception
	{
		// The open corrections on S3's defects are LC1 and LC2 (blank date), so S3 becomes DF.
		// S1's only correction, LC4, is done, so S1 becomes OK. Rows 0 and 2 of sites are S1 and
		// S3.
		GWDCPProceduresGlobales.fWD_mAJ_EtatSite(ch("S3"));
		GWDCPProceduresGlobales.fWD_mAJ_EtatSite(ch("S1"));
		assertEquals("OK DF", lire("sites").get(0).get("Etat") + " " + lire("sites").get(2).get("Etat"));
	}

	@Test
	public void l_etat_d_un_materiel_est_ok_df_ou_hs() throws Exception
	{
		// Only K1 has an open correction (LC1 through LD1), so it alone is DF. M1 starts as HS and
		// M2 as OK.
		GWDCPProceduresGlobales.fWD_mAJ_EtatMateriel(ch("M1"));
		GWDCPProceduresGlobales.fWD_mAJ_EtatMateriel(ch("M2"));
		assertEquals("[HS, OK]", colonne("mat_aff", "Etat").toString());
		assertEquals("[DF, OK, OK]", colonne("comp_aff", "Etat").toString());
		// With true as the second argument, M2 ends HS although its only correction, LC4, is done.
		// Once LC2 gets a date, M1 drops from HS to DF while LC1 stays open.
		GWDCPProceduresGlobales.fWD_mAJ_EtatMateriel(ch("M2"), new WDBooleen(true));
		positionner("lst_corr", "id_lst_corr", "LC2");
		// The new value goes into the current lst_corr record set by positionner, and is only
		// written to the file by hModifie.
		WDAPIHF.getFichierSansCasseNiAccent("lst_corr").getRubriqueSansCasseNiAccent("date_realisation").setValeur("20251010");
		WDAPIHF.hModifie(fichier("lst_corr"));
		GWDCPProceduresGlobales.fWD_mAJ_EtatMateriel(ch("M1"));
		assertEquals("[DF, HS]", colonne("mat_aff", "Etat").toString());
	}

	@Test
	public void les_plans_de_controle_ajoutent_les_operations_prevues() throws Exception
	{
		// Traced: OC1 on M1 is 20200110 (service date) + 6 months = 20200710, and on M2 20250601
		// (last control) + 6 months = 20251201. OC2 gives M1's service date 20200110 itself, and
		// 20250601 + 2 weeks = 20250615 for M2. OC3 is deactivated and adds nothing.
		GWDCPProceduresGlobales.fWD_materiel_Op_Ctl(ch("M1"));
		GWDCPProceduresGlobales.fWD_materiel_Op_Ctl(ch("M2"));
		// Components only get OC1, the one linked to CG1: K1 gets 20200110 + 6 months = 20200710
		// and K3 gets 20210201 + 6 months = 20210801. K2 uses CG2 and gets nothing.
		GWDCPProceduresGlobales.fWD_composant_Op_Ctl(ch("K1"));
		// With an empty identifier, fWD_composant_Op_Ctl works on the current comp_aff record, K3
		// here.
		positionner("comp_aff", "id_comp_aff", "K3");
		GWDCPProceduresGlobales.fWD_composant_Op_Ctl(ch(""), new WDBooleen(false));
		// The next occurrences after 20260115 are 20260715 rows whose Correction is 1, where the
		// plan rows have 0. The OC3 call adds nothing.
		GWDCPProceduresGlobales.fWD_op_Ctl_Suivante(ch("OC1"), ch("M1"), ch(""), ch("20260115"));
		GWDCPProceduresGlobales.fWD_op_Ctl_Suivante(ch("OC1"), ch("M1"), ch("K1"), ch("20260115"));
		GWDCPProceduresGlobales.fWD_op_Ctl_Suivante(ch("OC3"), ch("M1"), ch(""), ch("20260115"));
		List<Map<String, String>> operations = lire("opct_aff");
		// 4 seeded rows plus 8 added ones; subList(4, 12) skips A1 to A4.
		assertEquals(12, operations.size());
		List<String> ajouts = new ArrayList<>();
		for (Map<String, String> e : operations.subList(4, 12))
		{
			// Every added row has equal forecast and computed dates and a generated 35-character
			// id.
			assertEquals(e.get("Date_Previsionnelle"), e.get("Date_Prev_Calculee"));
			assertEquals(35, e.get("ID_MAF_OPCT").length());
			ajouts.add(e.get("ID_Op_Controle") + " " + e.get("ID_Mat_Aff") + " " + e.get("ID_Comp_Aff") + " " + e.get("Date_Previsionnelle") + " " + e.get("Cout_Operation") + " " + e.get("Resultat") + " " + e.get("Correction"));
		}
		assertEquals("[OC1 M1  20200710 80 1 0, OC2 M1  20200110 60 1 0, OC1 M2  20251201 80 1 0, OC2 M2  20250615 60 1 0, "
			+ "OC1 M1 K1 20200710 80 1 0, OC1 M2 K3 20210801 80 1 0, OC1 M1  20260715 80 1 1, OC1 M1 K1 20260715 80 1 1]", ajouts.toString());
	}

	@Test
	public void supprimer_un_materiel_l_historise_et_ne_laisse_rien_derriere_lui() throws Exception
	{
		// sites is placed on S1, so the later check for "Campus" shows the procedure restores the
		// sites position after building S3's path.
		positionner("sites", "id_site", "S1");
		positionner("mat_aff", "id_mat_aff", "M1");
		GWDCPProceduresGlobales.fWD_historiser_MatSuppression();
		Map<String, String> historique = lire("mat_supp").get(0);
		assertEquals("CH-01|Chaudière|Viessmann|20200105|20200110|" + jour(0) + "|S3|Campus\\Bâtiment A\\Salle 12", String.join("|", historique.get("Num_Materiel"), historique.get("Nom"), historique.get("Marque"),
			historique.get("Date_Achat"), historique.get("Date_Mise_Service"), historique.get("Date_Suppression"), historique.get("ID_Site"), historique.get("NomSite")));
		assertEquals("Campus", WDAPIHF.getFichierSansCasseNiAccent("sites").getRubriqueSansCasseNiAccent("nom").getString());
		// Deleting M1 removes K1 and K2, operations A1 to A3, defects LD1 to LD3 with corrections
		// LC1 to LC3, the M1 and K1 car_aff rows, and both M1 history rows. M2's records remain.
		GWDCPProceduresGlobales.fWD_destruction_Materiel();
		assertEquals("[M2]", colonne("mat_aff", "ID_Mat_Aff").toString());
		assertEquals("[K3]", colonne("comp_aff", "ID_Comp_Aff").toString());
		assertEquals("[A4]", colonne("opct_aff", "ID_MAF_OPCT").toString());
		assertEquals("[LD4]", colonne("lst_def", "ID_Lst_Def").toString());
		assertEquals("[LC4]", colonne("lst_corr", "ID_Lst_Corr").toString());
		// The K3 row has no material, hence the empty second value.
		assertEquals("[M2, ]", colonne("car_aff", "ID_Mat_Aff").toString());
		assertEquals("[M2]", colonne("mat_hist", "ID_Mat_Aff").toString());
	}

	@Test
	public void supprimer_un_composant_supprime_ce_qui_en_depend() throws Exception
	{
		positionner("comp_aff", "id_comp_aff", "K1");
		// Removes K1's car_aff row, operation A3, defects LD1 (on K1) and LD3 (on A3), and LD1's
		// corrections LC1 and LC3.
		GWDCPProceduresGlobales.fWD_destruction_Composant();
		assertEquals("[K2, K3]", colonne("comp_aff", "ID_Comp_Aff").toString());
		// Once the K1 row is gone, rows 1 and 2 of car_aff are M2's and K3's.
		assertEquals("[, K3]", colonne("car_aff", "ID_Comp_Aff").subList(1, 3).toString());
		assertEquals("[A1, A2, A4]", colonne("opct_aff", "ID_MAF_OPCT").toString());
		assertEquals("[LD2, LD4]", colonne("lst_def", "ID_Lst_Def").toString());
		assertEquals("[LC2, LC4]", colonne("lst_corr", "ID_Lst_Corr").toString());
	}

	@Test
	public void un_numero_de_materiel_est_unique_sur_son_site() throws Exception
	{
		// CH-01 is taken on S3 by M1, unless M1 is the material being checked, after which mat_aff
		// stays on M1. O'B\1 belongs to M2, so it clashes even with M1 excluded. S4 has no CH-01,
		// and an empty number passes.
		assertFalse(GWDCPProceduresGlobales.fWD_valideCodeMateriel(ch("S3"), ch("CH-01")).getBoolean());
		assertTrue(GWDCPProceduresGlobales.fWD_valideCodeMateriel(ch("S3"), ch("CH-01"), ch("M1")).getBoolean());
		assertEquals("M1", WDAPIHF.getFichierSansCasseNiAccent("mat_aff").getRubriqueSansCasseNiAccent("id_mat_aff").getString());
		assertFalse(GWDCPProceduresGlobales.fWD_valideCodeMateriel(ch("S3"), ch("O'B\\1"), ch("M1")).getBoolean());
		assertTrue(GWDCPProceduresGlobales.fWD_valideCodeMateriel(ch("S4"), ch("CH-01")).getBoolean());
		assertTrue(GWDCPProceduresGlobales.fWD_valideCodeMateriel(ch("S3"), ch("")).getBoolean());
	}

	@Test
	public void le_cout_d_entretien_revient_dans_les_arguments() throws Exception
	{
		positionner("mat_aff", "id_mat_aff", "M1");
		positionner("opct_aff", "id_maf_opct", "A2");
		positionner("lst_corr", "id_lst_corr", "LC2");
		// The results come back through these two arguments. 110.25 and 2.25 match one 80 / 1.5
		// control operation plus one 30.25 / 0.75 correction of M1. The positions set above must
		// be unchanged afterwards.
		WDObjet cout = new WDMonetaire();
		WDObjet temps = new WDReel();
		GWDCPProceduresGlobales.fWD_calcul_Entretien(cout, temps);
		assertEquals("110.25 2.25", cout.getString() + " " + temps.getString());
		assertEquals("A2 LC2", WDAPIHF.getFichierSansCasseNiAccent("opct_aff").getRubriqueSansCasseNiAccent("id_maf_opct").getString() + " "
			+ WDAPIHF.getFichierSansCasseNiAccent("lst_corr").getRubriqueSansCasseNiAccent("id_lst_corr").getString());
	}

	@Test
	public void le_nom_de_photo_est_le_fichier_du_chemin() throws Exception
	{
		// A bare file name gives an empty string; a path gives its last part with the extension.
		assertEquals("", GWDCPProceduresGlobales.fWD_controle_Nom_Photo(ch("photo.png")).getString());
		assertEquals("p1.jpg", GWDCPProceduresGlobales.fWD_controle_Nom_Photo(ch("D:\\Photos\\p1.jpg")).getString());
	}

	@Test
	public void un_defaut_d_environnement_ouvre_sa_selection_pour_le_materiel() throws Exception
	{
		// The environment photo makes the procedure return false and open the selection window,
		// which receives M1's generic material G1, M1 and the date.
		assertFalse(GWDCPProceduresGlobales.fWD_declencher_Op_Corr(ch("environnement.png"), ch("M1"), ch(""), ch("20261215")).getBoolean());
		GWDFSelection_Defauts_Environnement fenetre = projet().getSelection_Defauts_Environnement();
		assertEquals("G1 M1 20261215", fenetre.vWD_gsIdMaterielGene.getString() + " " + fenetre.vWD_gsIdMateriel.getString() + " " + fenetre.vWD_Date.getString());
	}

	/** Exécute une requête avec ses paramètres (nom, valeur, ...) ; rend la colonne de chaque ligne. */
	private static List<String> requete(String nom, String colonne, String... parametres)
	{
		// Parameters are set, as name/value pairs, on the object found under the query's own name,
		// so an odd count throws. Rows are read with the source versions of hLitPremier and
		// hLitSuivant until hEnDehors.
		WDObjet requete = WDAPIHF.getRequeteSansCasseNiAccent(nom);
		for (int i = 0; i < parametres.length; i += 2)
		{
			WDAPIHF.getFichierSansCasseNiAccent(nom).getRubriqueSansCasseNiAccent(parametres[i]).setValeur(parametres[i + 1]);
		}
		WDAPIHF.hExecuteRequete(requete);
		List<String> valeurs = new ArrayList<>();
		for (WDAPIHF.hLitPremier(requete); !WDAPIHF.hEnDehors(requete).getBoolean(); WDAPIHF.hLitSuivant(requete))
		{
			valeurs.add(requete.getRubriqueSansCasseNiAccent(colonne).getString());
		}
		return valeurs;
	}

	@Test
	public void chaque_requete_rend_les_lignes_de_son_texte_sql() throws Exception
	{
		// S5 is also a root but is deleted, so only S1 and S4 come back. Under S2, only S3.
		assertEquals("[S1, S4]", requete("req_requetesite", "ID_Site", "ParamSite", "0").toString());
		assertEquals("[S3]", requete("req_requetesite", "ID_Site", "ParamSite", "S2").toString());
		// LC1 and LC2 are the open corrections on S3, both O1. S1's LC4 is done.
		assertEquals("[O1, O1]", requete("req_etatsite", "ID_Op_Corrective", "ParamSite", "S3").toString());
		assertEquals("[]", requete("req_etatsite", "ID_Op_Corrective", "ParamSite", "S1").toString());
		// Accessible classifications by Code: A Acier, then B Zinc. C3 is not accessible.
		assertEquals("[Acier, Zinc]", requete("REQ_Classifications", "Nom").toString());
		assertEquals("[M1]", requete("REQ_VALIDE_NUM_MATERIEL", "ID_Mat_Aff", "ParamNumMateriel", "CH-01", "ParamSite", "S3").toString());
		assertEquals("[]", requete("REQ_VALIDE_NUM_MATERIEL", "ID_Mat_Aff", "ParamNumMateriel", "CH-01", "ParamSite", "S4").toString());
		// LC3 matches O2 and LD1 but has a completion date, and is not returned.
		assertEquals("[LC1]", requete("REQ_Lst_Corr_Double", "ID_LST_CORR", "Param_ID_OpCorr", "O1", "Param_ID_LstDef", "LD1").toString());
		assertEquals("[]", requete("REQ_Lst_Corr_Double", "ID_LST_CORR", "Param_ID_OpCorr", "O2", "Param_ID_LstDef", "LD1").toString());
		// The other D9 defect of the material, LD1 itself excluded: LD3 for M1, LD4 for M2.
		assertEquals("[LD3]", requete("REQ_Lst_Def_Double", "ID_Lst_Def", "Param_ID_Defaut", "D9", "Param_ID_LstDef", "LD1", "Param_ID_MatAff", "M1").toString());
		assertEquals("[LD4]", requete("REQ_Lst_Def_Double", "ID_Lst_Def", "Param_ID_Defaut", "D9", "Param_ID_LstDef", "LD1", "Param_ID_MatAff", "M2").toString());
		// Only LD2 carries the condamnation id, and it is on M1.
		assertEquals("[LD2]", requete("REQ_SUPP_Condamnation", "ID_Lst_Def", "Param_ID_Mat_Aff", "M1", "Param_ID_Condamnation", CONDAMNATION).toString());
		assertEquals("[]", requete("REQ_SUPP_Condamnation", "ID_Lst_Def", "Param_ID_Mat_Aff", "M2", "Param_ID_Condamnation", CONDAMNATION).toString());
		// LD3 is the defect on A3; it only comes back when its defect id matches the parameter.
		assertEquals("[LD3]", requete("REQ_MAJ_Condamnation", "ID_Lst_Def", "Param_ID_MAF_OPCT", "A3", "Param_Id_Condamnation", "D9").toString());
		assertEquals("[]", requete("REQ_MAJ_Condamnation", "ID_Lst_Def", "Param_ID_MAF_OPCT", "A3", "Param_Id_Condamnation", CONDAMNATION).toString());
		// These are the OC1 rows for M1 without a completion date. M2's only OC1 row, A4, is done.
		assertEquals("[A2, A3]", requete("REQ_Op_Ctrl_Programme", "ID_MAF_OPCT", "Param_ID_Mat_Aff", "M1", "Param_ID_Op_Ctrl", "OC1").toString());
		assertEquals("[]", requete("REQ_Op_Ctrl_Programme", "ID_MAF_OPCT", "Param_ID_Mat_Aff", "M2", "Param_ID_Op_Ctrl", "OC1").toString());
		// The OC1 rows done on 20250601, one per material.
		assertEquals("[A1]", requete("REQ_Op_Ctrl_Deja_Valide", "ID_MAF_OPCT", "Param_Date", "20250601", "Param_ID_Op_Ctrl", "OC1", "Param_ID_Mat_Aff", "M1").toString());
		assertEquals("[A4]", requete("REQ_Op_Ctrl_Deja_Valide", "ID_MAF_OPCT", "Param_Date", "20250601", "Param_ID_Op_Ctrl", "OC1", "Param_ID_Mat_Aff", "M2").toString());
	}
}
