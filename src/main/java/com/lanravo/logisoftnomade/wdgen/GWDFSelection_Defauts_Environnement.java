/*
 * Holds only the parameters of Selection_Defauts_Environnement, each stored in a field and
 * registered as a window global. declarerGlobale reads them by position and reports any count
 * below three.
 */
package com.lanravo.logisoftnomade.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenêtre Selection_Defauts_Environnement, ouverte par Declencher_Op_Corr : son contenu n'est pas
 * dans ces sources, seuls ses paramètres le sont.
 */
public class GWDFSelection_Defauts_Environnement
	extends WDFenetre
{
	public WDObjet vWD_gsIdMaterielGene = WDVarNonAllouee.ref;
	public WDObjet vWD_gsIdMateriel = WDVarNonAllouee.ref;
	public WDObjet vWD_Date = WDVarNonAllouee.ref;
	/**
	 * Prend le matériel générique, le matériel et la date, tous obligatoires.
	 */
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen = 0;
		if (WD_tabParam != null)
		{
			WD_ntabParamLen = WD_tabParam.length;
		}
		// A null array counts as zero parameters and is reported with the 3 expected.
		if (WD_ntabParamLen < 3)
		{
			erreurPassageParametreFenetre(WD_ntabParamLen, 3);
		}
		// Stored in this order under gsIdMaterielGene, gsIdMateriel and Date.
		this.vWD_gsIdMaterielGene = WD_tabParam[0];
		super.ajouterVariableGlobale("gsIdMaterielGene", this.vWD_gsIdMaterielGene);
		this.vWD_gsIdMateriel = WD_tabParam[1];
		super.ajouterVariableGlobale("gsIdMateriel", this.vWD_gsIdMateriel);
		this.vWD_Date = WD_tabParam[2];
		super.ajouterVariableGlobale("Date", this.vWD_Date);
	}
}
