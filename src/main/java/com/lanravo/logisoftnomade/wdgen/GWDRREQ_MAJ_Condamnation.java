/*
 * Describes a single-table query on LST_DEF that fetches rows matching both an ID_MAF_OPCT value
 * and an ID_Defaut value, each supplied as a parameter. getNomLogique and getCodeSQLOriginal
 * return the query's name and SQL text. initArbre rebuilds the same query as a tree of
 * WDDescRequeteWDR nodes: a select list, a FROM, a WHERE made of one AND over two equality tests,
 * then a LIMIT. getNomFichier and getAliasFichier answer for index 0 only, which matches the one
 * file in the FROM clause.
 */
package com.lanravo.logisoftnomade.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_MAJ_Condamnation extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "REQ_MAJ_Condamnation";
	}

	public String getCodeSQLOriginal()
	{
		// Each {Name#n} marker carries a parameter name and a number, while the tree built in
		// initArbre refers to the same parameters by name only, so renaming a parameter means
		// changing it in both places.
		return "select\r\n*\r\nfrom\r\nLST_DEF\r\nwhere\r\nID_MAF_OPCT = {Param_ID_MAF_OPCT#0}\r\nand\r\nID_Defaut = {Param_Id_Condamnation#1}\r\n";
	}
	
	/**
	 * Builds a fresh node tree on each call. Each node is created, filled and then attached to its
	 * parent, and the returned Requete holds its clauses in the order select, from, where, limit.
	 */
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException 
	{
		WDDescRequeteWDR.Select varSelect;
		WDDescRequeteWDR.From varFrom;
		WDDescRequeteWDR.Requete varReqSelect;
		WDDescRequeteWDR.Rubrique rub_Date_defaut;
		WDDescRequeteWDR.Rubrique rub_ID_Defaut;
		WDDescRequeteWDR.Rubrique rub_ID_Ex_Aff;
		WDDescRequeteWDR.Rubrique rub_ID_Comp_Aff;
		WDDescRequeteWDR.Rubrique rub_ID_Lst_Def;
		WDDescRequeteWDR.Rubrique rub_ID_Mat_Aff;
		WDDescRequeteWDR.Rubrique rub_ID_MAF_OPCT;
		WDDescRequeteWDR.Rubrique rub_ID_Site;
		WDDescRequeteWDR.Rubrique rub_ModifUtilisateur;
		WDDescRequeteWDR.Rubrique rub_ModifDate;
		WDDescRequeteWDR.Expression expr_AND;
		WDDescRequeteWDR.Expression expr__;
		WDDescRequeteWDR.Rubrique rub_ID_MAF_OPCT_1;
		WDDescRequeteWDR.Parametre param_Param_ID_MAF_OPCT;
		WDDescRequeteWDR.Expression expr___1;
		WDDescRequeteWDR.Rubrique rub_ID_Defaut_1;
		WDDescRequeteWDR.Parametre param_Param_Id_Condamnation;
		WDDescRequeteWDR.Where varWhere;
		WDDescRequeteWDR.Limit varLimit;
		WDDescRequeteWDR.Fichier fic_LST_DEF;
		

		// The SQL text says select *, but the tree lists the ten LST_DEF columns one by one, so a
		// column added to LST_DEF is not in this tree until a Rubrique is added here.
		varSelect = new WDDescRequeteWDR.Select ();
		varSelect.setType(1);
		

			// Each select-list Rubrique uses the bare column name as both name and alias, and ties
			// the column to LST_DEF through its file name and file alias, which match
			// getNomFichier(0) and getAliasFichier(0).
			rub_Date_defaut = new WDDescRequeteWDR.Rubrique ();
			rub_Date_defaut.setNom("Date_defaut");
			rub_Date_defaut.setAlias("Date_defaut");
			rub_Date_defaut.setNomFichier("LST_DEF");
			rub_Date_defaut.setAliasFichier("LST_DEF");
			varSelect.ajouterElement(rub_Date_defaut);
			

			rub_ID_Defaut = new WDDescRequeteWDR.Rubrique ();
			rub_ID_Defaut.setNom("ID_Defaut");
			rub_ID_Defaut.setAlias("ID_Defaut");
			rub_ID_Defaut.setNomFichier("LST_DEF");
			rub_ID_Defaut.setAliasFichier("LST_DEF");
			varSelect.ajouterElement(rub_ID_Defaut);
			

			rub_ID_Ex_Aff = new WDDescRequeteWDR.Rubrique ();
			rub_ID_Ex_Aff.setNom("ID_Ex_Aff");
			rub_ID_Ex_Aff.setAlias("ID_Ex_Aff");
			rub_ID_Ex_Aff.setNomFichier("LST_DEF");
			rub_ID_Ex_Aff.setAliasFichier("LST_DEF");
			varSelect.ajouterElement(rub_ID_Ex_Aff);
			

			rub_ID_Comp_Aff = new WDDescRequeteWDR.Rubrique ();
			rub_ID_Comp_Aff.setNom("ID_Comp_Aff");
			rub_ID_Comp_Aff.setAlias("ID_Comp_Aff");
			rub_ID_Comp_Aff.setNomFichier("LST_DEF");
			rub_ID_Comp_Aff.setAliasFichier("LST_DEF");
			varSelect.ajouterElement(rub_ID_Comp_Aff);
			

			rub_ID_Lst_Def = new WDDescRequeteWDR.Rubrique ();
			rub_ID_Lst_Def.setNom("ID_Lst_Def");
			rub_ID_Lst_Def.setAlias("ID_Lst_Def");
			rub_ID_Lst_Def.setNomFichier("LST_DEF");
			rub_ID_Lst_Def.setAliasFichier("LST_DEF");
			varSelect.ajouterElement(rub_ID_Lst_Def);
			

			rub_ID_Mat_Aff = new WDDescRequeteWDR.Rubrique ();
			rub_ID_Mat_Aff.setNom("ID_Mat_Aff");
			rub_ID_Mat_Aff.setAlias("ID_Mat_Aff");
			rub_ID_Mat_Aff.setNomFichier("LST_DEF");
			rub_ID_Mat_Aff.setAliasFichier("LST_DEF");
			varSelect.ajouterElement(rub_ID_Mat_Aff);
			

			rub_ID_MAF_OPCT = new WDDescRequeteWDR.Rubrique ();
			rub_ID_MAF_OPCT.setNom("ID_MAF_OPCT");
			rub_ID_MAF_OPCT.setAlias("ID_MAF_OPCT");
			rub_ID_MAF_OPCT.setNomFichier("LST_DEF");
			rub_ID_MAF_OPCT.setAliasFichier("LST_DEF");
			varSelect.ajouterElement(rub_ID_MAF_OPCT);
			

			rub_ID_Site = new WDDescRequeteWDR.Rubrique ();
			rub_ID_Site.setNom("ID_Site");
			rub_ID_Site.setAlias("ID_Site");
			rub_ID_Site.setNomFichier("LST_DEF");
			rub_ID_Site.setAliasFichier("LST_DEF");
			varSelect.ajouterElement(rub_ID_Site);
			

			rub_ModifUtilisateur = new WDDescRequeteWDR.Rubrique ();
			rub_ModifUtilisateur.setNom("ModifUtilisateur");
			rub_ModifUtilisateur.setAlias("ModifUtilisateur");
			rub_ModifUtilisateur.setNomFichier("LST_DEF");
			rub_ModifUtilisateur.setAliasFichier("LST_DEF");
			varSelect.ajouterElement(rub_ModifUtilisateur);
			

			rub_ModifDate = new WDDescRequeteWDR.Rubrique ();
			rub_ModifDate.setNom("ModifDate");
			rub_ModifDate.setAlias("ModifDate");
			rub_ModifDate.setNomFichier("LST_DEF");
			rub_ModifDate.setAliasFichier("LST_DEF");
			varSelect.ajouterElement(rub_ModifDate);
			
		

		
		varFrom = new WDDescRequeteWDR.From ();
		

			// The file alias is the same string as the file name, so the LST_DEF alias given to
			// every Rubrique in this method is the same string as this node's alias.
			fic_LST_DEF = new WDDescRequeteWDR.Fichier ();
			fic_LST_DEF.setNom("LST_DEF");
			fic_LST_DEF.setAlias("LST_DEF");
			varFrom.ajouterElement(fic_LST_DEF);
			
		

		
		varReqSelect = new WDDescRequeteWDR.Requete (1);
		

		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

		
		varWhere = new WDDescRequeteWDR.Where ();
		

			// The AND node keeps the combined condition text and takes its two operands as
			// children in the text's order: the ID_MAF_OPCT test first, then the ID_Defaut test.
			expr_AND = new WDDescRequeteWDR.Expression (24, "AND","ID_MAF_OPCT = {Param_ID_MAF_OPCT}\r\nand\r\nID_Defaut = {Param_Id_Condamnation}");
			

				expr__ = new WDDescRequeteWDR.Expression (9, "=","ID_MAF_OPCT = {Param_ID_MAF_OPCT}");
				

					// Inside the WHERE the column name is qualified as LST_DEF.ID_MAF_OPCT while
					// the alias stays bare, unlike the select-list entry for the same column, and
					// a separate Rubrique object is built instead of reusing the select one.
					rub_ID_MAF_OPCT_1 = new WDDescRequeteWDR.Rubrique ();
					rub_ID_MAF_OPCT_1.setNom("LST_DEF.ID_MAF_OPCT");
					rub_ID_MAF_OPCT_1.setAlias("ID_MAF_OPCT");
					rub_ID_MAF_OPCT_1.setNomFichier("LST_DEF");
					rub_ID_MAF_OPCT_1.setAliasFichier("LST_DEF");
					expr__.ajouterElement(rub_ID_MAF_OPCT_1);
					

					// The Parametre carries only its name. Each equality node holds its column
					// first and its parameter second, matching the left and right sides of the
					// text.
					param_Param_ID_MAF_OPCT = new WDDescRequeteWDR.Parametre ();
					param_Param_ID_MAF_OPCT.setNom("Param_ID_MAF_OPCT");
					expr__.ajouterElement(param_Param_ID_MAF_OPCT);
					
				
				expr_AND.ajouterElement(expr__);
				

				expr___1 = new WDDescRequeteWDR.Expression (9, "=","ID_Defaut = {Param_Id_Condamnation}");
				

					rub_ID_Defaut_1 = new WDDescRequeteWDR.Rubrique ();
					rub_ID_Defaut_1.setNom("LST_DEF.ID_Defaut");
					rub_ID_Defaut_1.setAlias("ID_Defaut");
					rub_ID_Defaut_1.setNomFichier("LST_DEF");
					rub_ID_Defaut_1.setAliasFichier("LST_DEF");
					expr___1.ajouterElement(rub_ID_Defaut_1);
					

					param_Param_Id_Condamnation = new WDDescRequeteWDR.Parametre ();
					param_Param_Id_Condamnation.setNom("Param_Id_Condamnation");
					expr___1.ajouterElement(param_Param_Id_Condamnation);
					
				
				expr_AND.ajouterElement(expr___1);
				
			
			varWhere.ajouterElement(expr_AND);
			
		

		varReqSelect.ajouterClause(varWhere);

		
		// The LIMIT clause is appended with its type, record count and offset all set to 0.
		varLimit = new WDDescRequeteWDR.Limit ();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		

		return varReqSelect;
		
	}

	
	/**
	 * Index 0 returns LST_DEF. Any other index, negative ones included, falls through the switch
	 * and returns null, so callers must handle null.
	 */
	public String getNomFichier(int nIndex)
	{
		String nomFichier = null;
		switch(nIndex)
		{
			case 0:
				nomFichier = "LST_DEF";
				break;
		}
		return nomFichier;
	}

    /**
     * Follows the same index rule as getNomFichier: only 0 maps to a value, here the alias, which
     * equals the file name.
     */
    public String getAliasFichier(int nIndex)
	{
		String aliasFichier = null;
		switch(nIndex)
		{
			case 0:
				aliasFichier = "LST_DEF";
				break;
		}
		return aliasFichier;
	}

}
