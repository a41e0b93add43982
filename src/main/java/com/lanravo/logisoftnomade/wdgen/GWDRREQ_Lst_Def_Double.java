/*
 * Describes a stored query over the LST_DEF file both as SQL text and as a parse tree built by
 * initArbre. The query selects ten LST_DEF columns for rows whose ID_Defaut and ID_Mat_Aff equal
 * two parameters while ID_Lst_Def differs from a third. A caller passing a row's own ID_Lst_Def
 * therefore gets the other rows that share its ID_Defaut and ID_Mat_Aff. The class holds no
 * fields, and each initArbre call returns a new Requete with SELECT, FROM, WHERE and LIMIT
 * clauses.
 */
package com.lanravo.logisoftnomade.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Lst_Def_Double extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "REQ_Lst_Def_Double";
	}

	public String getCodeSQLOriginal()
	{
		// The text selects * while initArbre lists ten columns. The placeholders are numbered #0
		// to #2 in order of appearance, and the tree's Parametre nodes use the same names without
		// the suffix.
		return "select\r\n"+"*\r\n"+"from\r\n"+"LST_DEF\r\n"+"where\r\n"+"ID_Defaut = {Param_ID_Defaut#0}\r\n"+"and\r\n"+"ID_Lst_Def <> {Param_ID_LstDef#1}\r\n"+"and\r\n"+"ID_Mat_Aff = {Param_ID_MatAff#2}\r\n"+"";
	}

	/**
	 * Only index 0 resolves, to LST_DEF; any other index falls through the switch and yields null.
	 */
	public String getAliasFichier(int _nIndex)
	{
		String sResult = null;
		switch( _nIndex )
		{
			case 0 :
				sResult = "LST_DEF";
				break;
		}
		return sResult;
	}

	/**
	 * Mirrors getAliasFichier, because the single file is not aliased; indexes other than 0 return
	 * null.
	 */
	public String getNomFichier(int _nIndex)
	{
		String sResult = null;
		switch( _nIndex )
		{
			case 0 :
				sResult = "LST_DEF";
				break;
		}
		return sResult;
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
		// Clause SELECT
		Select varSelect = new Select();
		// Each column below is aliased to its own name, with LST_DEF as both file name and file
		// alias. The ten columns are appended in this order.
		varSelect.setType( 1 );
		Rubrique rub;
		// Elément LST_DEF.Date_defaut
		rub = new Rubrique();
		rub.setNom( "Date_defaut" );
		rub.setAlias( "Date_defaut" );
		rub.setNomFichier( "LST_DEF" );
		rub.setAliasFichier( "LST_DEF" );
		varSelect.ajouterElement( rub );
		// Elément LST_DEF.ID_Defaut
		rub = new Rubrique();
		rub.setNom( "ID_Defaut" );
		rub.setAlias( "ID_Defaut" );
		rub.setNomFichier( "LST_DEF" );
		rub.setAliasFichier( "LST_DEF" );
		varSelect.ajouterElement( rub );
		// Elément LST_DEF.ID_Ex_Aff
		rub = new Rubrique();
		rub.setNom( "ID_Ex_Aff" );
		rub.setAlias( "ID_Ex_Aff" );
		rub.setNomFichier( "LST_DEF" );
		rub.setAliasFichier( "LST_DEF" );
		varSelect.ajouterElement( rub );
		// Elément LST_DEF.ID_Comp_Aff
		rub = new Rubrique();
		rub.setNom( "ID_Comp_Aff" );
		rub.setAlias( "ID_Comp_Aff" );
		rub.setNomFichier( "LST_DEF" );
		rub.setAliasFichier( "LST_DEF" );
		varSelect.ajouterElement( rub );
		// Elément LST_DEF.ID_Lst_Def
		rub = new Rubrique();
		rub.setNom( "ID_Lst_Def" );
		rub.setAlias( "ID_Lst_Def" );
		rub.setNomFichier( "LST_DEF" );
		rub.setAliasFichier( "LST_DEF" );
		varSelect.ajouterElement( rub );
		// Elément LST_DEF.ID_Mat_Aff
		rub = new Rubrique();
		rub.setNom( "ID_Mat_Aff" );
		rub.setAlias( "ID_Mat_Aff" );
		rub.setNomFichier( "LST_DEF" );
		rub.setAliasFichier( "LST_DEF" );
		varSelect.ajouterElement( rub );
		// Elément LST_DEF.ID_MAF_OPCT
		rub = new Rubrique();
		rub.setNom( "ID_MAF_OPCT" );
		rub.setAlias( "ID_MAF_OPCT" );
		rub.setNomFichier( "LST_DEF" );
		rub.setAliasFichier( "LST_DEF" );
		varSelect.ajouterElement( rub );
		// Elément LST_DEF.ID_Site
		rub = new Rubrique();
		rub.setNom( "ID_Site" );
		rub.setAlias( "ID_Site" );
		rub.setNomFichier( "LST_DEF" );
		rub.setAliasFichier( "LST_DEF" );
		varSelect.ajouterElement( rub );
		// Elément LST_DEF.ModifUtilisateur
		rub = new Rubrique();
		rub.setNom( "ModifUtilisateur" );
		rub.setAlias( "ModifUtilisateur" );
		rub.setNomFichier( "LST_DEF" );
		rub.setAliasFichier( "LST_DEF" );
		varSelect.ajouterElement( rub );
		// Elément LST_DEF.ModifDate
		rub = new Rubrique();
		rub.setNom( "ModifDate" );
		rub.setAlias( "ModifDate" );
		rub.setNomFichier( "LST_DEF" );
		rub.setAliasFichier( "LST_DEF" );
		varSelect.ajouterElement( rub );
		// Clause FROM
		From varFrom = new From();
		Fichier fic;
		// Elément LST_DEF
		fic = new Fichier();
		fic.setNom( "LST_DEF" );
		fic.setAlias( "LST_DEF" );
		varFrom.ajouterElement( fic );
		// Requête SELECT
		Requete varReqSelect = new Requete( 1 );
		varReqSelect.ajouterClause( varSelect );
		varReqSelect.ajouterClause( varFrom );
		// Clause WHERE
		Expression expr;
		Expression exp;
		Parametre param;
		Where varWhere = new Where();
		// The tree is left-nested like the text: the outer AND joins an inner AND of the ID_Defaut
		// and ID_Lst_Def tests with the ID_Mat_Aff test. For example, with parameters 5, 12 and 3,
		// a row with ID_Defaut 5, ID_Lst_Def 12 and ID_Mat_Aff 3 fails only the middle test and is
		// excluded.
		expr = new Expression( 24, "AND", "ID_Defaut = {Param_ID_Defaut}\r\nand\r\nID_Lst_Def <> {Param_ID_LstDef}\r\nand\r\nID_Mat_Aff = {Param_ID_MatAff}" );
		exp = new Expression( 24, "AND", "ID_Defaut = {Param_ID_Defaut}\r\nand\r\nID_Lst_Def <> {Param_ID_LstDef}" );
		Expression exp1 = new Expression( 9, "=", "ID_Defaut = {Param_ID_Defaut}" );
		rub = new Rubrique();
		rub.setNom( "LST_DEF.ID_Defaut" );
		rub.setAlias( "ID_Defaut" );
		rub.setNomFichier( "LST_DEF" );
		rub.setAliasFichier( "LST_DEF" );
		exp1.ajouterElement( rub );
		param = new Parametre();
		param.setNom( "Param_ID_Defaut" );
		exp1.ajouterElement( param );
		exp.ajouterElement( exp1 );
		// This node pairs code 10 with the <> operator text, where the equality nodes pair 9 with
		// =. Its source text restates the middle condition of getCodeSQLOriginal.
		Expression exp2 = new Expression( 10, "<>", "ID_Lst_Def <> {Param_ID_LstDef}" );
		rub = new Rubrique();
		rub.setNom( "LST_DEF.ID_Lst_Def" );
		rub.setAlias( "ID_Lst_Def" );
		rub.setNomFichier( "LST_DEF" );
		rub.setAliasFichier( "LST_DEF" );
		exp2.ajouterElement( rub );
		param = new Parametre();
		param.setNom( "Param_ID_LstDef" );
		exp2.ajouterElement( param );
		exp.ajouterElement( exp2 );
		expr.ajouterElement( exp );
		// exp is reassigned for the third test only after the inner AND has been added to expr, so
		// the earlier subtree stays attached. Unlike the other query's last test, this one binds a
		// parameter.
		exp = new Expression( 9, "=", "ID_Mat_Aff = {Param_ID_MatAff}" );
		rub = new Rubrique();
		rub.setNom( "LST_DEF.ID_Mat_Aff" );
		rub.setAlias( "ID_Mat_Aff" );
		rub.setNomFichier( "LST_DEF" );
		rub.setAliasFichier( "LST_DEF" );
		exp.ajouterElement( rub );
		param = new Parametre();
		param.setNom( "Param_ID_MatAff" );
		exp.ajouterElement( param );
		expr.ajouterElement( exp );
		varWhere.ajouterElement( expr );
		varReqSelect.ajouterClause( varWhere );
		// Clause LIMIT
		Limit varLimit = new Limit();
		// Added as the final clause, with type, record count and offset all zero.
		varLimit.setType( 0 );
		varLimit.setNbEnregs( 0 );
		varLimit.setOffset( 0 );
		varReqSelect.ajouterClause( varLimit );
		return varReqSelect;
	}
}
