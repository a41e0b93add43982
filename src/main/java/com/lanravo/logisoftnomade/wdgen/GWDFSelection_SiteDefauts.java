/*
 * Drives a window that lists the defects whose type field is 3 for one site, lets the user tick
 * the ones present, and saves the result into the lst_def and lst_corr files. declarerGlobale
 * stores the site id, an optional date and an optional status passed by the caller. init then
 * shows the site name and calls fWD_remplir_ListeDefauts, which builds one ZR_DEFAUT row per
 * defect and ticks those already recorded. Ticking a row or tapping its photo opens
 * Saisie_Date_Op_Corr for the defect's first corrective operation. BTN_VALIDER walks every row to
 * add, update, delete or complete records, then calls fWD_enregistrer_Op_Corr, refreshes two list
 * windows and closes.
 */
package com.lanravo.logisoftnomade.wdgen;

import fr.pcsoft.wdjava.action.WDActionPredefinie;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window whose public control fields are built in creerChamps and set up in initialiserObjet. init
 * and every procedure below read the three parameter fields that declarerGlobale fills, and share
 * row data through the ZR_DEFAUT attributes.
 */
public class GWDFSelection_SiteDefauts
  extends WDFenetre
{
    public GWDNavBar mWD_NavBar;
    public GWDToolBar mWD_ToolBar;
    public GWDLibelle1 mWD_Libelle1;
    public GWDSITE mWD_SITE;
    public GWDZR_DEFAUT mWD_ZR_DEFAUT;
    public GWDBTN_VALIDER mWD_BTN_VALIDER;
    public GWDBTN_ANNULER mWD_BTN_ANNULER;
    /**
     * Site id passed as the first window parameter. It keys the sites lookup in init, every
     * lst_def walk by id_site, and the id_site of the lst_def rows that BTN_VALIDER writes.
     */
    public WDObjet vWD_gsIdSite = WDVarNonAllouee.ref;
    /**
     * Optional second parameter, left as an empty WDChaineU when absent. It is the cutoff for
     * ticking existing defects and the date_defaut of new lst_def rows. It is also the base date
     * for date_max and for the date offered to the child window when a row is ticked.
     */
    public WDObjet vWD_Date = WDVarNonAllouee.ref;
    /**
     * Optional third parameter, a WDEntier4 0 when absent. When it equals 1,
     * fWD_remplir_ListeDefauts only ticks entries whose first corrective row is still pending, and
     * it flags them with ATT_STATUT 1.
     */
    public WDObjet vWD_gStatut = WDVarNonAllouee.ref;
    /**
     * Activity wrapper. Its getFenetre hands back the project's existing Selection_SiteDefauts
     * window instance instead of building a new window.
     */
    public static class WDActiviteFenetre extends WDActivite
    {
        @Override
protected WDFenetre getFenetre()
        {
            return GWDPLogisoft_Nomade.ms_Project.mWD_Selection_SiteDefauts;
        }
    }
    /**
     * Creates the lst_corr rows for every lst_def entry of the site dated exactly vWD_Date that
     * has none yet, one row per def_opco link of its defect, and fills each row from op_corre and
     * from the matching ZR_DEFAUT row. BTN_VALIDER calls it after its row loop, so the entries it
     * has just added are found here. When vWD_Date is empty nothing is created, but
     * fWD_mAJ_EtatSite is still called for the site.
     */
    public void fWD_enregistrer_Op_Corr()
    {
        initExecProcLocale("Enregistrer_Op_Corr");
        try
        {
            WDObjet vWD_Date_Prev = new WDChaineU();
            WDObjet vWD_Creation_Op_Corr = new WDBooleen();
            WDObjet vWD_Obj_Ok = new WDBooleen();
            WDObjet vWD_Obj_HS = new WDBooleen();
            WDObjet vWD_Comp_HS = new WDBooleen();
            // Row number returned by zoneRepeteeCherche. A result of -1 means no row matched, so
            // each use below is guarded by opDiff(-1) before the row is read.
            WDObjet vWD_Indice = new WDEntier4();
            vWD_Creation_Op_Corr.setValeur(false);
            vWD_Obj_Ok.setValeur(true);
            vWD_Obj_HS.setValeur(false);
            vWD_Comp_HS.setValeur(false);
            // Skips all record creation when no date was passed, because every entry is matched
            // against vWD_Date below.
            if ( this. vWD_Date .opDiff( "" )) {
                // Walks the site's lst_def entries through the id_site key. hLitRecherchePremier
                // positions on the first match, hTrouve stays true while the current record still
                // matches, and hLitSuivant at the bottom of the loop moves to the next entry.
                WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_site" ), this. vWD_gsIdSite );
                while (WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" )).getBoolean()) {
                    // Only entries dated exactly vWD_Date are handled. Earlier entries of the site
                    // are passed over, unlike in fWD_remplir_ListeDefauts, which accepts any date
                    // up to vWD_Date.
                    if ( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "date_defaut" ).opEgal( this. vWD_Date )) {
                        // An entry that already has a lst_corr row is skipped whole. Only the
                        // first row found by id_lst_def is checked, so saving a second time never
                        // duplicates an entry's operations.
                        WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_lst_def" ), WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "id_lst_def" ));
                        if ( ! WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" )).getBoolean()) {
                            vWD_Creation_Op_Corr.setValeur(true);
                            // Each def_opco record linked to the entry's id_defaut yields one new
                            // lst_corr row. With three links, three rows are added, all pointing
                            // to the same id_lst_def.
                            WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "def_opco" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_defaut" ), WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "id_defaut" ));
                            while (WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "def_opco" )).getBoolean()) {
                                // Clears the lst_corr buffer before filling it. Fields this row
                                // does not set, such as date_max for a non-urgent operation or
                                // photo and commentaire when no ZR row matches, then start blank
                                // instead of keeping the previous row's values.
                                WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ));
                                // Each corrective row gets its own key from fWD_creer_ID_Unique.
                                // Its links to the entry and to the operation come from the
                                // current lst_def and def_opco records.
                                WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ).getRubriqueSansCasseNiAccent( "id_lst_corr" ).setValeur( GWDCPProceduresGlobales.fWD_creer_ID_Unique() );
                                WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ).getRubriqueSansCasseNiAccent( "id_lst_def" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "id_lst_def" ) );
                                WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ).getRubriqueSansCasseNiAccent( "id_op_corrective" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "def_opco" ).getRubriqueSansCasseNiAccent( "id_op_corrective" ) );
                                // Cost and time are copied from the operation's op_corre record.
                                // When no such record is found they stay as hRaz left them.
                                WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "op_corre" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_op_corrective" ), WDAPIHF.getFichierSansCasseNiAccent( "def_opco" ).getRubriqueSansCasseNiAccent( "id_op_corrective" ));
                                if ( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "op_corre" )).getBoolean()) {
                                    WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ).getRubriqueSansCasseNiAccent( "cout_operation" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "op_corre" ).getRubriqueSansCasseNiAccent( "cout_operation" ) );
                                    WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ).getRubriqueSansCasseNiAccent( "temps_operation" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "op_corre" ).getRubriqueSansCasseNiAccent( "temps_operation" ) );
                                    // Only operations with urgent equal to 1 get a deadline.
                                    // date_max is what fWD_ajout_Jour returns for vWD_Date and the
                                    // operation's delai_application; for example, a delay of 5
                                    // passes vWD_Date and 5.
                                    if ( WDAPIHF.getFichierSansCasseNiAccent( "op_corre" ).getRubriqueSansCasseNiAccent( "urgent" ).opEgal( 1 )) {
                                        WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ).getRubriqueSansCasseNiAccent( "date_max" ).setValeur( GWDCPProceduresGlobales.fWD_ajout_Jour( this. vWD_Date , WDAPIHF.getFichierSansCasseNiAccent( "op_corre" ).getRubriqueSansCasseNiAccent( "delai_application" )) );
                                    }
                                }
                                // Positions defauts on the entry's defect, so that its id_defaut
                                // can be used to find the matching ZR_DEFAUT row by ATT_ID.
                                WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "defauts" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_defaut" ), WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "id_defaut" ));
                                // zoneRepeteeCherche returns the number of the row whose ATT_ID
                                // equals the defect id, or -1. The same search is run again inside
                                // the branch to read that row's ATT_DATE_PREV.
                                if ( WDAPIZoneRepetee.zoneRepeteeCherche( this. mWD_ZR_DEFAUT .mWD_ATT_ID , WDAPIHF.getFichierSansCasseNiAccent( "defauts" ).getRubriqueSansCasseNiAccent( "id_defaut" ).getString()).opDiff( -1 )) {
                                    vWD_Date_Prev.setValeur( this. mWD_ZR_DEFAUT .mWD_ATT_DATE_PREV .get(WDAPIZoneRepetee.zoneRepeteeCherche( this. mWD_ZR_DEFAUT .mWD_ATT_ID , WDAPIHF.getFichierSansCasseNiAccent( "defauts" ).getRubriqueSansCasseNiAccent( "id_defaut" ).getString())) );
                                }
                                // An empty planned date falls back to today's date from dateSys
                                // before it is stored in date_previsionnelle.
                                if ( vWD_Date_Prev.opEgal( "" )) {
                                    vWD_Date_Prev.setValeur( WDAPIDate.dateSys() );
                                }
                                WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ).getRubriqueSansCasseNiAccent( "date_previsionnelle" ).setValeur( vWD_Date_Prev );
                                // The photo comes from the row whose ATT_ID_LST_DEF_NEW holds this
                                // entry's id. BTN_VALIDER fills that column only for entries it
                                // has just added. The row's photo value goes through
                                // fWD_controle_Nom_Photo before it is stored.
                                vWD_Indice.setValeur( WDAPIZoneRepetee.zoneRepeteeCherche( new WDChaineU( "ATT_ID_LST_DEF_NEW" ), WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "id_lst_def" ).getString()));
                                if ( vWD_Indice.opDiff( -1 )) {
                                    WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ).getRubriqueSansCasseNiAccent( "photo" ).setValeur( GWDCPProceduresGlobales.fWD_controle_Nom_Photo( this. mWD_ZR_DEFAUT .mWD_ATT_PHOTO .get(vWD_Indice)) );
                                }
                                // The comment is found differently from the photo: the row is
                                // located by the entry's id_defaut in ATT_ID, and its
                                // ATT_COMMENTAIRE is copied.
                                vWD_Indice.setValeur( WDAPIZoneRepetee.zoneRepeteeCherche( this. mWD_ZR_DEFAUT .mWD_ATT_ID , WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "id_defaut" ).getString()));
                                if ( vWD_Indice.opDiff( -1 )) {
                                    WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ).getRubriqueSansCasseNiAccent( "commentaire" ).setValeur( this. mWD_ZR_DEFAUT .mWD_ATT_COMMENTAIRE .get(vWD_Indice) );
                                }
                                // hAjoute writes the buffer as a new lst_corr record. hLitSuivant
                                // on id_defaut then moves def_opco to the defect's next link, and
                                // the loop ends once hTrouve reports no more links.
                                WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ));
                                WDAPIHF.hLitSuivant( WDAPIHF.getFichierSansCasseNiAccent( "def_opco" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_defaut" ));
                            }
                        }
                    }
                    // Advancing stays outside the date test. If it moved inside, the first entry
                    // with another date would keep the loop on the same record.
                    WDAPIHF.hLitSuivant( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_site" ));
                }
            }
            // fWD_mAJ_EtatSite receives the site id after every call, even when the date was empty
            // or no row was created.
            GWDCPProceduresGlobales.fWD_mAJ_EtatSite( this. vWD_gsIdSite );
        }
        finally
        {
            finExecProcLocale();
        }
    }
    /**
     * Runs when the SELECTION switch of the current ZR_DEFAUT row changes, and does nothing when
     * the row is now unticked. For a ticked row it reads the defect's first def_opco link and that
     * operation's op_corre record. It then opens Saisie_Date_Op_Corr with the defect caption, the
     * trimmed operation name, the fWD_ajout_Jour date from vWD_Date and delai_application, the tag
     * SITE DEFAUT COCHE, the row's comment and the zone itself.
     */
    public void fWD_selection_Defaut()
    {
        initExecProcLocale("Selection_Defaut");
        try
        {
            // get(this.mWD_ZR_DEFAUT) reads the attribute for the zone's current row, the row
            // whose switch has just changed.
            if ( this. mWD_ZR_DEFAUT .mWD_ATT_SELECTION .get(this. mWD_ZR_DEFAUT ).opEgal( true )) {
                // The attribute object is passed as the search value, which gives the current
                // row's defect id. Only the first def_opco link found by id_defaut is used, so a
                // defect with several operations offers only that one.
                WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "def_opco" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_defaut" ), this. mWD_ZR_DEFAUT .mWD_ATT_ID  );
                WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "op_corre" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_op_corrective" ), WDAPIHF.getFichierSansCasseNiAccent( "def_opco" ).getRubriqueSansCasseNiAccent( "id_op_corrective" ));
                WDAPIFenetre.ouvreFille( GWDPLogisoft_Nomade.ms_Project.mWD_Saisie_Date_Op_Corr , new WDObjet[]{ this. mWD_ZR_DEFAUT .mWD_ATT_DEFAUT , WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent( "op_corre" ).getRubriqueSansCasseNiAccent( "nom" )), GWDCPProceduresGlobales.fWD_ajout_Jour( this. vWD_Date , WDAPIHF.getFichierSansCasseNiAccent( "op_corre" ).getRubriqueSansCasseNiAccent( "delai_application" )), new WDChaineU( "SITE DEFAUT COCHE" ), this. mWD_ZR_DEFAUT .mWD_ATT_COMMENTAIRE .get(this. mWD_ZR_DEFAUT ), this. mWD_ZR_DEFAUT });
            }
        }
        finally
        {
            finExecProcLocale();
        }
    }
    /**
     * Completes one corrective operation on the site's other entries of the same defect: it stamps
     * their lst_corr rows for that operation as done. Both files are read through filters built as
     * text. For defect 12, entry 40 and site 7, the first filter is ID_Defaut=12 ET ID_Lst_Def<>40
     * ET ID_Site=7, which leaves out the entry being processed. It moves the current records of
     * both files.
     */
    public void fWD_valide_Defauts_Doubles(WDObjet vWD_IDDEFAUT, WDObjet vWD_IDLSTDEF, WDObjet vWD_IDSITE, WDObjet vWD_IDOPCORR)
    {
        initExecProcLocale("Valide_Defauts_Doubles");
        try
        {
            WDObjet vWD_CleParcours = new WDChaineU();
            WDObjet vWD_CleParcours2 = new WDChaineU();
            // hFiltre returns the key to browse the filtered records on. The same key is passed to
            // hLitPremier and hLitSuivant so that both reads follow the filtered set.
            vWD_CleParcours.setValeur( WDAPIHF.hFiltre( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ), new WDChaineU( "ID_Defaut=" ).opPlus(  vWD_IDDEFAUT  ).opPlus( " ET ID_Lst_Def<>" ).opPlus(  vWD_IDLSTDEF  ).opPlus( " ET ID_Site=" ).opPlus(  vWD_IDSITE  ).getString()) );
            WDAPIHF.hLitPremier( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ), vWD_CleParcours );
            // hEnDehors turns true once a read goes past the last filtered record, which ends the
            // loop. An empty filtered set ends it at once.
            while (! WDAPIHF.hEnDehors( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" )).getBoolean()) {
                // For each other entry, selects the lst_corr rows with the given operation and
                // that entry's id_lst_def, plus a condition on Date_Realisation. Values are
                // concatenated unquoted, except the date, which sits between quotes.
                vWD_CleParcours2.setValeur( WDAPIHF.hFiltre( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ), new WDChaineU( "ID_Op_Corrective=" ).opPlus(  vWD_IDOPCORR  ).opPlus( " ET ID_Lst_Def=" ).opPlus(  WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "id_lst_def" )  ).opPlus( " ET Date_Realisation='" ).opPlus( ""  ).opPlus( "'" ).getString()) );
                WDAPIHF.hLitPremier( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ), vWD_CleParcours2 );
                while (! WDAPIHF.hEnDehors( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" )).getBoolean()) {
                    // Stamps the row with today's date plus the current time as modifdate, -1 as
                    // modifutilisateur and today's date as date_realisation. hModifie then saves
                    // the record in place.
                    WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ).getRubriqueSansCasseNiAccent( "modifdate" ).setValeur( WDAPIDate.dateSys().opPlus( WDAPIDate.heureSys()) );
                    WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ).getRubriqueSansCasseNiAccent( "modifutilisateur" ).setValeur( -1 );
                    WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ).getRubriqueSansCasseNiAccent( "date_realisation" ).setValeur( WDAPIDate.dateSys() );
                    WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ));
                    WDAPIHF.hLitSuivant( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ), vWD_CleParcours2 );
                }
                WDAPIHF.hLitSuivant( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ), vWD_CleParcours );
            }
            // Both filters are turned off after the loops, so later reads of lst_def and lst_corr
            // see every record again. This includes the caller's next hLitSuivant on id_lst_def.
            WDAPIHF.hDesactiveFiltre( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ));
            WDAPIHF.hDesactiveFiltre( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ));
        }
        finally
        {
            finExecProcLocale();
        }
    }
    /**
     * Rebuilds ZR_DEFAUT from scratch. It first adds one unticked row per defauts record of type
     * 3. When vWD_Date is set, it then ticks the rows of the site's entries dated on or before
     * that date and loads their lst_def id, photo and comment. The hourglass shows for the whole
     * rebuild, and the rows are finally sorted by ATT_DEFAUT, so row numbers found during filling
     * stop matching after the sort.
     */
    public void fWD_remplir_ListeDefauts()
    {
        initExecProcLocale("Remplir_ListeDefauts");
        try
        {
            WDObjet vWD_NumLigne = new WDEntier4();
            WDAPIDivers.sablier( new WDBooleen( true ).getInt() );
            // Clearing first means a second call does not duplicate rows.
            WDAPIZoneRepetee.zoneRepeteeSupprimeTout( this. mWD_ZR_DEFAUT  );
            // Browses defauts through its type key, starting at value 3. hTrouve stays true only
            // while the records read still have type 3.
            WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "defauts" ), WDAPIHF.getRubriqueSansCasseNiAccent( "type" ), new WDEntier4( 3 ));
            while (WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "defauts" )).getBoolean()) {
                // Each row is built from the defect's nom and id_defaut, with zeros, empty strings
                // and the project's blank-photo value for the other columns.
                // fWD_affecte_Photo_Defaut only replaces the photo when a corrective row exists.
                WDAPIZoneRepetee.zoneRepeteeAjouteLigne( this. mWD_ZR_DEFAUT , new WDObjet[]{ new WDEntier4( 0 ), WDAPIHF.getFichierSansCasseNiAccent( "defauts" ).getRubriqueSansCasseNiAccent( "nom" ), WDAPIHF.getFichierSansCasseNiAccent( "defauts" ).getRubriqueSansCasseNiAccent( "id_defaut" ), new WDChaineU( "" ), new WDEntier4( 0 ), new WDChaineU( "" ), new WDChaineU( "" ), GWDPLogisoft_Nomade.ms_Project.vWD_gsPhoto_Vierge  });
                WDAPIHF.hLitSuivant( WDAPIHF.getFichierSansCasseNiAccent( "defauts" ), WDAPIHF.getRubriqueSansCasseNiAccent( "type" ));
            }
            if ( this. vWD_Date .opDiff( "" )) {
                WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_site" ), this. vWD_gsIdSite );
                while (WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" )).getBoolean()) {
                    // Any entry dated on or before vWD_Date can tick its row. Several entries of
                    // the same defect land on the same row, and the last one that ticks it sets
                    // ATT_ID_LST_DEF.
                    if ( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "date_defaut" ).opInfEgal( this. vWD_Date )) {
                        // Finds the row by defect id in the ATT_ID column, named here as a string.
                        // A result of -1 means the defect has no row in the list, so the entry is
                        // skipped.
                        vWD_NumLigne.setValeur( WDAPIZoneRepetee.zoneRepeteeCherche( new WDChaineU( "ATT_ID" ), WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "id_defaut" ).getString()));
                        if ( vWD_NumLigne.opDiff( -1 )) {
                            // With vWD_gStatut 1, an entry is ticked only if the trimmed
                            // date_realisation of its first lst_corr row is empty. Such an entry
                            // also gets ATT_STATUT 1, which decides what BTN_VALIDER does if the
                            // row is later unticked.
                            if ( this. vWD_gStatut .opEgal( 1 )) {
                                // Leaves lst_corr on the entry's first corrective row, the only
                                // row whose date_realisation is tested.
                                WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_lst_def" ), WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "id_lst_def" ));
                                if ( WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ).getRubriqueSansCasseNiAccent( "date_realisation" )).opEgal( "" )) {
                                    this. mWD_ZR_DEFAUT .mWD_ATT_SELECTION .get(vWD_NumLigne).setValeur( true );
                                    this. mWD_ZR_DEFAUT .mWD_ATT_ID_LST_DEF .get(vWD_NumLigne).setValeur( WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "id_lst_def" )) );
                                    this. mWD_ZR_DEFAUT .mWD_ATT_STATUT .get(vWD_NumLigne).setValeur( 1 );
                                    // The value 255 is stored twice: in ATT_COULEURFOND, with the
                                    // row's data, and directly as the row's PROP_COULEURFOND.
                                    this. mWD_ZR_DEFAUT .mWD_ATT_COULEURFOND .get(vWD_NumLigne).setValeur( 255 );
                                    this. mWD_ZR_DEFAUT .get(vWD_NumLigne).setProp( EWDPropriete.PROP_COULEURFOND , 255 );
                                    this.fWD_affecte_Photo_Defaut( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "id_lst_def" ), vWD_NumLigne );
                                }
                            } else {
                                // Any other status ticks every matching entry without looking at
                                // its corrective rows, and leaves ATT_STATUT as the row was
                                // created.
                                this. mWD_ZR_DEFAUT .mWD_ATT_SELECTION .get(vWD_NumLigne).setValeur( true );
                                this. mWD_ZR_DEFAUT .mWD_ATT_ID_LST_DEF .get(vWD_NumLigne).setValeur( WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "id_lst_def" )) );
                                this.fWD_affecte_Photo_Defaut( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "id_lst_def" ), vWD_NumLigne );
                            }
                            // Reads the comment from whichever lst_corr record is current after
                            // the lookups above. When the entry has corrective rows, that is its
                            // first one, because fWD_affecte_Photo_Defaut searches on the same
                            // id_lst_def.
                            this. mWD_ZR_DEFAUT .mWD_ATT_COMMENTAIRE .get(vWD_NumLigne).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ).getRubriqueSansCasseNiAccent( "commentaire" ) );
                        }
                    }
                    // Advancing outside the date test keeps the walk moving past entries dated
                    // after vWD_Date.
                    WDAPIHF.hLitSuivant( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_site" ));
                }
                WDAPIHF.hDesactiveFiltre( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ));
            }
            // Sorts the rows by defect caption. Later code finds rows by searching ATT_ID or
            // ATT_ID_LST_DEF_NEW rather than by stored numbers, so it does not depend on this
            // order.
            WDAPIZoneRepetee.zoneRepeteeTrie( "ATT_DEFAUT" );
            WDAPIDivers.sablier( new WDBooleen( false ).getInt() );
        }
        finally
        {
            finExecProcLocale();
        }
    }
    /**
     * Sets the photo of row vWD_Indice from the first lst_corr row of entry vWD_Id_Lst_Def. A
     * blank trimmed photo gives the project's blank-photo value. Otherwise the photo is gsResRep,
     * a backslash and the trimmed name, so folder R and photo " a.jpg" give R\a.jpg. When no
     * corrective row exists, the row keeps the photo it had. The lookup leaves lst_corr on that
     * first row.
     */
    public void fWD_affecte_Photo_Defaut(WDObjet vWD_Id_Lst_Def, WDObjet vWD_Indice)
    {
        initExecProcLocale("Affecte_Photo_Defaut");
        try
        {
            if ( WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_lst_def" ), vWD_Id_Lst_Def ).getBoolean()) {
                if ( WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ).getRubriqueSansCasseNiAccent( "photo" )).opEgal( "" )) {
                    this. mWD_ZR_DEFAUT .mWD_ATT_PHOTO .get(vWD_Indice).setValeur( GWDPLogisoft_Nomade.ms_Project.vWD_gsPhoto_Vierge );
                } else {
                    this. mWD_ZR_DEFAUT .mWD_ATT_PHOTO .get(vWD_Indice).setValeur( GWDPLogisoft_Nomade.ms_Project.vWD_gsResRep.opPlus( "\\" ).opPlus( WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ).getRubriqueSansCasseNiAccent( "photo" )) ) );
                }
            }
        }
        finally
        {
            finExecProcLocale();
        }
    }
    /**
     * Fixed image bar at the top of the window, at 0, 0 with a size of 320 by 44. Its settings are
     * layout constants, and its empty activerEcoute leaves it with no event handler.
     */
    class GWDNavBar
      extends WDChampImage
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFSelection_SiteDefauts.this.getWDFenetreThis());
            super.setQuid(3402790679281986853L);
            super.setChecksum("1121329021");
            super.setNom("NavBar");
            super.setType(30001);
            super.setLibelle("");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(0, 0);
            super.setTailleInitiale(320, 44);
            super.setValeurInitiale("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\iOS_Top-Bar.png");
            super.setPlan(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
            super.setTransparence(1);
            super.setParamImage(2097155, 0, true, 100);
            super.setSymetrie(0);
            super.setZoneClicage(true);
            super.setPCodeMultitouch(false);
            super.setChargementEnTacheDeFond(false);
            super.setOrientationExif(false);
            super.setParamAnimation(1, 1, false, 300, true, false);
            super.setAnimationInitiale(false);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(3355443, creerPolice_GEN("Roboto", -9.0, 0), -1, 0, 8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, 12554601, 4, 4, 0, 1), 0, 0,
                0, 0);
            activerEcoute();
            super.terminerInitialisation();
        }
        public void activerEcoute()
        {
        }
    }
    /**
     * Same kind of image bar as NavBar, placed at 0, 416 at the bottom of the 460-high window,
     * with the same size.
     */
    class GWDToolBar
      extends WDChampImage
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFSelection_SiteDefauts.this.getWDFenetreThis());
            super.setQuid(3402790679282052389L);
            super.setChecksum("1121394557");
            super.setNom("ToolBar");
            super.setType(30001);
            super.setLibelle("");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(0, 416);
            super.setTailleInitiale(320, 44);
            super.setValeurInitiale("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\iOS_Top-Bar.png");
            super.setPlan(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(2);
            super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
            super.setTransparence(1);
            super.setParamImage(2097155, 0, true, 100);
            super.setSymetrie(0);
            super.setZoneClicage(true);
            super.setPCodeMultitouch(false);
            super.setChargementEnTacheDeFond(false);
            super.setOrientationExif(false);
            super.setParamAnimation(1, 1, false, 300, true, false);
            super.setAnimationInitiale(false);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(3355443, creerPolice_GEN("Roboto", -9.0, 0), -1, 0, 8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, 12554601, 4, 4, 0, 1), 0, 0,
                0, 0);
            activerEcoute();
            super.terminerInitialisation();
        }
        public void activerEcoute()
        {
        }
    }
    /**
     * Static title label across the top of the window. It has no event handler.
     */
    class GWDLibelle1
      extends WDLibelle
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFSelection_SiteDefauts.this.getWDFenetreThis());
            super.setQuid(3402790679282183461L);
            super.setChecksum("1121523349");
            super.setNom("Libell\u00e91");
            super.setType(3);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("D\u00e9fauts d'environnement");
            super.setNote("", "");
            super.setEtatInitial(0);
            super.setPositionInitiale(0, 0);
            super.setTailleInitiale(316, 40);
            super.setPlan(0);
            super.setCadrageHorizontal(1);
            super.setCadrageVertical(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(3);
            super.setAncrageInitial(12, 750, 1000, 250, 1000, 0);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(-201326592, -1, creerPolice_GEN("Roboto", -9.0, 1), 3, 0, 8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, -1, 4, 4, 1, 1), 0, 0, 0, 0);
            activerEcoute();
            super.terminerInitialisation();
        }
        public void activerEcoute()
        {
        }
    }
    /**
     * Entry field that init fills with the trimmed name of the site read from the sites file. None
     * of the procedures read it back.
     */
    class GWDSITE
      extends WDChampSaisieSimple
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFSelection_SiteDefauts.this.getWDFenetreThis());
            super.setRectCompPrincipal(0, 2, 318, 46);
            super.setQuid(3402790825311759988L);
            super.setChecksum("1122211390");
            super.setNom("SITE");
            super.setType(20001);
            super.setLibelle("");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setTaille(0);
            super.setNavigable(true);
            super.setEtatInitial(1);
            super.setPositionInitiale(3, 50);
            super.setTailleInitiale(318, 50);
            super.setValeurInitiale("");
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setMotDePasse(false);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(4);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
            super.setEllipse(0);
            super.setIndication("Site");
            super.setNumTab(1);
            super.setModeAscenseur(2, 2);
            super.setEffacementAutomatique(true);
            super.setFinSaisieAutomatique(false);
            super.setLettreAppel(65535);
            super.setSelectionEnAffichage(true);
            super.setPersistant(false);
            super.setClavierEnSaisie(true);
            super.setMasqueAffichage(new WDChaineU(""));
            super.setParamBtnActionClavier(0, "");
            super.setRetraitGauche(0);
            super.setMiseABlancSiZero(true);
            super.setVerifieOrthographe(true);
            super.setTauxParallaxe(0, 0);
            super.setBoutonSuppression(0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(3355443, creerPolice_GEN("Roboto", -8.0, 0), -2, 0, 8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, -1, 4, 4, 1, 1), 0, 0, 0, 0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Edt.png?E5_3NP_8_8_8_8",
                new int[]{1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[]{8, 8, 8, 8}, -1, 3, 5));
            super.setStyleSaisie(3355443, creerPolice_GEN("Roboto", -7.0, 0));
            activerEcoute();
            super.terminerInitialisation();
        }
        public void activerEcoute()
        {
        }
    }
    /**
     * Repeated zone of defects, one row per defect of type 3. Its ten attributes hold one value
     * per row. SELECTION, DEFAUT and PHOTO are bound to the row's switch value, label caption and
     * image value. The other seven have no field and carry the row's data between the procedures.
     */
    class GWDZR_DEFAUT
      extends WDZoneRepetee
    {
        /**
         * Ticked state of the row. Procedures compare it with true, and a photo tap sets it to 1.
         */
        class GWDATT_SELECTION
          extends WDAttributZR
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setNom("ATT_SELECTION");
                super.setChampAssocie(GWDZR_DEFAUT.this.mWD_SELECTION);
                super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_DEFAUT.this.activerEcoute();
                super.terminerInitialisation();
            }
        }
        public GWDATT_SELECTION mWD_ATT_SELECTION = new GWDATT_SELECTION();
        class GWDATT_DEFAUT
          extends WDAttributZR
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setNom("ATT_DEFAUT");
                super.setChampAssocie(GWDZR_DEFAUT.this.mWD_DEFAUT);
                super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
                GWDZR_DEFAUT.this.activerEcoute();
                super.terminerInitialisation();
            }
        }
        public GWDATT_DEFAUT mWD_ATT_DEFAUT = new GWDATT_DEFAUT();
        /**
         * Defect id of the row. It is the key every zoneRepeteeCherche uses to map a defauts or
         * lst_def record to a row.
         */
        class GWDATT_ID
          extends WDAttributZR
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setNom("ATT_ID");
                super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_DEFAUT.this.activerEcoute();
                super.terminerInitialisation();
            }
        }
        public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
        /**
         * id_lst_def of the entry already stored for this row. Trimmed to empty, it means the
         * defect is not recorded yet, and BTN_VALIDER then adds an entry instead of updating one.
         */
        class GWDATT_ID_LST_DEF
          extends WDAttributZR
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setNom("ATT_ID_LST_DEF");
                super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_DEFAUT.this.activerEcoute();
                super.terminerInitialisation();
            }
        }
        public GWDATT_ID_LST_DEF mWD_ATT_ID_LST_DEF = new GWDATT_ID_LST_DEF();
        /**
         * Decides what BTN_VALIDER does with an unticked row that has an entry.
         * fWD_remplir_ListeDefauts sets it to 1 only for pending entries, and only when
         * vWD_gStatut is 1.
         */
        class GWDATT_STATUT
          extends WDAttributZR
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setNom("ATT_STATUT");
                super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_DEFAUT.this.activerEcoute();
                super.terminerInitialisation();
            }
        }
        public GWDATT_STATUT mWD_ATT_STATUT = new GWDATT_STATUT();
        /**
         * Planned date per row. fWD_enregistrer_Op_Corr copies it into date_previsionnelle and
         * uses today's date instead when it is empty.
         */
        class GWDATT_DATE_PREV
          extends WDAttributZR
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setNom("ATT_DATE_PREV");
                super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_DEFAUT.this.activerEcoute();
                super.terminerInitialisation();
            }
        }
        public GWDATT_DATE_PREV mWD_ATT_DATE_PREV = new GWDATT_DATE_PREV();
        class GWDATT_COULEURFOND
          extends WDAttributZR
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setNom("ATT_COULEURFOND");
                super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_DEFAUT.this.activerEcoute();
                super.terminerInitialisation();
            }
        }
        public GWDATT_COULEURFOND mWD_ATT_COULEURFOND = new GWDATT_COULEURFOND();
        class GWDATT_PHOTO
          extends WDAttributZR
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setNom("ATT_PHOTO");
                super.setChampAssocie(GWDZR_DEFAUT.this.mWD_IMG_PHOTO_DEFAUT);
                super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_DEFAUT.this.activerEcoute();
                super.terminerInitialisation();
            }
        }
        public GWDATT_PHOTO mWD_ATT_PHOTO = new GWDATT_PHOTO();
        /**
         * Id of the lst_def entry that BTN_VALIDER has just created for this row.
         * fWD_enregistrer_Op_Corr uses it to find the row's photo for the new corrective rows.
         */
        class GWDATT_ID_LST_DEF_NEW
          extends WDAttributZR
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setNom("ATT_ID_LST_DEF_NEW");
                super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_DEFAUT.this.activerEcoute();
                super.terminerInitialisation();
            }
        }
        public GWDATT_ID_LST_DEF_NEW mWD_ATT_ID_LST_DEF_NEW = new GWDATT_ID_LST_DEF_NEW();
        /**
         * Comment per row. It is passed to the child window, loaded from lst_corr when the list is
         * filled, and written back into lst_corr on save.
         */
        class GWDATT_COMMENTAIRE
          extends WDAttributZR
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setNom("ATT_COMMENTAIRE");
                super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_DEFAUT.this.activerEcoute();
                super.terminerInitialisation();
            }
        }
        public GWDATT_COMMENTAIRE mWD_ATT_COMMENTAIRE = new GWDATT_COMMENTAIRE();
        /**
         * Tick switch of each row. Its single checkbox option is added in initialiserSousObjets,
         * and every change runs fWD_selection_Defaut after the base handling.
         */
        class GWDSELECTION
          extends WDInterrupteur
        {
            class GWDSELECTION_Option_0
              extends WDCaseACocher
            {
                public void initialiserObjet()
                {
                    super.initialiserObjet();
                    super.setLibelle("");
                    super.setHauteurOption(0);
                    super.setStyleLibelleOption(3355443,
                        GWDSELECTION.this.creerPolice_GEN("Roboto", -9.0, 0));
                    super.terminerInitialisation();
                }
            }
            public GWDSELECTION_Option_0 mWD_SELECTION_Option_0 = new GWDSELECTION_Option_0();
            public void initialiserSousObjets()
            {
                super.initialiserSousObjets();
                super.ajouterOption(this.mWD_SELECTION_Option_0);
                this.positionnerOptions();
            }
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setFenetre(GWDFSelection_SiteDefauts.this.getWDFenetreThis());
                super.setRectCompPrincipal(0, 0, 51, 37);
                super.setQuid(3402791052949864515L);
                super.setChecksum("1127050650");
                super.setNom("SELECTION");
                super.setType(5);
                super.setLibelle("");
                super.setMenuContextuelSysteme();
                super.setNote("", "");
                super.setNavigable(true);
                super.setEtatInitial(0);
                super.setPositionInitiale(56, 2);
                super.setTailleInitiale(51, 37);
                super.setValeurInitiale("0");
                super.setPlan(0);
                super.setTailleMin(0, 0);
                super.setTailleMax(134217727, 134217727);
                super.setVisibleInitial(true);
                super.setAltitude(1);
                super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
                super.setNumTab(1);
                super.setLettreAppel(65535);
                super.setPersistant(false);
                super.setParamOptions(false, 1, true, true, false);
                super.setTauxParallaxe(0, 0);
                super.setPresenceLibelle(false);
                super.setStyleLibelle(3355443, creerPolice_GEN("Roboto", -9.0, 0), -1, 0, 8421504);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, -1, 4, 4, 1, 1), 0, 0,
                    0, 0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, -1, 4, 4, 1, 1));
                super.setParamAnimationChamp(18, 19, 300);
                super.setParamAnimationChamp(19, 20, 300);
                super.setImageCoche("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_CBox_Table@dpi1x.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio",
                    6);
                activerEcoute();
                initialiserSousObjets();
                super.terminerInitialisation();
            }
            /**
             * Runs the base modification handling first; fWD_selection_Defaut then reads
             * ATT_SELECTION for the current row.
             */
            public void modification()
            {
                super.modification();
                GWDFSelection_SiteDefauts.this.fWD_selection_Defaut();
            }
            /**
             * Registers the modification listener that leads to the modification method above.
             */
            public void activerEcoute()
            {
                super.activerEcouteurModification();
            }
        }
        public GWDSELECTION mWD_SELECTION = new GWDSELECTION();
        /**
         * Label showing the defect's name through the caption binding of ATT_DEFAUT.
         */
        class GWDDEFAUT
          extends WDLibelle
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setFenetre(GWDFSelection_SiteDefauts.this.getWDFenetreThis());
                super.setQuid(3402791250520240894L);
                super.setChecksum("1128930547");
                super.setNom("DEFAUT");
                super.setType(3);
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU("0"));
                super.setLibelle("D\u00e9faut");
                super.setNote("", "");
                super.setEtatInitial(0);
                super.setPositionInitiale(118, 2);
                super.setTailleInitiale(194, 36);
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setCadrageVertical(1);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(2);
                super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
                super.setEllipse(0);
                super.setTauxParallaxe(0, 0);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(3355443, -1, creerPolice_GEN("Roboto", -7.0, 0), 3, 0, 8421504);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, -1, 4, 4, 1, 1), 0, 0, 0, 0);
                activerEcoute();
                super.terminerInitialisation();
            }
            public void activerEcoute()
            {
            }
        }
        public GWDDEFAUT mWD_DEFAUT = new GWDDEFAUT();
        /**
         * Per-row photo, bound to ATT_PHOTO. Unlike the two bars, its image loads in the
         * background.
         */
        class GWDIMG_PHOTO_DEFAUT
          extends WDChampImage
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setFenetre(GWDFSelection_SiteDefauts.this.getWDFenetreThis());
                super.setQuid(3445342487668643129L);
                super.setChecksum("853357622");
                super.setNom("IMG_PHOTO_DEFAUT");
                super.setType(30001);
                super.setLibelle("");
                super.setMenuContextuelSysteme();
                super.setNote("", "");
                super.setNavigable(false);
                super.setEtatInitial(0);
                super.setPositionInitiale(5, 0);
                super.setTailleInitiale(40, 40);
                super.setValeurInitiale("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\photo.png");
                super.setPlan(0);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(3);
                super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
                super.setTransparence(1);
                super.setParamImage(327690, 0, true, 100);
                super.setSymetrie(0);
                super.setZoneClicage(true);
                super.setPCodeMultitouch(false);
                super.setChargementEnTacheDeFond(true);
                super.setOrientationExif(false);
                super.setParamAnimation(1, 1, false, 300, true, false);
                super.setAnimationInitiale(false);
                super.setTauxParallaxe(0, 0);
                super.setPresenceLibelle(false);
                super.setStyleLibelle(3355443, creerPolice_GEN("Roboto", -9.0, 0), -1, 0, 8421504);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, -1, 4, 4, 0, 1), 0, 0,
                    0, 0);
                activerEcoute();
                super.terminerInitialisation();
            }
            /**
             * A tap first ticks the row by setting ATT_SELECTION to 1. It then opens
             * Saisie_Date_Op_Corr the same way fWD_selection_Defaut does, except that the offered
             * date is derived from today's date instead of vWD_Date and the tag is SITE DEFAUT
             * PHOTO.
             */
            public void clicSurBoutonGauche()
            {
                super.clicSurBoutonGauche();
                GWDZR_DEFAUT.this.mWD_ATT_SELECTION .get(GWDFSelection_SiteDefauts.this.mWD_ZR_DEFAUT).setValeur(1);
                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("def_opco"),
                    WDAPIHF.getRubriqueSansCasseNiAccent("id_defaut"), GWDZR_DEFAUT.this.mWD_ATT_ID);
                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("op_corre"),
                    WDAPIHF.getRubriqueSansCasseNiAccent("id_op_corrective"),
                    WDAPIHF.getFichierSansCasseNiAccent("def_opco").getRubriqueSansCasseNiAccent("id_op_corrective"));
                WDAPIFenetre.ouvreFille(
                    GWDPLogisoft_Nomade.ms_Project.mWD_Saisie_Date_Op_Corr,
                    new WDObjet[]{GWDZR_DEFAUT.this.mWD_ATT_DEFAUT,
                        WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("op_corre")
                            .getRubriqueSansCasseNiAccent("nom")),
                        GWDCPProceduresGlobales.fWD_ajout_Jour(WDAPIDate.dateSys(), WDAPIHF
                            .getFichierSansCasseNiAccent("op_corre")
                            .getRubriqueSansCasseNiAccent("delai_application")),
                        new WDChaineU("SITE DEFAUT PHOTO"), GWDZR_DEFAUT.this.mWD_ATT_COMMENTAIRE
                        .get(GWDFSelection_SiteDefauts.this.mWD_ZR_DEFAUT), GWDFSelection_SiteDefauts.this.mWD_ZR_DEFAUT});
            }
            public void activerEcoute()
            {
                super.activerEcouteurClic();
            }
        }
        public GWDIMG_PHOTO_DEFAUT mWD_IMG_PHOTO_DEFAUT = new GWDIMG_PHOTO_DEFAUT();
        /**
         * setChampAssocie reads the field objects only here, after construction has assigned every
         * field, including the fields declared further down the class. creerAttributAuto runs
         * last, once every attribute and field is registered.
         */
        public void initialiserSousObjets()
        {
            super.initialiserSousObjets();
            this.mWD_ATT_SELECTION.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_SELECTION);
            this.mWD_ATT_DEFAUT.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_DEFAUT);
            this.mWD_ATT_ID.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_ID);
            this.mWD_ATT_ID_LST_DEF.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_ID_LST_DEF);
            this.mWD_ATT_STATUT.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_STATUT);
            this.mWD_ATT_DATE_PREV.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_DATE_PREV);
            this.mWD_ATT_COULEURFOND.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_COULEURFOND);
            this.mWD_ATT_PHOTO.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_PHOTO);
            this.mWD_ATT_ID_LST_DEF_NEW.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_ID_LST_DEF_NEW);
            this.mWD_ATT_COMMENTAIRE.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_COMMENTAIRE);
            this.mWD_SELECTION.initialiserObjet();
            super.ajouterChamp("SELECTION", this.mWD_SELECTION);
            this.mWD_DEFAUT.initialiserObjet();
            super.ajouterChamp("DEFAUT", this.mWD_DEFAUT);
            this.mWD_IMG_PHOTO_DEFAUT.initialiserObjet();
            super.ajouterChamp("IMG_PHOTO_DEFAUT", this.mWD_IMG_PHOTO_DEFAUT);
            creerAttributAuto();
        }
        /**
         * Each row is a 316 by 40 area inside a zone of 316 by 309. setScrollRapide keys fast
         * scrolling on ATT_DEFAUT, the same column fWD_remplir_ListeDefauts sorts on.
         */
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFSelection_SiteDefauts.this.getWDFenetreThis());
            super.setRectCompPrincipal(0, 0, 316, 40);
            super.setQuid(3402790894031515061L);
            super.setChecksum("1122502511");
            super.setNom("ZR_DEFAUT");
            super.setType(30);
            super.setLibelle("Zone r\u00e9p\u00e9t\u00e9e");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(2, 105);
            super.setTailleInitiale(316, 309);
            super.setValeurInitiale("");
            super.setPlan(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(5);
            super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
            super.setNumTab(2);
            super.setModeAscenseur(1, 1);
            super.setModeSelection(3);
            super.setSaisieEnCascade(false);
            super.setLettreAppel(65535);
            super.setEnregistrementSortieLigne(true);
            super.setPersistant(false);
            super.setParamAffichage(0, 1, 316, 40);
            super.setBtnEnrouleDeroule(true);
            super.setScrollRapide(true, this.mWD_ATT_DEFAUT);
            super.setDeplacementParDnd(0);
            super.setSwipe(0, "", false, false, "", false, false);
            super.setRecyclageChamp(false);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(3355443, creerPolice_GEN("Roboto", -9.0, 0), -1, 0, 8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, -1, 4, 4, 1, 1), 0, 0, 0, 0);
            super.setStyleSeparateurVerticaux(true, 15132390);
            super.setStyleSeparateurHorizontaux(1, 15132390);
            super.setDessinerLigneVide(false);
            super.setCouleurCellule(-1, -1, 16777215, 12632256);
            super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1},
                new int[]{4, 4, 4, 4}, -1, 0, 5));
            super.setImagePlusMoins("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Break_Pict@dpi1x.png?E2_");
            activerEcoute();
            initialiserSousObjets();
            super.terminerInitialisation();
        }
        public void activerEcoute()
        {
        }
    }
    /**
     * Save button. Its click applies the ticks to the files, creates the missing corrective rows,
     * refreshes two list windows and closes this one.
     */
    class GWDBTN_VALIDER
      extends WDBouton
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFSelection_SiteDefauts.this.getWDFenetreThis());
            super.setQuid(3402792375813403500L);
            super.setChecksum("1140662319");
            super.setNom("BTN_VALIDER");
            super.setType(4);
            super.setLibelle("");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(90, 418);
            super.setTailleInitiale(64, 40);
            super.setPlan(0);
            super.setImageEtat(1);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            super.setAltitude(6);
            super.setAncrageInitial(13, 250, 1000, 250, 1000, 0);
            super.setNumTab(3);
            super.setLettreAppel(65535);
            super.setTypeBouton(1);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(5);
            super.setPresenceLibelle(true);
            super.setImage("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\32_valider.png", 0, 1, 1, null, null, null);
            super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -8.0, 0), 0, 8421504);
            super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -8.0, 0), 0, 8421504);
            super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -8.0, 0), 0, 8421504);
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 4, 4, 0, 1));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 4, 4, 0, 1));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 4, 4, 0, 1));
            super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
            super.setImageFond("", 4, 0, 1, 1);
            activerEcoute();
            super.terminerInitialisation();
        }
        /**
         * Walks every row and turns its tick state into file changes, then runs the remaining
         * steps in a fixed order: fWD_enregistrer_Op_Corr, the refresh of the two list zones, and
         * finally the close.
         */
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            WDObjet vWD_Num = new WDEntier4();
            // The hourglass is turned off only after the refreshes at the end of the handler.
            WDAPIDivers.sablier( new WDBooleen( true ).getInt() );
            vWD_Num.setValeur( 1 );
            // Rows are numbered from 1. With three rows, vWD_Num takes 1, 2 and 3, and the loop
            // stops at 4, above the occurrence count.
            while (vWD_Num.opInfEgal( GWDFSelection_SiteDefauts.this. mWD_ZR_DEFAUT.getProp( EWDPropriete.PROP_OCCURRENCE )  )) {
                if ( GWDFSelection_SiteDefauts.this. mWD_ZR_DEFAUT .mWD_ATT_SELECTION .get(vWD_Num).opEgal( true )) {
                    // A ticked row with no entry gets a new lst_def record for this site, dated
                    // vWD_Date. hRaz clears the buffer first, so no field of the last record read
                    // carries over.
                    if ( WDAPIChaine.sansEspace( GWDFSelection_SiteDefauts.this. mWD_ZR_DEFAUT .mWD_ATT_ID_LST_DEF .get(vWD_Num)).opEgal( "" )) {
                        WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ));
                        WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "date_defaut" ).setValeur( GWDFSelection_SiteDefauts.this. vWD_Date );
                        WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "id_lst_def" ).setValeur( GWDCPProceduresGlobales.fWD_creer_ID_Unique() );
                        WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "id_defaut" ).setValeur( GWDFSelection_SiteDefauts.this. mWD_ZR_DEFAUT .mWD_ATT_ID .get(vWD_Num) );
                        WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "id_site" ).setValeur( GWDFSelection_SiteDefauts.this. vWD_gsIdSite );
                        WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ));
                        // Stores the new id in ATT_ID_LST_DEF_NEW so that fWD_enregistrer_Op_Corr
                        // can match this row when it copies the photo. ATT_ID_LST_DEF stays empty.
                        GWDFSelection_SiteDefauts.this. mWD_ZR_DEFAUT .mWD_ATT_ID_LST_DEF_NEW .get(vWD_Num).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "id_lst_def" ) );
                    } else {
                        // A ticked row that already has an entry only updates the photo and
                        // comment of that entry's first lst_corr row. Nothing is written when the
                        // entry has no corrective row.
                        if (WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_lst_def" ), WDAPIChaine.sansEspace( GWDFSelection_SiteDefauts.this. mWD_ZR_DEFAUT .mWD_ATT_ID_LST_DEF .get(vWD_Num))).getBoolean()) {
                            WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ).getRubriqueSansCasseNiAccent( "photo" ).setValeur( GWDCPProceduresGlobales.fWD_controle_Nom_Photo( GWDFSelection_SiteDefauts.this. mWD_ZR_DEFAUT .mWD_ATT_PHOTO .get(vWD_Num)) );
                            WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ).getRubriqueSansCasseNiAccent( "commentaire" ).setValeur( GWDFSelection_SiteDefauts.this. mWD_ZR_DEFAUT .mWD_ATT_COMMENTAIRE .get(vWD_Num) );
                            WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ));
                        }
                    }
                } else {
                    // Ligne décochée : statut 0 supprime le défaut, statut 1 valide ses opérations correctives
                    if ( WDAPIChaine.sansEspace( GWDFSelection_SiteDefauts.this. mWD_ZR_DEFAUT .mWD_ATT_ID_LST_DEF .get(vWD_Num)).opDiff( "" )  &GWDFSelection_SiteDefauts.this. mWD_ZR_DEFAUT .mWD_ATT_STATUT .get(vWD_Num).opEgal( 0 )) {
                        // Re-reads the entry by id. If it exists, each matching lst_corr row is
                        // deleted in turn, and then the lst_def entry itself.
                        WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_lst_def" ), GWDFSelection_SiteDefauts.this. mWD_ZR_DEFAUT .mWD_ATT_ID_LST_DEF .get(vWD_Num));
                        if ( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" )).getBoolean()) {
                            WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_lst_def" ), WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "id_lst_def" ));
                            while (WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" )).getBoolean()) {
                                WDAPIHF.hSupprime( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ));
                                WDAPIHF.hLitSuivant( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_lst_def" ));
                            }
                            WDAPIHF.hSupprime( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ));
                        }
                    }
                    if ( WDAPIChaine.sansEspace( GWDFSelection_SiteDefauts.this. mWD_ZR_DEFAUT .mWD_ATT_ID_LST_DEF .get(vWD_Num)).opDiff( "" )  &GWDFSelection_SiteDefauts.this. mWD_ZR_DEFAUT .mWD_ATT_STATUT .get(vWD_Num).opEgal( 1 )) {
                        // Completes each corrective row of the entry, with the same stamps as
                        // fWD_valide_Defauts_Doubles, and also copies the row's comment.
                        WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_lst_def" ), GWDFSelection_SiteDefauts.this. mWD_ZR_DEFAUT .mWD_ATT_ID_LST_DEF .get(vWD_Num));
                        if ( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" )).getBoolean()) {
                            WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_lst_def" ), WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "id_lst_def" ));
                            while (WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" )).getBoolean()) {
                                WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ).getRubriqueSansCasseNiAccent( "modifdate" ).setValeur( WDAPIDate.dateSys().opPlus( WDAPIDate.heureSys()) );
                                WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ).getRubriqueSansCasseNiAccent( "modifutilisateur" ).setValeur( -1 );
                                WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ).getRubriqueSansCasseNiAccent( "date_realisation" ).setValeur( WDAPIDate.dateSys() );
                                WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ).getRubriqueSansCasseNiAccent( "commentaire" ).setValeur( GWDFSelection_SiteDefauts.this. mWD_ZR_DEFAUT .mWD_ATT_COMMENTAIRE .get(vWD_Num) );
                                WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ));
                                // Also completes the same operation on the site's other
                                // occurrences of this defect. It moves lst_def and lst_corr, so
                                // both positions are kept around it for the walk to go on.
                                WDObjet vWD_nPosDef = WDAPIHF.hSauvePosition( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ));
                                WDObjet vWD_nPosCorr = WDAPIHF.hSauvePosition( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ));
                                // Passes the entry's id_defaut and id_lst_def, the site and the
                                // operation of the current corrective row. Only other entries of
                                // the same defect with that same operation are completed.
                                GWDFSelection_SiteDefauts.this.fWD_valide_Defauts_Doubles( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "id_defaut" ), WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "id_lst_def" ), GWDFSelection_SiteDefauts.this. vWD_gsIdSite, WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ).getRubriqueSansCasseNiAccent( "id_op_corrective" )  );
                                WDAPIHF.hRetourPosition( vWD_nPosCorr.getInt() );
                                WDAPIHF.hRetourPosition( vWD_nPosDef.getInt() );
                                WDAPIHF.hLitSuivant( WDAPIHF.getFichierSansCasseNiAccent( "lst_corr" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_lst_def" ));
                            }
                        }
                    }
                }
                // Runs on every path through the loop body, so each row is visited exactly once.
                vWD_Num.opInc();
            }
            // Runs after the loop so that the entries just added, dated vWD_Date and without
            // corrective rows, get their operations.
            GWDFSelection_SiteDefauts.this.fWD_enregistrer_Op_Corr();
            // Clears the sites zone and the site-defects zone of the other windows, and has each
            // window rerun its treatment numbered 34 before this window closes.
            WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPLogisoft_Nomade.ms_Project.getListe_Sites().mWD_ZR_SITES);
            WDAPIVM.executeTraitement( GWDPLogisoft_Nomade.ms_Project.mWD_Liste_Sites  , 34 );
            WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPLogisoft_Nomade.ms_Project.getListe_SiteDefauts().mWD_ZR_DEFAUT);
            WDAPIVM.executeTraitement( GWDPLogisoft_Nomade.ms_Project.mWD_Liste_SiteDefauts  , 34 );
            WDAPIDivers.sablier( new WDBooleen( false ).getInt() );
            WDAPIFenetre.ferme( GWDPLogisoft_Nomade.ms_Project.mWD_Selection_SiteDefauts  );
        }
        public void activerEcoute()
        {
            super.activerEcouteurClic();
        }
    }
    /**
     * Cancel button. It writes nothing, and its click runs the predefined action with the same
     * code that setTypeActionPredefinie registers.
     */
    class GWDBTN_ANNULER
      extends WDBouton
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFSelection_SiteDefauts.this.getWDFenetreThis());
            super.setQuid(3402792375813534587L);
            super.setChecksum("1140793406");
            super.setNom("BTN_ANNULER");
            super.setType(4);
            super.setLibelle("");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(167, 418);
            super.setTailleInitiale(64, 40);
            super.setPlan(0);
            super.setImageEtat(1);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            super.setAltitude(7);
            super.setAncrageInitial(13, 250, 1000, 500, 1000, 0);
            super.setNumTab(4);
            super.setLettreAppel(65535);
            super.setTypeBouton(3);
            super.setTypeActionPredefinie(1);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(5);
            super.setPresenceLibelle(true);
            super.setImage("D:\\Mes Projets Mobile\\LOGISOFT NOMADE\\32_annuler.png", 0, 1, 1, null, null, null);
            super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -8.0, 0), 0, 8421504);
            super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -8.0, 0), 0, 8421504);
            super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -8.0, 0), 0, 8421504);
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 4, 4, 0, 1));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 4, 4, 0, 1));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 4, 4, 0, 1));
            super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
            super.setImageFond("", 4, 0, 1, 1);
            activerEcoute();
            super.terminerInitialisation();
        }
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            WDActionPredefinie.executeActionPredefinie(1, null);
        }
        public void activerEcoute()
        {
            super.activerEcouteurClic();
        }
    }
    /**
     * Reads the window parameters in order: site id (required), then date and status. A missing
     * site id sets vWD_gsIdSite to null and reports the error through
     * erreurPassageParametreFenetre. Each value is also registered by name as a window global. For
     * example, the parameters (7, D) give site 7, date D and status 0.
     */
    public void declarerGlobale(WDObjet[] WD_tabParam)
    {
        super.declarerGlobale(WD_tabParam);
        // A null array counts as zero parameters.
        int WD_ntabParamLen = 0;
        if (WD_tabParam != null)
        {
            WD_ntabParamLen = WD_tabParam.length;
        }
        if (WD_ntabParamLen > 0)
        {
            this.vWD_gsIdSite = WD_tabParam[0];
        }
        else
        {
            this.vWD_gsIdSite = null;
            erreurPassageParametreFenetre(WD_ntabParamLen, 1);
        }
        super.ajouterVariableGlobale("gsIdSite", this.vWD_gsIdSite);
        // The fallbacks are an empty date and status 0. With an empty date,
        // fWD_remplir_ListeDefauts skips the lst_def pass and ticks nothing.
        if (1 < WD_ntabParamLen)
        {
            this.vWD_Date = WD_tabParam[1];
        }
        else
        {
            this.vWD_Date = new WDChaineU("");
        }
        super.ajouterVariableGlobale("Date", this.vWD_Date);
        if (2 < WD_ntabParamLen)
        {
            this.vWD_gStatut = WD_tabParam[2];
        }
        else
        {
            this.vWD_gStatut = new WDEntier4(0);
        }
        super.ajouterVariableGlobale("gStatut", this.vWD_gStatut);
    }
    /**
     * Positions sites on the record of vWD_gsIdSite, shows its trimmed name in SITE, then builds
     * the list. The list needs the parameters that declarerGlobale stored.
     */
    public void init()
    {
        super.init();
        WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "sites" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_site" ), this. vWD_gsIdSite);
        this. mWD_SITE  .setValeur( WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent( "sites" ).getRubriqueSansCasseNiAccent( "nom" )) );
        this.fWD_remplir_ListeDefauts();
    }
    public void activerEcoute()
    {
    }
    /**
     * Builds the seven control objects. This must happen before initialiserObjet, which
     * initialises each object and adds it under its name.
     */
    protected void creerChamps()
    {
        this.mWD_NavBar  = new GWDNavBar();
        this.mWD_ToolBar  = new GWDToolBar();
        this.mWD_Libelle1  = new GWDLibelle1();
        this.mWD_SITE  = new GWDSITE();
        this.mWD_ZR_DEFAUT  = new GWDZR_DEFAUT();
        this.mWD_BTN_VALIDER  = new GWDBTN_VALIDER();
        this.mWD_BTN_ANNULER  = new GWDBTN_ANNULER();
    }
    /**
     * Window settings, then the initialisation and registration of each control;
     * terminerInitialisation completes the set-up.
     */
    public void initialiserObjet()
    {
        super.setQuid(3402790679281921317L);
        super.setChecksum("1126179846");
        super.setNom("Selection_SiteDefauts");
        super.setType(1);
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCouleur(0);
        super.setCouleurFond(16777215);
        super.setPositionInitiale(0, 0);
        super.setTailleInitiale(320, 460);
        super.setTitre("Fen\u00eatre1");
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(true);
        super.setPositionFenetre(3);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond("", 4, 0, 1);
        super.setCouleurTexteAutomatique(-201326592);
        super.setCouleurBarreSysteme(0xFF000001);
        activerEcoute();
        this.mWD_NavBar.initialiserObjet();
        super.ajouter("NavBar", this.mWD_NavBar);
        this.mWD_ToolBar.initialiserObjet();
        super.ajouter("ToolBar", this.mWD_ToolBar);
        this.mWD_Libelle1.initialiserObjet();
        super.ajouter("Libell\u00e91", this.mWD_Libelle1);
        this.mWD_SITE.initialiserObjet();
        super.ajouter("SITE", this.mWD_SITE);
        this.mWD_ZR_DEFAUT.initialiserObjet();
        super.ajouter("ZR_DEFAUT", this.mWD_ZR_DEFAUT);
        this.mWD_BTN_VALIDER.initialiserObjet();
        super.ajouter("BTN_VALIDER", this.mWD_BTN_VALIDER);
        this.mWD_BTN_ANNULER.initialiserObjet();
        super.ajouter("BTN_ANNULER", this.mWD_BTN_ANNULER);
        super.terminerInitialisation();
    }
    /**
     * Fixed answers to the framework's display queries: the window is maximised, has no title bar,
     * no automatic scroll bar and no dark theme.
     */
    public boolean isUniteAffichageLogique()
    {
        return false;
    }
    public int getModeActionBar()
    {
        return 0;
    }
    public boolean isMaximisee()
    {
        return true;
    }
    public boolean isAvecBarreDeTitre()
    {
        return false;
    }
    public int getModeBarreSysteme()
    {
        return 1;
    }
    public boolean isAvecAscenseurAuto()
    {
        return false;
    }
    public boolean isThemeDark()
    {
        return false;
    }
    public boolean isMasquageAutomatiqueActionBar()
    {
        return false;
    }
    public String getNomGabarit()
    {
        return "200 ACTIVANDROID 5#WM";
    }
}
