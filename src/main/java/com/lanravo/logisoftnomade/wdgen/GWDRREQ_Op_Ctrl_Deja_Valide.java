/*
 * Describes a query on OPCT_AFF that returns ID_MAF_OPCT for rows whose realisation date, control
 * operation and ID_Mat_Aff all equal given parameters. getCodeSQLOriginal keeps the SQL text, and
 * initArbre rebuilds it as a WDDescRequeteWDR node tree: select, from, a nested AND inside the
 * WHERE, then a limit. getNomFichier and getAliasFichier answer for index 0 only.
 */
package com.lanravo.logisoftnomade.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Op_Ctrl_Deja_Valide extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "REQ_Op_Ctrl_Deja_Valide";
	}

	public String getCodeSQLOriginal()
	{
		// The marker numbers do not follow text order: Param_Date appears first but is tagged #2,
		// while Param_ID_Op_Ctrl is #0 and Param_ID_Mat_Aff is #1. The tree below refers to the
		// parameters by name only.
		return "SELECT\r\nOPCT_AFF.ID_MAF_OPCT\r\nFROM\r\nOPCT_AFF\r\nwhere\r\nOPCT_AFF.Date_Realisation = {Param_Date#2}\r\nAND\r\nOPCT_AFF.ID_Op_Controle = {Param_ID_Op_Ctrl#0}\r\nand\r\nOPCT_AFF.ID_Mat_Aff = {Param_ID_Mat_Aff#1}\r\n";
	}
	
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException 
	{
		WDDescRequeteWDR.Select varSelect;
		WDDescRequeteWDR.From varFrom;
		WDDescRequeteWDR.Requete varReqSelect;
		WDDescRequeteWDR.Rubrique rub_ID_MAF_OPCT;
		WDDescRequeteWDR.Expression expr_AND;
		WDDescRequeteWDR.Where varWhere;
		WDDescRequeteWDR.Limit varLimit;
		WDDescRequeteWDR.Fichier fic_OPCT_AFF;
		WDDescRequeteWDR.Expression expr_AND_1;
		WDDescRequeteWDR.Expression expr__;
		WDDescRequeteWDR.Rubrique rub_Date_Realisation;
		WDDescRequeteWDR.Parametre param_Param_Date;
		WDDescRequeteWDR.Expression expr___1;
		WDDescRequeteWDR.Rubrique rub_ID_Op_Controle;
		WDDescRequeteWDR.Parametre param_Param_ID_Op_Ctrl;
		WDDescRequeteWDR.Expression expr___2;
		WDDescRequeteWDR.Rubrique rub_ID_Mat_Aff;
		WDDescRequeteWDR.Parametre param_Param_ID_Mat_Aff;
		

		varSelect = new WDDescRequeteWDR.Select ();
		varSelect.setType(1);
		

			// Only one column is selected, so each result row carries just ID_MAF_OPCT.
			rub_ID_MAF_OPCT = new WDDescRequeteWDR.Rubrique ();
			rub_ID_MAF_OPCT.setNom("ID_MAF_OPCT");
			rub_ID_MAF_OPCT.setAlias("ID_MAF_OPCT");
			rub_ID_MAF_OPCT.setNomFichier("OPCT_AFF");
			rub_ID_MAF_OPCT.setAliasFichier("OPCT_AFF");
			varSelect.ajouterElement(rub_ID_MAF_OPCT);
			
		

		
		varFrom = new WDDescRequeteWDR.From ();
		

			fic_OPCT_AFF = new WDDescRequeteWDR.Fichier ();
			fic_OPCT_AFF.setNom("OPCT_AFF");
			fic_OPCT_AFF.setAlias("OPCT_AFF");
			varFrom.ajouterElement(fic_OPCT_AFF);
			
		

		
		varReqSelect = new WDDescRequeteWDR.Requete (1);
		

		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

		
		varWhere = new WDDescRequeteWDR.Where ();
		

			// Three conditions joined by two ANDs become a left-nested tree. The outer AND holds
			// the inner AND (date and control operation) and then the ID_Mat_Aff test, so the text
			// A AND B AND C is stored as (A AND B) AND C.
			expr_AND = new WDDescRequeteWDR.Expression (24, "AND","OPCT_AFF.Date_Realisation = {Param_Date}\r\nAND\r\nOPCT_AFF.ID_Op_Controle = {Param_ID_Op_Ctrl}\r\nand\r\nOPCT_AFF.ID_Mat_Aff = {Param_ID_Mat_Aff}");
			

				expr_AND_1 = new WDDescRequeteWDR.Expression (24, "AND","OPCT_AFF.Date_Realisation = {Param_Date}\r\nAND\r\nOPCT_AFF.ID_Op_Controle = {Param_ID_Op_Ctrl}");
				

					expr__ = new WDDescRequeteWDR.Expression (9, "=","OPCT_AFF.Date_Realisation = {Param_Date}");
					

						// Where-clause columns use the qualified OPCT_AFF name with a bare alias,
						// and each equality node takes its column before its parameter.
						rub_Date_Realisation = new WDDescRequeteWDR.Rubrique ();
						rub_Date_Realisation.setNom("OPCT_AFF.Date_Realisation");
						rub_Date_Realisation.setAlias("Date_Realisation");
						rub_Date_Realisation.setNomFichier("OPCT_AFF");
						rub_Date_Realisation.setAliasFichier("OPCT_AFF");
						expr__.ajouterElement(rub_Date_Realisation);
						

						param_Param_Date = new WDDescRequeteWDR.Parametre ();
						param_Param_Date.setNom("Param_Date");
						expr__.ajouterElement(param_Param_Date);
						
					
					expr_AND_1.ajouterElement(expr__);
					

					expr___1 = new WDDescRequeteWDR.Expression (9, "=","OPCT_AFF.ID_Op_Controle = {Param_ID_Op_Ctrl}");
					

						rub_ID_Op_Controle = new WDDescRequeteWDR.Rubrique ();
						rub_ID_Op_Controle.setNom("OPCT_AFF.ID_Op_Controle");
						rub_ID_Op_Controle.setAlias("ID_Op_Controle");
						rub_ID_Op_Controle.setNomFichier("OPCT_AFF");
						rub_ID_Op_Controle.setAliasFichier("OPCT_AFF");
						expr___1.ajouterElement(rub_ID_Op_Controle);
						

						param_Param_ID_Op_Ctrl = new WDDescRequeteWDR.Parametre ();
						param_Param_ID_Op_Ctrl.setNom("Param_ID_Op_Ctrl");
						expr___1.ajouterElement(param_Param_ID_Op_Ctrl);
						
					
					expr_AND_1.ajouterElement(expr___1);
					
				
				// The inner AND is attached before the third test, so the outer node's children
				// keep the text's left-to-right order.
				expr_AND.ajouterElement(expr_AND_1);
				

				expr___2 = new WDDescRequeteWDR.Expression (9, "=","OPCT_AFF.ID_Mat_Aff = {Param_ID_Mat_Aff}");
				

					rub_ID_Mat_Aff = new WDDescRequeteWDR.Rubrique ();
					rub_ID_Mat_Aff.setNom("OPCT_AFF.ID_Mat_Aff");
					rub_ID_Mat_Aff.setAlias("ID_Mat_Aff");
					rub_ID_Mat_Aff.setNomFichier("OPCT_AFF");
					rub_ID_Mat_Aff.setAliasFichier("OPCT_AFF");
					expr___2.ajouterElement(rub_ID_Mat_Aff);
					

					param_Param_ID_Mat_Aff = new WDDescRequeteWDR.Parametre ();
					param_Param_ID_Mat_Aff.setNom("Param_ID_Mat_Aff");
					expr___2.ajouterElement(param_Param_ID_Mat_Aff);
					
				
				expr_AND.ajouterElement(expr___2);
				
			
			varWhere.ajouterElement(expr_AND);
			
		

		varReqSelect.ajouterClause(varWhere);

		
		// The LIMIT clause is appended last, with its type, record count and offset all set to 0.
		varLimit = new WDDescRequeteWDR.Limit ();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		

		return varReqSelect;
		
	}

	
	/**
	 * Only index 0 maps to OPCT_AFF; every other index returns null.
	 */
	public String getNomFichier(int nIndex)
	{
		String nomFichier = null;
		switch(nIndex)
		{
			case 0:
				nomFichier = "OPCT_AFF";
				break;
		}
		return nomFichier;
	}

    /**
     * Mirrors getNomFichier, and the alias equals the file name.
     */
    public String getAliasFichier(int nIndex)
	{
		String aliasFichier = null;
		switch(nIndex)
		{
			case 0:
				aliasFichier = "OPCT_AFF";
				break;
		}
		return aliasFichier;
	}

}
