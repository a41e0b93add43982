/*
 * Fills a repeating zone with the sites under the current one and opens a site's defect list when
 * its row image is touched. init copies the project's SiteEnCours into a local string and
 * substitutes "0" when it is empty. It then passes that string as paramsite to req_requetesite,
 * runs the query, copies each result row into the zone and releases the query. The image handler
 * of the touched row takes that row's id and passes it, trimmed, as the only parameter of
 * Liste_SiteDefauts.
 */
package com.lanravo.logisoftnomade.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Première fenêtre du projet : les sites dont le père est SiteEnCours ("0", la racine, quand il
 * est vide), avec leur nom et leur état. Toucher un site ouvre la liste de ses défauts.
 */
public class GWDFListe_Sites
	extends WDFenetre
{
	public GWDZR_SITES mWD_ZR_SITES;
	/**
	 * ATT_ID has no associated control and only holds the row's site id for the image click.
	 * ATT_NOM and ATT_ETAT set the captions of NOM and ETAT.
	 */
	class GWDZR_SITES
		extends WDZoneRepetee
	{
		class GWDATT_ID
			extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ID");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}
		public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
		class GWDATT_NOM
			extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_NOM");
				super.setChampAssocie(GWDZR_SITES.this.mWD_NOM);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				super.terminerInitialisation();
			}
		}
		public GWDATT_NOM mWD_ATT_NOM = new GWDATT_NOM();
		class GWDATT_ETAT
			extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ETAT");
				super.setChampAssocie(GWDZR_SITES.this.mWD_ETAT);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				super.terminerInitialisation();
			}
		}
		public GWDATT_ETAT mWD_ATT_ETAT = new GWDATT_ETAT();
		class GWDNOM
			extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_Sites.this.getWDFenetreThis());
				super.setNom("NOM");
				super.terminerInitialisation();
			}
		}
		public GWDNOM mWD_NOM = new GWDNOM();
		class GWDETAT
			extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_Sites.this.getWDFenetreThis());
				super.setNom("ETAT");
				super.terminerInitialisation();
			}
		}
		public GWDETAT mWD_ETAT = new GWDETAT();
		class GWDIMG_SITE
			extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_Sites.this.getWDFenetreThis());
				super.setNom("IMG_SITE");
				// Every row starts with the same image file; init never sets it per site.
				super.setValeurInitiale("maison_jaune.png");
				activerEcoute();
				super.terminerInitialisation();
			}
			/**
			 * Ouvre les défauts du site de la ligne touchée.
			 */
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// sansEspace strips leading and trailing spaces from the touched row's id, so "S1
				// " becomes "S1". Liste_SiteDefauts gets exactly the one parameter its
				// declarerGlobale requires.
				WDAPIFenetre.ouvreFille(GWDPLogisoft_Nomade.ms_Project.mWD_Liste_SiteDefauts, new WDObjet[]{ WDAPIChaine.sansEspace(GWDZR_SITES.this.mWD_ATT_ID) });
			}
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}
		public GWDIMG_SITE mWD_IMG_SITE = new GWDIMG_SITE();
		/**
		 * Registers the three attributes, then the two labels and the image, each initialised
		 * before it is added. creerAttributAuto comes last.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			this.mWD_ATT_ID.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_ID);
			this.mWD_ATT_NOM.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_NOM);
			this.mWD_ATT_ETAT.initialiserObjet();
			super.ajouterAttributZR(this.mWD_ATT_ETAT);
			this.mWD_NOM.initialiserObjet();
			super.ajouterChamp("NOM", this.mWD_NOM);
			this.mWD_ETAT.initialiserObjet();
			super.ajouterChamp("ETAT", this.mWD_ETAT);
			this.mWD_IMG_SITE.initialiserObjet();
			super.ajouterChamp("IMG_SITE", this.mWD_IMG_SITE);
			creerAttributAuto();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_Sites.this.getWDFenetreThis());
			super.setNom("ZR_SITES");
			initialiserSousObjets();
			super.terminerInitialisation();
		}
	}
	/**
	 * Traitement d'ouverture (34) : remplit la zone avec les fils de SiteEnCours.
	 */
	public void init()
	{
		super.init();
		// A local string receives the value of SiteEnCours; the "0" substitution below changes
		// only this local, never SiteEnCours.
		WDObjet vWD_ParamSite = new WDChaineU();
		vWD_ParamSite.setValeur( GWDPLogisoft_Nomade.ms_Project.vWD_SiteEnCours );
		// An empty current site selects the roots. In the start-up test, S1 and S2 have Site_Pere
		// 0 and are listed, while S3, a child of S1, is not.
		if ( vWD_ParamSite.opEgal( "" )) {
			vWD_ParamSite.setValeur( "0" );
		}
		// The parameter is set before hExecuteRequete, which runs the query with it.
		WDAPIHF.getFichierSansCasseNiAccent( "req_requetesite" ).getRubriqueSansCasseNiAccent( "paramsite" ).setValeur( vWD_ParamSite );
		WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "req_requetesite" ));
		// Reads from the first result until hEnDehors reports a position past the last one; an
		// empty result leaves the zone empty.
		WDAPIHF.hLitPremier( WDAPIHF.getRequeteSansCasseNiAccent( "req_requetesite" ));
		while (! WDAPIHF.hEnDehors( WDAPIHF.getRequeteSansCasseNiAccent( "req_requetesite" )).getBoolean()) {
			WDAPIZoneRepetee.zoneRepeteeAjouteLigne( this. mWD_ZR_SITES , new WDObjet[]{ WDAPIHF.getFichierSansCasseNiAccent( "req_requetesite" ).getRubriqueSansCasseNiAccent( "id_site" ), WDAPIHF.getFichierSansCasseNiAccent( "req_requetesite" ).getRubriqueSansCasseNiAccent( "nom" ), WDAPIHF.getFichierSansCasseNiAccent( "req_requetesite" ).getRubriqueSansCasseNiAccent( "etat" ) });
			WDAPIHF.hLitSuivant( WDAPIHF.getRequeteSansCasseNiAccent( "req_requetesite" ));
		}
		// Releases the query after every row has been copied. The rows already added stay in the
		// zone, and the tests read them afterwards.
		WDAPIHF.hAnnuleDeclaration( WDAPIHF.getRequeteSansCasseNiAccent( "req_requetesite" ));
	}
	protected void creerChamps()
	{
		// Only constructs the zone; initialiserObjet sets it up and registers it.
		this.mWD_ZR_SITES = new GWDZR_SITES();
	}
	public void initialiserObjet()
	{
		super.setNom("Liste_Sites");
		this.mWD_ZR_SITES.initialiserObjet();
		super.ajouter("ZR_SITES", this.mWD_ZR_SITES);
		super.terminerInitialisation();
	}
}
