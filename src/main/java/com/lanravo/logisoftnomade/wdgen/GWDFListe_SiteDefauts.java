/*
 * Shows the defects recorded for one site and opens the selection window in one of two modes. The
 * caller's site identifier is stored by declarerGlobale before init reads it. init walks lst_def
 * by id_site, looks up each defect's name in defauts, and adds one row per record to ZR_DEFAUT.
 * Both buttons open Selection_SiteDefauts with that same site object, today's system date and a
 * status. The controls must be constructed by creerChamps before initialiserObjet sets them up and
 * registers them in order.
 */
package com.lanravo.logisoftnomade.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Les défauts relevés sur un site (lst_def), avec le nom du défaut et sa date. Un bouton ouvre
 * Selection_SiteDefauts pour relever des défauts (statut 0), l'autre pour clore les opérations
 * correctives en attente (statut 1), à la date du jour.
 */
public class GWDFListe_SiteDefauts
	extends WDFenetre
{
	public GWDZR_DEFAUT mWD_ZR_DEFAUT;
	public GWDBTN_RELEVER mWD_BTN_RELEVER;
	public GWDBTN_CLORE mWD_BTN_CLORE;
	/**
	 * First window parameter; it starts unallocated and becomes null when no parameter is passed.
	 * Both buttons hand this same object to Selection_SiteDefauts.
	 */
	public WDObjet vWD_gsIdSite = WDVarNonAllouee.ref;
	/**
	 * Each row carries three attributes: the lst_def identifier, held only as a value, and the
	 * defect name and date, shown as the captions of the DEFAUT and DATE labels.
	 */
	class GWDZR_DEFAUT
		extends WDZoneRepetee
	{
		class GWDATT_ID_LST_DEF
			extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ID_LST_DEF");
				// No control is associated, unlike ATT_DEFAUT and ATT_DATE, so the identifier is
				// kept per row without being displayed.
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}
		public GWDATT_ID_LST_DEF mWD_ATT_ID_LST_DEF = new GWDATT_ID_LST_DEF();
		class GWDATT_DEFAUT
			extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_DEFAUT");
				// mWD_DEFAUT is a field initialiser of the zone, so it already exists when
				// initialiserSousObjets calls this method, even though it is declared further
				// down.
				super.setChampAssocie(GWDZR_DEFAUT.this.mWD_DEFAUT);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				super.terminerInitialisation();
			}
		}
		public GWDATT_DEFAUT mWD_ATT_DEFAUT = new GWDATT_DEFAUT();
		class GWDATT_DATE
			extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_DATE");
				super.setChampAssocie(GWDZR_DEFAUT.this.mWD_DATE);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				super.terminerInitialisation();
			}
		}
		public GWDATT_DATE mWD_ATT_DATE = new GWDATT_DATE();
		class GWDDEFAUT
			extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_SiteDefauts.this.getWDFenetreThis());
				super.setNom("DEFAUT");
				super.terminerInitialisation();
			}
		}
		public GWDDEFAUT mWD_DEFAUT = new GWDDEFAUT();
		class GWDDATE
			extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_SiteDefauts.this.getWDFenetreThis());
				super.setNom("DATE");
				super.terminerInitialisation();
			}
		}
		public GWDDATE mWD_DATE = new GWDDATE();
		/**
		 * Each object is initialised before it is added. The attributes come before the labels
		 * they point to, and creerAttributAuto runs last, once every explicit attribute and
		 * control is registered.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			this.mWD_ATT_ID_LST_DEF.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_ID_LST_DEF);
			this.mWD_ATT_DEFAUT.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_DEFAUT);
			this.mWD_ATT_DATE.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_DATE);
			this.mWD_DEFAUT.initialiserObjet();
			super.ajouterChamp("DEFAUT", this.mWD_DEFAUT);
			this.mWD_DATE.initialiserObjet();
			super.ajouterChamp("DATE", this.mWD_DATE);
			creerAttributAuto();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_SiteDefauts.this.getWDFenetreThis());
			super.setNom("ZR_DEFAUT");
			// The sub-objects are built after the name and window are set and before
			// terminerInitialisation ends the zone's setup.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
	}
	/**
	 * Relève des défauts : Selection_SiteDefauts en statut 0.
	 */
	class GWDBTN_RELEVER
		extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_SiteDefauts.this.getWDFenetreThis());
			super.setNom("BTN_RELEVER");
			activerEcoute();
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Parameters go in the order the selection window takes them: site, current system
			// date, then status.
			WDAPIFenetre.ouvreFille( GWDPLogisoft_Nomade.ms_Project.mWD_Selection_SiteDefauts , new WDObjet[]{ GWDFListe_SiteDefauts.this. vWD_gsIdSite , WDAPIDate.dateSys(), new WDEntier4( 0 ) });
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Clôt les opérations correctives en attente : Selection_SiteDefauts en statut 1.
	 */
	class GWDBTN_CLORE
		extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_SiteDefauts.this.getWDFenetreThis());
			super.setNom("BTN_CLORE");
			activerEcoute();
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Same call as RELEVER, except for the status.
			WDAPIFenetre.ouvreFille( GWDPLogisoft_Nomade.ms_Project.mWD_Selection_SiteDefauts , new WDObjet[]{ GWDFListe_SiteDefauts.this. vWD_gsIdSite , WDAPIDate.dateSys(), new WDEntier4( 1 ) });
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Prend l'identifiant du site (obligatoire).
	 */
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// A null array counts as zero parameters. Only the first element is read, and any extra
		// ones are ignored.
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
			// Reports 0 received against 1 expected. The site has already been set to null.
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		// Registered as gsIdSite in both branches, so the null case is registered as well.
		super.ajouterVariableGlobale("gsIdSite", this.vWD_gsIdSite);
	}
	/**
	 * Traitement d'ouverture (34) : une ligne par défaut relevé sur le site.
	 */
	public void init()
	{
		super.init();
		// Positions on the first lst_def record whose id_site equals the site. hTrouve stays true
		// while the current record matches, and hLitSuivant on the same key moves to the next
		// match. With no match the loop never runs and the zone stays empty.
		WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_site" ), this. vWD_gsIdSite );
		while (WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" )).getBoolean()) {
			// Positions defauts on the record whose id_defaut matches the current lst_def row, so
			// the name added next belongs to this defect. For example, L1 refers to D2, which
			// gives Arbre.
			WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "defauts" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_defaut" ), WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "id_defaut" ));
			// Values follow the attribute order: id_lst_def, defect name, date_defaut.
			WDAPIZoneRepetee.zoneRepeteeAjouteLigne( this. mWD_ZR_DEFAUT , new WDObjet[]{ WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "id_lst_def" ), WDAPIHF.getFichierSansCasseNiAccent( "defauts" ).getRubriqueSansCasseNiAccent( "nom" ), WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ).getRubriqueSansCasseNiAccent( "date_defaut" ) });
			WDAPIHF.hLitSuivant( WDAPIHF.getFichierSansCasseNiAccent( "lst_def" ), WDAPIHF.getRubriqueSansCasseNiAccent( "id_site" ));
		}
	}
	protected void creerChamps()
	{
		// Only constructs the controls. initialiserObjet dereferences these fields, so this must
		// run first.
		this.mWD_ZR_DEFAUT = new GWDZR_DEFAUT();
		this.mWD_BTN_RELEVER = new GWDBTN_RELEVER();
		this.mWD_BTN_CLORE = new GWDBTN_CLORE();
	}
	/**
	 * Sets the window name, then initialises and registers each control in declaration order
	 * before terminerInitialisation.
	 */
	public void initialiserObjet()
	{
		super.setNom("Liste_SiteDefauts");
		this.mWD_ZR_DEFAUT.initialiserObjet();
		super.ajouter("ZR_DEFAUT", this.mWD_ZR_DEFAUT);
		this.mWD_BTN_RELEVER.initialiserObjet();
		super.ajouter("BTN_RELEVER", this.mWD_BTN_RELEVER);
		this.mWD_BTN_CLORE.initialiserObjet();
		super.ajouter("BTN_CLORE", this.mWD_BTN_CLORE);
		super.terminerInitialisation();
	}
}
