/*
 * Edits one corrective operation's planned date and comment, then writes them into a repeating
 * zone owned by the caller. declarerGlobale stores six positional parameters. init copies the
 * defect and operation into the two labels and the proposed date and comment into the two input
 * fields. OK writes both inputs back into the received zone's current row and closes the project's
 * instance of this window. Cancel runs a predefined action and writes nothing, so the zone row
 * keeps its earlier values.
 */
package com.lanravo.logisoftnomade.wdgen;

import fr.pcsoft.wdjava.action.WDActionPredefinie;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Saisie de la date prévue d'une opération corrective et de son commentaire, pour la ligne en
 * cours de la zone reçue : le défaut et l'opération sont affichés, la date proposée et le
 * commentaire sont modifiables. OK les écrit dans ATT_DATE_PREV et ATT_COMMENTAIRE de cette ligne.
 */
public class GWDFSaisie_Date_Op_Corr
	extends WDFenetre
{
	public GWDLIB_DEFAUT mWD_LIB_DEFAUT;
	public GWDLIB_OPERATION mWD_LIB_OPERATION;
	public GWDSAI_DATE mWD_SAI_DATE;
	public GWDSAI_COMMENTAIRE mWD_SAI_COMMENTAIRE;
	public GWDBTN_OK mWD_BTN_OK;
	public GWDBTN_ANNULER mWD_BTN_ANNULER;
	public WDObjet vWD_sDefaut = WDVarNonAllouee.ref;
	public WDObjet vWD_sOperation = WDVarNonAllouee.ref;
	/**
	 * Proposed date, shown in SAI_DATE on opening. In the tests it is today plus the operation's
	 * delay: Reboucher, with Delai_Application 10, arrives as jour(10).
	 */
	public WDObjet vWD_dDatePrevue = WDVarNonAllouee.ref;
	/**
	 * Texte du mode ("SITE DEFAUT COCHE", "SITE DEFAUT PHOTO") : rien ne le lit.
	 */
	public WDObjet vWD_sMode = WDVarNonAllouee.ref;
	public WDObjet vWD_sCommentaire = WDVarNonAllouee.ref;
	/**
	 * The caller's repeating zone. OK addresses its attributes by the names ATT_DATE_PREV and
	 * ATT_COMMENTAIRE, so the zone passed in must have both.
	 */
	public WDObjet vWD_ZR = WDVarNonAllouee.ref;
	class GWDLIB_DEFAUT
		extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFSaisie_Date_Op_Corr.this.getWDFenetreThis());
			super.setNom("LIB_DEFAUT");
			super.terminerInitialisation();
		}
	}
	class GWDLIB_OPERATION
		extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFSaisie_Date_Op_Corr.this.getWDFenetreThis());
			super.setNom("LIB_OPERATION");
			super.terminerInitialisation();
		}
	}
	class GWDSAI_DATE
		extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFSaisie_Date_Op_Corr.this.getWDFenetreThis());
			super.setNom("SAI_DATE");
			super.terminerInitialisation();
		}
	}
	class GWDSAI_COMMENTAIRE
		extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFSaisie_Date_Op_Corr.this.getWDFenetreThis());
			super.setNom("SAI_COMMENTAIRE");
			super.terminerInitialisation();
		}
	}
	class GWDBTN_OK
		extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFSaisie_Date_Op_Corr.this.getWDFenetreThis());
			super.setNom("BTN_OK");
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Écrit la date et le commentaire saisis dans la ligne en cours de la zone, puis ferme.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Written to whichever row is current in the zone when OK is clicked. Touching row 2
			// before opening this window puts the values in row 2.
			GWDFSaisie_Date_Op_Corr.this. vWD_ZR .get( "ATT_DATE_PREV" ).setValeur( GWDFSaisie_Date_Op_Corr.this. mWD_SAI_DATE );
			GWDFSaisie_Date_Op_Corr.this. vWD_ZR .get( "ATT_COMMENTAIRE" ).setValeur( GWDFSaisie_Date_Op_Corr.this. mWD_SAI_COMMENTAIRE );
			// Closes the instance held by the project, and only after both writes are done.
			WDAPIFenetre.ferme( GWDPLogisoft_Nomade.ms_Project.mWD_Saisie_Date_Op_Corr );
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	class GWDBTN_ANNULER
		extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFSaisie_Date_Op_Corr.this.getWDFenetreThis());
			super.setNom("BTN_ANNULER");
			super.setTypeActionPredefinie(1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Runs the same predefined action set at initialisation. Nothing reaches the zone, so
			// ATT_DATE_PREV keeps its earlier content, which is empty in the tests.
			WDActionPredefinie.executeActionPredefinie(1, null);
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Prend le défaut, l'opération, la date proposée, le mode, le commentaire et la zone, tous
	 * obligatoires.
	 */
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen = 0;
		if (WD_tabParam != null)
		{
			WD_ntabParamLen = WD_tabParam.length;
		}
		// A null array counts as zero. Any count below six is reported together with the 6
		// expected.
		if (WD_ntabParamLen < 6)
		{
			erreurPassageParametreFenetre(WD_ntabParamLen, 6);
		}
		// The parameters are taken by position, so callers must keep this order. Each one is also
		// registered as a window global under the name shown.
		this.vWD_sDefaut = WD_tabParam[0];
		super.ajouterVariableGlobale("sDefaut", this.vWD_sDefaut);
		this.vWD_sOperation = WD_tabParam[1];
		super.ajouterVariableGlobale("sOperation", this.vWD_sOperation);
		this.vWD_dDatePrevue = WD_tabParam[2];
		super.ajouterVariableGlobale("dDatePrevue", this.vWD_dDatePrevue);
		this.vWD_sMode = WD_tabParam[3];
		super.ajouterVariableGlobale("sMode", this.vWD_sMode);
		this.vWD_sCommentaire = WD_tabParam[4];
		super.ajouterVariableGlobale("sCommentaire", this.vWD_sCommentaire);
		this.vWD_ZR = WD_tabParam[5];
		super.ajouterVariableGlobale("ZR", this.vWD_ZR);
	}
	public void init()
	{
		super.init();
		// Runs after declarerGlobale has stored the parameters. The labels show the defect and
		// operation, and the inputs start from the proposed date and comment.
		this. mWD_LIB_DEFAUT .setValeur( this. vWD_sDefaut );
		this. mWD_LIB_OPERATION .setValeur( this. vWD_sOperation );
		this. mWD_SAI_DATE .setValeur( this. vWD_dDatePrevue );
		this. mWD_SAI_COMMENTAIRE .setValeur( this. vWD_sCommentaire );
	}
	protected void creerChamps()
	{
		// Only constructs the six controls; initialiserObjet sets them up and registers them in
		// this same order.
		this.mWD_LIB_DEFAUT = new GWDLIB_DEFAUT();
		this.mWD_LIB_OPERATION = new GWDLIB_OPERATION();
		this.mWD_SAI_DATE = new GWDSAI_DATE();
		this.mWD_SAI_COMMENTAIRE = new GWDSAI_COMMENTAIRE();
		this.mWD_BTN_OK = new GWDBTN_OK();
		this.mWD_BTN_ANNULER = new GWDBTN_ANNULER();
	}
	public void initialiserObjet()
	{
		super.setNom("Saisie_Date_Op_Corr");
		this.mWD_LIB_DEFAUT.initialiserObjet();
		super.ajouter("LIB_DEFAUT", this.mWD_LIB_DEFAUT);
		this.mWD_LIB_OPERATION.initialiserObjet();
		super.ajouter("LIB_OPERATION", this.mWD_LIB_OPERATION);
		this.mWD_SAI_DATE.initialiserObjet();
		super.ajouter("SAI_DATE", this.mWD_SAI_DATE);
		this.mWD_SAI_COMMENTAIRE.initialiserObjet();
		super.ajouter("SAI_COMMENTAIRE", this.mWD_SAI_COMMENTAIRE);
		this.mWD_BTN_OK.initialiserObjet();
		super.ajouter("BTN_OK", this.mWD_BTN_OK);
		this.mWD_BTN_ANNULER.initialiserObjet();
		super.ajouter("BTN_ANNULER", this.mWD_BTN_ANNULER);
		super.terminerInitialisation();
	}
}
