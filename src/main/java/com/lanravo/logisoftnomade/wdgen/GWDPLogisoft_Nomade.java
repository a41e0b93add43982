/*
 * Builds the project object for this Android application on the wdjava runtime and supplies the
 * runtime with its project-wide settings. A single static instance, ms_Project, is created when
 * the class loads. Its construction creates one object per window, registers each window under its
 * name, and registers the query objects; a static block then sets project properties on that same
 * instance. initProjet creates the global variables, gives them starting values, registers each
 * one by name, and redirects data file directories to external storage. The other overrides return
 * fixed settings, declarerRessources maps packaged files to Android resource ids, and the nested
 * WDLanceur starts everything by calling init and then run.
 */
package com.lanravo.logisoftnomade.wdgen;

import com.lanravo.logisoftnomade.R;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIStorage;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@SuppressWarnings("all")
public class GWDPLogisoft_Nomade extends WDProjet
{
	/* Attributs des variables globales du projet */
	public static WDObjet vWD_Lancement_Application = WDVarNonAllouee.ref;
	/**
	 * SiteEnCours is created as an empty string in initProjet and is registered under the same
	 * name; nothing in this class assigns it a value afterwards.
	 */
	public static WDObjet vWD_SiteEnCours = WDVarNonAllouee.ref;
	/**
	 * Set in initProjet to a fixed-width string of 35 characters padded with '0'.
	 */
	public static WDObjet vWD_gsIdCondamnation = WDVarNonAllouee.ref;
	/**
	 * Holds "photo.png", which is also a file name mapped to a drawable in declarerRessources.
	 */
	public static WDObjet vWD_gsPhoto_Vierge = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsVUE_PHOTO_NOM = WDVarNonAllouee.ref;
	/**
	 * Receives the external storage directory path in initProjet. All three directory redirections
	 * made there read their target from this variable.
	 */
	public static WDObjet vWD_gsResRep = WDVarNonAllouee.ref;
	/**
	 * ResCree, ResB and ResC become booleans in initProjet; within this class only ResB is ever
	 * written.
	 */
	public static WDObjet vWD_ResCree = WDVarNonAllouee.ref;
	public static WDObjet vWD_ResB = WDVarNonAllouee.ref;
	public static WDObjet vWD_ResC = WDVarNonAllouee.ref;
	/**
	 * The four Indice globals become 4-byte integers, and each one starts at 1.
	 */
	public static WDObjet vWD_Indice_Classification = WDVarNonAllouee.ref;
	public static WDObjet vWD_Indice_Materiel = WDVarNonAllouee.ref;
	public static WDObjet vWD_Indice_Site_Duplication = WDVarNonAllouee.ref;
	public static WDObjet vWD_Indice_Site_Transfert = WDVarNonAllouee.ref;
	// Instance du projet
	public static GWDPLogisoft_Nomade ms_Project = new GWDPLogisoft_Nomade();
	
	/**
	 * The window fields are instance initializers, which Java runs before the constructor body. As
	 * a result, every ajouterFenetre call in the constructor receives a non-null window object.
	 */
	public GWDFTransfert_Materiel mWD_Transfert_Materiel = new GWDFTransfert_Materiel();
	public GWDFDuplication_Materiel mWD_Duplication_Materiel = new GWDFDuplication_Materiel();
	public GWDFSelection_Site mWD_Selection_Site = new GWDFSelection_Site();
	public GWDFListe_Materiels mWD_Liste_Materiels = new GWDFListe_Materiels();
	public GWDFSelection_SiteDefauts mWD_Selection_SiteDefauts = new GWDFSelection_SiteDefauts();
	public GWDFListe_Diagnostics_Composants mWD_Liste_Diagnostics_Composants = new GWDFListe_Diagnostics_Composants();
	public GWDFFiche_Materiel mWD_Fiche_Materiel = new GWDFFiche_Materiel();
	public GWDFListe_Interventions_Composants mWD_Liste_Interventions_Composants = new GWDFListe_Interventions_Composants();
	public GWDFSaisie_Date_Op_Corr mWD_Saisie_Date_Op_Corr = new GWDFSaisie_Date_Op_Corr();
	public GWDFListe_Diagnostics mWD_Liste_Diagnostics = new GWDFListe_Diagnostics();
	public GWDFListe_Interventions mWD_Liste_Interventions = new GWDFListe_Interventions();
	public GWDFListe_SiteDefauts mWD_Liste_SiteDefauts = new GWDFListe_SiteDefauts();
	public GWDFListe_Sites mWD_Liste_Sites = new GWDFListe_Sites();
	public GWDFFiche_Diagnostic mWD_Fiche_Diagnostic = new GWDFFiche_Diagnostic();
	public GWDFFiche_Intervention mWD_Fiche_Intervention = new GWDFFiche_Intervention();
	public GWDFListe_Defauts_Materiel mWD_Liste_Defauts_Materiel = new GWDFListe_Defauts_Materiel();
	public GWDFSelection_Materiel_Generique mWD_Selection_Materiel_Generique = new GWDFSelection_Materiel_Generique();
	public GWDFSelection_Defauts_Environnement mWD_Selection_Defauts_Environnement = new GWDFSelection_Defauts_Environnement();
	public GWDFFiche_Site mWD_Fiche_Site = new GWDFFiche_Site();
	public GWDFFin_de_Licence mWD_Fin_de_Licence = new GWDFFin_de_Licence();
	
	/**
	 * Propriétés du projet
	 */
	static
	{
		// Runs once per class load, on the single shared instance; the language arrays and the
		// flag are passed to the runtime exactly as written.
		ms_Project.setLangueProjet(new int[] { 1 }, new int[] { 0 }, 1, false);
		// Names the analysis the project uses; the string is handed over without any check here.
		ms_Project.setNomAnalyseProjet("nosec2");
		ms_Project.setModeGestionFichier(false);
		// Switches on the runtime setting named for automatic creation of data files.
		ms_Project.setCreationAutomatiqueFichierDonnees(true);
		// Refers to the global procedure collection by its class name as a string, so the compiler
		// does not catch it if that class is renamed.
		ms_Project.setNomCollectionProcedure(new String[] { "GWDCPProceduresGlobales" });
		// Template colour palette passed to the runtime as packed integers, left exactly as given.
		ms_Project.setPaletteCouleurGabarit(new int[] { 3754721, 2531578, 7191649, 8759296, 13806676, 13206059, 11099384, 12084626, 12012126, 6639172, 10855829 });
	}
	
	/**
	 * Constructeur
	 */
	public GWDPLogisoft_Nomade()
	{
		// The string passed with each window is the name under which the runtime can find that
		// object. getNomPremiereFenetre returns "Liste_Sites", which is registered in this list;
		// renaming one side without the other leaves the first-window name matching no registered
		// window.
		ajouterFenetre("Transfert_Materiel", mWD_Transfert_Materiel);
		ajouterFenetre("Duplication_Materiel", mWD_Duplication_Materiel);
		ajouterFenetre("Selection_Site", mWD_Selection_Site);
		ajouterFenetre("Liste_Materiels", mWD_Liste_Materiels);
		ajouterFenetre("Selection_SiteDefauts", mWD_Selection_SiteDefauts);
		ajouterFenetre("Liste_Diagnostics_Composants", mWD_Liste_Diagnostics_Composants);
		ajouterFenetre("Fiche_Materiel", mWD_Fiche_Materiel);
		ajouterFenetre("Liste_Interventions_Composants", mWD_Liste_Interventions_Composants);
		ajouterFenetre("Saisie_Date_Op_Corr", mWD_Saisie_Date_Op_Corr);
		ajouterFenetre("Liste_Diagnostics", mWD_Liste_Diagnostics);
		ajouterFenetre("Liste_Interventions", mWD_Liste_Interventions);
		ajouterFenetre("Liste_SiteDefauts", mWD_Liste_SiteDefauts);
		ajouterFenetre("Liste_Sites", mWD_Liste_Sites);
		ajouterFenetre("Fiche_Diagnostic", mWD_Fiche_Diagnostic);
		ajouterFenetre("Fiche_Intervention", mWD_Fiche_Intervention);
		ajouterFenetre("Liste_Defauts_Materiel", mWD_Liste_Defauts_Materiel);
		ajouterFenetre("Selection_Materiel_Generique", mWD_Selection_Materiel_Generique);
		ajouterFenetre("Selection_Defauts_Environnement", mWD_Selection_Defauts_Environnement);
		ajouterFenetre("Fiche_Site", mWD_Fiche_Site);
		ajouterFenetre("Fin_de_Licence", mWD_Fin_de_Licence);
		
		// Ajout des requetes du projet
		
		ajouterRequeteWDR(new GWDRREQ_Lst_Corr_Double());
		ajouterRequeteWDR(new GWDRREQ_SUPP_Condamnation());
		ajouterRequeteWDR(new GWDRREQ_MAJ_Condamnation());
		ajouterRequeteWDR(new GWDRREQ_Lst_Def_Double());
		ajouterRequeteWDR(new GWDRREQ_VALIDE_NUM_MATERIEL());
		ajouterRequeteWDR(new GWDRREQ_Op_Ctrl_Programme());
		ajouterRequeteWDR(new GWDRREQ_Op_Ctrl_Deja_Valide());
		ajouterRequeteWDR(new GWDRREQ_RequeteSite());
		ajouterRequeteWDR(new GWDRREQ_EtatSite());
		ajouterRequeteWDR(new GWDRREQ_Classifications());
	}
	
	/* Accesseurs de fenêtre */
	public GWDFTransfert_Materiel getTransfert_Materiel()
	{
		// Each accessor calls verifierOuverte on its window object before returning it, so that
		// check runs on every access. The object returned is always the one created with the
		// project, never a new instance.
		mWD_Transfert_Materiel.verifierOuverte();
		return mWD_Transfert_Materiel;
	}
	
	public GWDFDuplication_Materiel getDuplication_Materiel()
	{
		mWD_Duplication_Materiel.verifierOuverte();
		return mWD_Duplication_Materiel;
	}
	
	public GWDFSelection_Site getSelection_Site()
	{
		mWD_Selection_Site.verifierOuverte();
		return mWD_Selection_Site;
	}
	
	public GWDFListe_Materiels getListe_Materiels()
	{
		mWD_Liste_Materiels.verifierOuverte();
		return mWD_Liste_Materiels;
	}
	
	public GWDFSelection_SiteDefauts getSelection_SiteDefauts()
	{
		mWD_Selection_SiteDefauts.verifierOuverte();
		return mWD_Selection_SiteDefauts;
	}
	
	public GWDFListe_Diagnostics_Composants getListe_Diagnostics_Composants()
	{
		mWD_Liste_Diagnostics_Composants.verifierOuverte();
		return mWD_Liste_Diagnostics_Composants;
	}
	
	public GWDFFiche_Materiel getFiche_Materiel()
	{
		mWD_Fiche_Materiel.verifierOuverte();
		return mWD_Fiche_Materiel;
	}
	
	public GWDFListe_Interventions_Composants getListe_Interventions_Composants()
	{
		mWD_Liste_Interventions_Composants.verifierOuverte();
		return mWD_Liste_Interventions_Composants;
	}
	
	public GWDFSaisie_Date_Op_Corr getSaisie_Date_Op_Corr()
	{
		mWD_Saisie_Date_Op_Corr.verifierOuverte();
		return mWD_Saisie_Date_Op_Corr;
	}
	
	public GWDFListe_Diagnostics getListe_Diagnostics()
	{
		mWD_Liste_Diagnostics.verifierOuverte();
		return mWD_Liste_Diagnostics;
	}
	
	public GWDFListe_Interventions getListe_Interventions()
	{
		mWD_Liste_Interventions.verifierOuverte();
		return mWD_Liste_Interventions;
	}
	
	public GWDFListe_SiteDefauts getListe_SiteDefauts()
	{
		mWD_Liste_SiteDefauts.verifierOuverte();
		return mWD_Liste_SiteDefauts;
	}
	
	public GWDFListe_Sites getListe_Sites()
	{
		mWD_Liste_Sites.verifierOuverte();
		return mWD_Liste_Sites;
	}
	
	public GWDFFiche_Diagnostic getFiche_Diagnostic()
	{
		mWD_Fiche_Diagnostic.verifierOuverte();
		return mWD_Fiche_Diagnostic;
	}
	
	public GWDFFiche_Intervention getFiche_Intervention()
	{
		mWD_Fiche_Intervention.verifierOuverte();
		return mWD_Fiche_Intervention;
	}
	
	public GWDFListe_Defauts_Materiel getListe_Defauts_Materiel()
	{
		mWD_Liste_Defauts_Materiel.verifierOuverte();
		return mWD_Liste_Defauts_Materiel;
	}
	
	public GWDFSelection_Materiel_Generique getSelection_Materiel_Generique()
	{
		mWD_Selection_Materiel_Generique.verifierOuverte();
		return mWD_Selection_Materiel_Generique;
	}
	
	public GWDFSelection_Defauts_Environnement getSelection_Defauts_Environnement()
	{
		mWD_Selection_Defauts_Environnement.verifierOuverte();
		return mWD_Selection_Defauts_Environnement;
	}
	
	public GWDFFiche_Site getFiche_Site()
	{
		mWD_Fiche_Site.verifierOuverte();
		return mWD_Fiche_Site;
	}
	
	/**
	 * Same pattern as the other accessors, applied to the Fin_de_Licence window object.
	 */
	public GWDFFin_de_Licence getFin_de_Licence()
	{
		mWD_Fin_de_Licence.verifierOuverte();
		return mWD_Fin_de_Licence;
	}
	
	@Override
	public void initProjet()
	{
		// The launch moment is stored as text: opPlus joins the system date value and the system
		// time value into one string, captured once when initProjet runs.
		vWD_Lancement_Application = new WDChaineU();
		vWD_Lancement_Application.setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
		// Registering under "Lancement_Application" lets code that looks globals up by name reach
		// the same object this static field holds.
		super.ajouterVariableGlobale("Lancement_Application", vWD_Lancement_Application);
		// The random generator is seeded once here, not on each Creer_ID_Unique: seeded again from
		// the clock, ids made within the same hundredth of a second took the same random digits.
		WDAPIDiversSTD.initHasard();
		// Each global below follows the same two steps: create the typed value, then register that
		// same object by name. Values set later through the field are therefore visible through
		// the registered name as well.
		vWD_SiteEnCours = new WDChaineU();
		super.ajouterVariableGlobale("SiteEnCours", vWD_SiteEnCours);
		vWD_gsIdCondamnation = new WDChaineU();
		super.ajouterVariableGlobale("gsIdCondamnation", vWD_gsIdCondamnation);
		vWD_gsPhoto_Vierge = new WDChaineU();
		super.ajouterVariableGlobale("gsPhoto_Vierge", vWD_gsPhoto_Vierge);
		vWD_gsVUE_PHOTO_NOM = new WDChaineU();
		super.ajouterVariableGlobale("gsVUE_PHOTO_NOM", vWD_gsVUE_PHOTO_NOM);
		vWD_gsResRep = new WDChaineU();
		super.ajouterVariableGlobale("gsResRep", vWD_gsResRep);
		// ResB is overwritten by three directory calls below, so only the result of the last
		// hSubstRep survives.
		vWD_ResCree = new WDBooleen();
		super.ajouterVariableGlobale("ResCree", vWD_ResCree);
		vWD_ResB = new WDBooleen();
		super.ajouterVariableGlobale("ResB", vWD_ResB);
		vWD_ResC = new WDBooleen();
		super.ajouterVariableGlobale("ResC", vWD_ResC);
		// Each index starts at 1 rather than 0.
		vWD_Indice_Classification = new WDEntier4();
		vWD_Indice_Classification.setValeur(1);
		super.ajouterVariableGlobale("Indice_Classification", vWD_Indice_Classification);
		vWD_Indice_Materiel = new WDEntier4();
		vWD_Indice_Materiel.setValeur(1);
		// The registered name uses the accented é while the Java field does not, so a lookup by
		// name has to use the accented spelling.
		super.ajouterVariableGlobale("Indice_Mat\u00e9riel", vWD_Indice_Materiel);
		vWD_Indice_Site_Duplication = new WDEntier4();
		vWD_Indice_Site_Duplication.setValeur(1);
		super.ajouterVariableGlobale("Indice_Site_Duplication", vWD_Indice_Site_Duplication);
		vWD_Indice_Site_Transfert = new WDEntier4();
		vWD_Indice_Site_Transfert.setValeur(1);
		super.ajouterVariableGlobale("Indice_Site_Transfert", vWD_Indice_Site_Transfert);
		// Complete pads the empty text with '0' up to 35 characters. This runs after registration,
		// so the registered global sees the new value because it is the same object.
		vWD_gsIdCondamnation.setValeur(WDAPIChaine.complete(new WDChaineU(""), 35, "0"));
		// The blank-photo name matches the photo.png entry mapped to a drawable in
		// declarerRessources.
		vWD_gsPhoto_Vierge.setValeur("photo.png");
		// Redirige les fichiers de données vers le stockage externe
		vWD_gsResRep.setValeur(WDAPIStorage.sysRepStockageExterne(1, 1));
		// "*" applies the directory change to every data file description at once; the boolean
		// result goes into ResB and is not tested here.
		vWD_ResB.setValeur(WDAPIHF.hChangeRep(new WDChaineU("*"), vWD_gsResRep.getString()));
		// hSubstRep makes data files addressed through the runtime's data directory resolve under
		// the external storage path instead.
		vWD_ResB.setValeur(WDAPIHF.hSubstRep(WDAPIFichier.fRepDonnees().getString(), vWD_gsResRep.getString()));
		// Does the same substitution for the current directory, so files opened relative to it
		// also land under external storage. This result replaces the one stored at the previous
		// step.
		vWD_ResB.setValeur(WDAPIHF.hSubstRep(WDAPIFichier.fRepEnCours().getString(), vWD_gsResRep.getString()));
		// Registers the access password for the classification data file. The file is found by a
		// case-insensitive and accent-insensitive name lookup, so "classification" matches the
		// Classification.FIC entry mapped in declarerRessources.
		WDAPIHF.hPasse(WDAPIHF.getFichierSansCasseNiAccent("classification"), "3S_2005");
	}
	
	@Override
	public String getNomPremiereFenetre()
	{
		// The runtime opens this window first; the name must match one passed to ajouterFenetre in
		// the constructor.
		return "Liste_Sites";
	}
	
	@Override
	public String getVersionApplication()
	{
		// Version string reported to the runtime as a literal.
		return "23.0.7.0";
	}
	
	@Override
	public String getNomSociete()
	{
		// Publisher name reported to the runtime as a literal.
		return "Example Corp";
	}
	
	@Override
	public String getNomAPK()
	{
		// Name reported as the APK name; the same text is passed to initialiserProjet as the
		// project name.
		return "Logisoft Nomade";
	}
	
	@Override
	public int getIdNomApplication()
	{
		// Returns an Android string resource id rather than a literal, so the displayed
		// application name comes from the app's resources.
		return R.string.app_name;
	}
	
	@Override
	public boolean isModeAnsi()
	{
		// false: the project is not in ANSI string mode, which fits the WDChaineU globals created
		// in initProjet.
		return false;
	}
	
	@Override
	public boolean isAffectationTableauParCopie()
	{
		return false;
	}
	
	@Override
	public boolean isAssistanceAutoHFActive()
	{
		// true turns on the runtime's automatic HF assistance setting.
		return true;
	}
	
	@Override
	public String getPackageRacine()
	{
		return "com.lanravo.logisoftnomade";
	}
	
	@Override
	public int getIdIconeApplication()
	{
		// Icon id lsn_144_2 is the same resource that declarerRessources maps to LSN_144.png.
		return R.drawable.lsn_144_2;
	}
	
	@Override
	public int getInfoPlateforme(EWDInfoPlateforme info)
	{
		// iRet starts at 0, so any info value without its own case returns 0. For example,
		// HAUTEUR_ECRAN gives 1280 and LARGEUR_ECRAN gives 800, declaring a portrait screen of 800
		// by 1280 at 160 dpi.
		int iRet = 0;
		switch (info)
		{
			// Putting default first changes nothing: Java picks the matching case regardless of
			// position, and default only breaks to return 0.
			default:
				break;
			case DPI_ECRAN:
				iRet = 160;
				break;
			case HAUTEUR_BARRE_TITRE:
				iRet = 25;
				break;
			case HAUTEUR_ACTION_BAR:
				iRet = 56;
				break;
			case HAUTEUR_BARRE_BAS:
				iRet = 48;
				break;
			case HAUTEUR_ECRAN:
				iRet = 1280;
				break;
			case LARGEUR_ECRAN:
				iRet = 800;
				break;
		}
		return iRet;
	}
	
	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		// true turns on the Material Design theme setting.
		return true;
	}
	
	@Override
	public String getAdresseEmail()
	{
		return "support@vendor.example";
	}
	
	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		// false means HTTPS certificate errors are not ignored.
		return false;
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		// false: the display unit setting named for logical units is off.
		return false;
	}
	
	@Override
	public String getFichierWDM()
	{
		// null means no WDM file name is supplied.
		return null;
	}
	
	static void GWDPLogisoft_Nomade_InitProjet(String[] strArgv)
	{
		// Hands the project name, platform label and argument array to initialiserProjet on the
		// shared instance; WDLanceur.init passes null for the arguments.
		ms_Project.initialiserProjet("Logisoft Nomade", "Logisoft Nomade Android", strArgv);
	}
	
	@Override
	protected void declarerRessources()
	{
		// Each call maps a file name as the project refers to it to an Android resource id and a
		// target path. Images, the RTF and .WDR query files get an empty target.
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\LOGISOFT NOMADE\\FOND1.PNG", R.drawable.fond1_174, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\LOGISOFT NOMADE\\ERREUR.PNG", R.drawable.erreur_173, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\LOGISOFT NOMADE\\PHOTO_TEST.JPG", R.drawable.photo_test_172, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\LOGISOFT NOMADE\\IMAGE1.PNG", R.drawable.image1_171, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\LOGISOFT NOMADE\\LOGOETATS.GIF", R.drawable.logoetats_170, "");
		// The text after "?" in these template names is kept exactly as written; each entry maps
		// to a selector drawable.
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\LOGISOFT NOMADE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_PICT_APPLY_16_5.PNG?E5", R.drawable.activandroid_5_pict_apply_16_5_169_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\LOGISOFT NOMADE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_BTN_STD.PNG?E5_2NP", R.drawable.activandroid_5_btn_std_168_np2_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\LOGISOFT NOMADE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_BTN_STD.PNG?E5_3NP_8_8_10_10", R.drawable.activandroid_5_btn_std_168_np3_8_8_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\LOGISOFT NOMADE\\32_SUPPRIMER.PNG", R.drawable.a2_supprimer_167, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\LOGISOFT NOMADE\\32_ROTATION.PNG", R.drawable.a2_rotation_166, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_RADIO.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio", R.drawable.activandroid_5_radio_165_selector_anim, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_CBOX_TABLE.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio", R.drawable.activandroid_5_cbox_table_164_selector_anim, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\LOGISOFT NOMADE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.activandroid_5_edt_163_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\LOGISOFT NOMADE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_BREAK_PICT.PNG?E2_", R.drawable.activandroid_5_break_pict_162_selector, "");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\LOGISOFT NOMADE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_BREAK.PNG", R.drawable.activandroid_5_break_161, "");
		// Data files (.FIC, .ndx, .mmo) get a lowercase target under the ##BDD## prefix. For
		// example, "COMP_GEN.ndx" maps to R.raw.comp_gen_160 with target "##BDD##/comp_gen.ndx".
		super.ajouterFichierAssocie("COMP_GEN.ndx", R.raw.comp_gen_160, "##BDD##/comp_gen.ndx");
		super.ajouterFichierAssocie("EXIGENCE.FIC", R.raw.exigence_159, "##BDD##/exigence.fic");
		super.ajouterFichierAssocie("REQ_Op_Ctrl_Programme.WDR", R.raw.req_op_ctrl_programme_158, "");
		// Many images are declared twice, once by bare name and once by full path, and both
		// entries give the same id (here a4_reparer_157). A lookup by either spelling therefore
		// finds the same drawable.
		super.ajouterFichierAssocie("24_reparer.png", R.drawable.a4_reparer_157, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\24_reparer.png", R.drawable.a4_reparer_157, "");
		super.ajouterFichierAssocie("32_valider.png", R.drawable.a2_valider_156, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\32_valider.png", R.drawable.a2_valider_156, "");
		super.ajouterFichierAssocie("logo_LSN_57.png", R.drawable.logo_lsn_57_155, "");
		super.ajouterFichierAssocie("ActivPhone 4_Btn_Red.png", R.drawable.activphone_4_btn_red_154, "");
		super.ajouterFichierAssocie("ActivPhone 4_Radio.png", R.drawable.activphone_4_radio_153, "");
		super.ajouterFichierAssocie("CARACTER.FIC", R.raw.caracter_152, "##BDD##/caracter.fic");
		super.ajouterFichierAssocie("Classification.ndx", R.raw.classification_151, "##BDD##/classification.ndx");
		super.ajouterFichierAssocie("LST_REF.ndx", R.raw.lst_ref_150, "##BDD##/lst_ref.ndx");
		super.ajouterFichierAssocie("MAG_COG.FIC", R.raw.mag_cog_149, "##BDD##/mag_cog.fic");
		super.ajouterFichierAssocie("OP_CONTR.ndx", R.raw.op_contr_148, "##BDD##/op_contr.ndx");
		super.ajouterFichierAssocie("TXT_REF.FIC", R.raw.txt_ref_147, "##BDD##/txt_ref.fic");
		super.ajouterFichierAssocie("32_modifier.png", R.drawable.a2_modifier_146, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\32_modifier.png", R.drawable.a2_modifier_146, "");
		super.ajouterFichierAssocie("FOND_640x1136.png", R.drawable.fond_640x1136_145, "");
		super.ajouterFichierAssocie("FOND_768x1004.png", R.drawable.fond_768x1004_144, "");
		super.ajouterFichierAssocie("FOND_1024x748.png", R.drawable.fond_1024x748_143, "");
		super.ajouterFichierAssocie("EXIGENCE.ndx", R.raw.exigence_142, "##BDD##/exigence.ndx");
		super.ajouterFichierAssocie("materiel_rouge.png", R.drawable.materiel_rouge_141, "");
		super.ajouterFichierAssocie("REQ_Lst_DefSite_Double.WDR", R.raw.req_lst_defsite_double_140, "");
		super.ajouterFichierAssocie("resultat_orange.png", R.drawable.resultat_orange_139, "");
		super.ajouterFichierAssocie("24_composant.png", R.drawable.a4_composant_138, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\24_composant.png", R.drawable.a4_composant_138, "");
		super.ajouterFichierAssocie("composants.png", R.drawable.composants_137, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\composants.png", R.drawable.composants_137, "");
		super.ajouterFichierAssocie("LSN_58.png", R.drawable.lsn_58_136, "");
		super.ajouterFichierAssocie("ActivPhone 4_Btn_Orange.png", R.drawable.activphone_4_btn_orange_135, "");
		super.ajouterFichierAssocie("CARACTER.ndx", R.raw.caracter_134, "##BDD##/caracter.ndx");
		super.ajouterFichierAssocie("DEF_GENE.FIC", R.raw.def_gene_133, "##BDD##/def_gene.fic");
		super.ajouterFichierAssocie("MAG_COG.ndx", R.raw.mag_cog_132, "##BDD##/mag_cog.ndx");
		super.ajouterFichierAssocie("MAG_OPCT.FIC", R.raw.mag_opct_131, "##BDD##/mag_opct.fic");
		super.ajouterFichierAssocie("Marque_Classification.FIC", R.raw.marque_classification_130, "##BDD##/marque_classification.fic");
		super.ajouterFichierAssocie("TXT_REF.ndx", R.raw.txt_ref_129, "##BDD##/txt_ref.ndx");
		super.ajouterFichierAssocie("materiel_orange.png", R.drawable.materiel_orange_128, "");
		super.ajouterFichierAssocie("materiel_vert.png", R.drawable.materiel_vert_127, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\materiel_vert.png", R.drawable.materiel_vert_127, "");
		super.ajouterFichierAssocie("maison_jaune_DF.png", R.drawable.maison_jaune_df_126, "");
		super.ajouterFichierAssocie("REQ_Lst_Corr_Double.WDR", R.raw.req_lst_corr_double_125, "");
		super.ajouterFichierAssocie("resultat_rouge.png", R.drawable.resultat_rouge_124, "");
		super.ajouterFichierAssocie("32_ajouter.png", R.drawable.a2_ajouter_123, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\32_ajouter.png", R.drawable.a2_ajouter_123, "");
		super.ajouterFichierAssocie("32_annuler.png", R.drawable.a2_annuler_122, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\32_annuler.png", R.drawable.a2_annuler_122, "");
		super.ajouterFichierAssocie("diode_rouge.gif", R.drawable.diode_rouge_121, "");
		super.ajouterFichierAssocie("FOND_768x1024.png", R.drawable.fond_768x1024_120, "");
		super.ajouterFichierAssocie("FOND_1024x768.png", R.drawable.fond_1024x768_119, "");
		super.ajouterFichierAssocie("FOND_1536_2008.png", R.drawable.fond_1536_2008_118, "");
		super.ajouterFichierAssocie("LSN_57.png", R.drawable.lsn_57_117, "");
		super.ajouterFichierAssocie("MAT_GENE.FIC", R.raw.mat_gene_116, "##BDD##/mat_gene.fic");
		super.ajouterFichierAssocie("main.png", R.drawable.main_115, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\main.png", R.drawable.main_115, "");
		super.ajouterFichierAssocie("rond_vert.png", R.drawable.rond_vert_114, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\rond_vert.png", R.drawable.rond_vert_114, "");
		super.ajouterFichierAssocie("REQ_Classifications.WDR", R.raw.req_classifications_113, "");
		super.ajouterFichierAssocie("32_outil.png", R.drawable.a2_outil_112, "");
		super.ajouterFichierAssocie("FOND_320_480.png", R.drawable.fond_320_480_111, "");
		super.ajouterFichierAssocie("ActivPhone 4_Pict_Browse_16_5.png", R.drawable.activphone_4_pict_browse_16_5_110, "");
		super.ajouterFichierAssocie("ActivPhone 4_Pict_Delete_16_5.png", R.drawable.activphone_4_pict_delete_16_5_109, "");
		super.ajouterFichierAssocie("DEF_GENE.ndx", R.raw.def_gene_108, "##BDD##/def_gene.ndx");
		super.ajouterFichierAssocie("DEFAUTS.FIC", R.raw.defauts_107, "##BDD##/defauts.fic");
		super.ajouterFichierAssocie("MAG_OPCT.ndx", R.raw.mag_opct_106, "##BDD##/mag_opct.ndx");
		super.ajouterFichierAssocie("Marque_Classification.ndx", R.raw.marque_classification_105, "##BDD##/marque_classification.ndx");
		super.ajouterFichierAssocie("TXT_REF.mmo", R.raw.txt_ref_104, "##BDD##/txt_ref.mmo");
		super.ajouterFichierAssocie("maison_jaune.png", R.drawable.maison_jaune_103, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\maison_jaune.png", R.drawable.maison_jaune_103, "");
		super.ajouterFichierAssocie("ActivAndroid 2_Tab_Top.png", R.drawable.activandroid_2_tab_top_102, "");
		super.ajouterFichierAssocie("ActivPhone 4_CBox.png", R.drawable.activphone_4_cbox_101, "");
		super.ajouterFichierAssocie("Btn_RotationDroite.png", R.drawable.btn_rotationdroite_100, "");
		super.ajouterFichierAssocie("iOS_Top-Bar.png", R.drawable.ios_top_bar_99, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\iOS_Top-Bar.png", R.drawable.ios_top_bar_99, "");
		super.ajouterFichierAssocie("iOS_ZR_Arrow.png", R.drawable.ios_zr_arrow_98, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\iOS_ZR_Arrow.png", R.drawable.ios_zr_arrow_98, "");
		super.ajouterFichierAssocie("MAT_GENE.ndx", R.raw.mat_gene_97, "##BDD##/mat_gene.ndx");
		super.ajouterFichierAssocie("commentaire.png", R.drawable.commentaire_96, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\commentaire.png", R.drawable.commentaire_96, "");
		super.ajouterFichierAssocie("FOND_640x960.png", R.drawable.fond_640x960_95, "");
		super.ajouterFichierAssocie("LSN_76.png", R.drawable.lsn_76_94, "");
		super.ajouterFichierAssocie("ActivPhone 4_Btn_Brw.png", R.drawable.activphone_4_btn_brw_93, "");
		super.ajouterFichierAssocie("Btn_RotationGauche.png", R.drawable.btn_rotationgauche_92, "");
		super.ajouterFichierAssocie("DEFAUTS.ndx", R.raw.defauts_91, "##BDD##/defauts.ndx");
		super.ajouterFichierAssocie("LST_CorpsMetier.FIC", R.raw.lst_corpsmetier_90, "##BDD##/lst_corpsmetier.fic");
		super.ajouterFichierAssocie("REQ_Lst_Def_Double.WDR", R.raw.req_lst_def_double_89, "");
		super.ajouterFichierAssocie("24_suivi.png", R.drawable.a4_suivi_88, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\24_suivi.png", R.drawable.a4_suivi_88, "");
		super.ajouterFichierAssocie("24_transferer.png", R.drawable.a4_transferer_87, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\24_transferer.png", R.drawable.a4_transferer_87, "");
		super.ajouterFichierAssocie("logo_LSN_50.png", R.drawable.logo_lsn_50_86, "");
		super.ajouterFichierAssocie("logo_LSN_72.png", R.drawable.logo_lsn_72_85, "");
		super.ajouterFichierAssocie("ActivAndroid 2_Break.gif", R.drawable.activandroid_2_break_84, "");
		super.ajouterFichierAssocie("OP_CORRE.FIC", R.raw.op_corre_83, "##BDD##/op_corre.fic");
		super.ajouterFichierAssocie("rond_rouge.png", R.drawable.rond_rouge_82, "");
		super.ajouterFichierAssocie("REQ_EtatSite.WDR", R.raw.req_etatsite_81, "");
		super.ajouterFichierAssocie("REQ_RequeteSite.WDR", R.raw.req_requetesite_80, "");
		super.ajouterFichierAssocie("diode_verte.gif", R.drawable.diode_verte_79, "");
		super.ajouterFichierAssocie("FOND_1536x2048.png", R.drawable.fond_1536x2048_78, "");
		super.ajouterFichierAssocie("ActivPhone 4_Btn_App_Back.png", R.drawable.activphone_4_btn_app_back_77, "");
		super.ajouterFichierAssocie("ActivPhone 4_Pict_Add_16_5.png", R.drawable.activphone_4_pict_add_16_5_76, "");
		super.ajouterFichierAssocie("LST_CorpsMetier.ndx", R.raw.lst_corpsmetier_75, "##BDD##/lst_corpsmetier.ndx");
		super.ajouterFichierAssocie("24_dupliquer.png", R.drawable.a4_dupliquer_74, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\24_dupliquer.png", R.drawable.a4_dupliquer_74, "");
		super.ajouterFichierAssocie("32_selection.png", R.drawable.a2_selection_73, "");
		super.ajouterFichierAssocie("FOND_2048x1536.png", R.drawable.fond_2048x1536_72, "");
		super.ajouterFichierAssocie("LSN_40.png", R.drawable.lsn_40_71, "");
		super.ajouterFichierAssocie("ActivPhone 4_Pict_Modify_16_5.png", R.drawable.activphone_4_pict_modify_16_5_70, "");
		super.ajouterFichierAssocie("ActivPhone 4_Pict_New_16_5.png", R.drawable.activphone_4_pict_new_16_5_69, "");
		super.ajouterFichierAssocie("ActivPhone 4_Pict_ok_16_5.png", R.drawable.activphone_4_pict_ok_16_5_68, "");
		super.ajouterFichierAssocie("LSN_114.png", R.drawable.lsn_114_67, "");
		super.ajouterFichierAssocie("CategorieERP.FIC", R.raw.categorieerp_66, "##BDD##/categorieerp.fic");
		super.ajouterFichierAssocie("DEF_OPCO.FIC", R.raw.def_opco_65, "##BDD##/def_opco.fic");
		super.ajouterFichierAssocie("Marque.FIC", R.raw.marque_64, "##BDD##/marque.fic");
		super.ajouterFichierAssocie("OP_CORRE.ndx", R.raw.op_corre_63, "##BDD##/op_corre.ndx");
		// The RTF document is mapped to a raw resource with an empty target, like the query files.
		super.ajouterFichierAssocie("Logisoft Nomade.RTF", R.raw.logisoft_nomade_62, "");
		super.ajouterFichierAssocie("32_transfert.png", R.drawable.a2_transfert_61, "");
		super.ajouterFichierAssocie("caracteristiques.png", R.drawable.caracteristiques_60, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\caracteristiques.png", R.drawable.caracteristiques_60, "");
		super.ajouterFichierAssocie("LSN_50.png", R.drawable.lsn_50_59, "");
		super.ajouterFichierAssocie("LSN_72.png", R.drawable.lsn_72_58, "");
		super.ajouterFichierAssocie("CAR_GENE.FIC", R.raw.car_gene_57, "##BDD##/car_gene.fic");
		super.ajouterFichierAssocie("MarqueP.FIC", R.raw.marquep_56, "##BDD##/marquep.fic");
		super.ajouterFichierAssocie("OPCT_EX.FIC", R.raw.opct_ex_55, "##BDD##/opct_ex.fic");
		super.ajouterFichierAssocie("TypeERP.FIC", R.raw.typeerp_54, "##BDD##/typeerp.fic");
		super.ajouterFichierAssocie("REQ_SUPP_Condamnation.WDR", R.raw.req_supp_condamnation_53, "");
		super.ajouterFichierAssocie("32_reparer.png", R.drawable.a2_reparer_52, "");
		super.ajouterFichierAssocie("defauts.png", R.drawable.defauts_51, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\defauts.png", R.drawable.defauts_51, "");
		super.ajouterFichierAssocie("ActivPhone 4_Btn_Ok.png", R.drawable.activphone_4_btn_ok_50, "");
		super.ajouterFichierAssocie("ActivPhone 4_Btn_Vierge.png", R.drawable.activphone_4_btn_vierge_49, "");
		super.ajouterFichierAssocie("ActivPhone 4_Edt.png", R.drawable.activphone_4_edt_48, "");
		super.ajouterFichierAssocie("CategorieERP.ndx", R.raw.categorieerp_47, "##BDD##/categorieerp.ndx");
		super.ajouterFichierAssocie("DEF_OPCO.ndx", R.raw.def_opco_46, "##BDD##/def_opco.ndx");
		super.ajouterFichierAssocie("Marque.ndx", R.raw.marque_45, "##BDD##/marque.ndx");
		super.ajouterFichierAssocie("24_defaut.png", R.drawable.a4_defaut_44, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\24_defaut.png", R.drawable.a4_defaut_44, "");
		super.ajouterFichierAssocie("32_maison.png", R.drawable.a2_maison_43, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\32_maison.png", R.drawable.a2_maison_43, "");
		super.ajouterFichierAssocie("32_oeil.png", R.drawable.a2_oeil_42, "");
		super.ajouterFichierAssocie("logo_LSN_29.png", R.drawable.logo_lsn_29_41, "");
		super.ajouterFichierAssocie("ActivPhone 4_Select.png", R.drawable.activphone_4_select_40, "");
		super.ajouterFichierAssocie("LSN_100.png", R.drawable.lsn_100_39, "");
		super.ajouterFichierAssocie("CAR_GENE.ndx", R.raw.car_gene_38, "##BDD##/car_gene.ndx");
		super.ajouterFichierAssocie("MarqueP.ndx", R.raw.marquep_37, "##BDD##/marquep.ndx");
		super.ajouterFichierAssocie("OPCT_EX.ndx", R.raw.opct_ex_36, "##BDD##/opct_ex.ndx");
		super.ajouterFichierAssocie("TypeERP.ndx", R.raw.typeerp_35, "##BDD##/typeerp.ndx");
		super.ajouterFichierAssocie("24_oeil.png", R.drawable.a4_oeil_34, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\24_oeil.png", R.drawable.a4_oeil_34, "");
		super.ajouterFichierAssocie("32_photo.png", R.drawable.a2_photo_33, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\32_photo.png", R.drawable.a2_photo_33, "");
		super.ajouterFichierAssocie("LSN_80.png", R.drawable.lsn_80_32, "");
		super.ajouterFichierAssocie("CorpsMetier.FIC", R.raw.corpsmetier_31, "##BDD##/corpsmetier.fic");
		super.ajouterFichierAssocie("MarqueP_Classification.FIC", R.raw.marquep_classification_30, "##BDD##/marquep_classification.fic");
		super.ajouterFichierAssocie("marque.png", R.drawable.marque_29, "");
		super.ajouterFichierAssocie("REQ_ValideNumMateriel.WDR", R.raw.req_validenummateriel_28, "");
		super.ajouterFichierAssocie("appareil_photo.png", R.drawable.appareil_photo_27, "");
		super.ajouterFichierAssocie("24_selection.png", R.drawable.a4_selection_26, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\24_selection.png", R.drawable.a4_selection_26, "");
		// This is the file named by the gsPhoto_Vierge global.
		super.ajouterFichierAssocie("photo.png", R.drawable.photo_25, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\photo.png", R.drawable.photo_25, "");
		super.ajouterFichierAssocie("LSN_29.png", R.drawable.lsn_29_24, "");
		super.ajouterFichierAssocie("LSN_120.png", R.drawable.lsn_120_23, "");
		super.ajouterFichierAssocie("iOS_ZR_Check.png", R.drawable.ios_zr_check_22, "");
		super.ajouterFichierAssocie("FOND_2048_1496.png", R.drawable.fond_2048_1496_21, "");
		super.ajouterFichierAssocie("COMP_GEN.FIC", R.raw.comp_gen_20, "##BDD##/comp_gen.fic");
		super.ajouterFichierAssocie("maison_jaune_suppr.png", R.drawable.maison_jaune_suppr_19, "");
		super.ajouterFichierAssocie("REQ_MAJ_Condamnation.WDR", R.raw.req_maj_condamnation_18, "");
		super.ajouterFichierAssocie("LSN_152.png", R.drawable.lsn_152_17, "");
		super.ajouterFichierAssocie("ActivPhone 4_Btn_Std.png", R.drawable.activphone_4_btn_std_16, "");
		super.ajouterFichierAssocie("ActivPhone 4_Pict_Cancel_16_5.png", R.drawable.activphone_4_pict_cancel_16_5_15, "");
		super.ajouterFichierAssocie("ActivPhone 4_Rollover.png", R.drawable.activphone_4_rollover_14, "");
		// Classification.FIC is mapped under ##BDD## like the other data files; initProjet
		// registers its password.
		super.ajouterFichierAssocie("Classification.FIC", R.raw.classification_13, "##BDD##/classification.fic");
		super.ajouterFichierAssocie("CorpsMetier.ndx", R.raw.corpsmetier_12, "##BDD##/corpsmetier.ndx");
		super.ajouterFichierAssocie("LST_REF.FIC", R.raw.lst_ref_11, "##BDD##/lst_ref.fic");
		super.ajouterFichierAssocie("MarqueP_Classification.ndx", R.raw.marquep_classification_10, "##BDD##/marquep_classification.ndx");
		super.ajouterFichierAssocie("OP_CONTR.FIC", R.raw.op_contr_9, "##BDD##/op_contr.fic");
		super.ajouterFichierAssocie("resultat_vert.png", R.drawable.resultat_vert_8, "");
		super.ajouterFichierAssocie("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\resultat_vert.png", R.drawable.resultat_vert_8, "");
		super.ajouterFichierAssocie("logo_LSN_58.png", R.drawable.logo_lsn_58_7, "");
		super.ajouterFichierAssocie("ActivPhone 4_Btn_Green.png", R.drawable.activphone_4_btn_green_6, "");
		super.ajouterFichierAssocie("ActivPhone 4_Btn_Media_Center.png", R.drawable.activphone_4_btn_media_center_5, "");
		super.ajouterFichierAssocie("logo_LSN_114.png", R.drawable.logo_lsn_114_3, "");
		// Same resource id that getIdIconeApplication returns.
		super.ajouterFichierAssocie("LSN_144.png", R.drawable.lsn_144_2, "");
	}
	
	protected static void GWDPLogisoft_Nomade_TermineProjet()
	{
		// Drops the only static reference to the instance. Any later use of ms_Project, such as
		// WDLanceur.run, would then throw a NullPointerException.
		ms_Project = null;
	}
	
	
	
	/**
	 * Entry point for the runtime: init prepares the shared project and run launches it, so init
	 * is the call meant to come first.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		@Override
		public void init()
		{
			// Initializes the project with a null argument array instead of command-line
			// arguments.
			GWDPLogisoft_Nomade.GWDPLogisoft_Nomade_InitProjet(null);
		}
		
		@Override
		public void run()
		{
			// Relies on ms_Project still being set; class loading creates it, and only
			// GWDPLogisoft_Nomade_TermineProjet clears it.
			GWDPLogisoft_Nomade.ms_Project.lancerProjet();
		}
	}
}
