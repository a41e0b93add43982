/*
 * Describes one stored query over the LST_CORR file in two forms: the SQL text returned by
 * getCodeSQLOriginal, and an equivalent parse tree that initArbre builds from Select, From, Where
 * and Limit nodes. The query selects twelve LST_CORR columns for rows whose ID_Op_Corrective and
 * ID_Lst_Def equal two named parameters and whose Date_Realisation equals an empty literal.
 * getNomLogique, getAliasFichier and getNomFichier report the query name and its single file. The
 * class has no fields, so each initArbre call builds a fresh tree and needs no prior call.
 */
package com.lanravo.logisoftnomade.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Lst_Corr_Double extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "REQ_Lst_Corr_Double";
	}

	public String getCodeSQLOriginal()
	{
		// The text selects * while initArbre names twelve columns explicitly. The #0 and #1
		// suffixes number the placeholders in their order of appearance, and the tree's Parametre
		// nodes carry the same names without the suffix.
		return "select\r\n"+"*\r\n"+"from\r\n"+"LST_CORR\r\n"+"where\r\n"+"ID_Op_Corrective = {Param_ID_OpCorr#0}\r\n"+"AND\r\n"+"ID_Lst_Def = {Param_ID_LstDef#1}\r\n"+"and\r\n"+"Date_Realisation = ''";
	}

	/**
	 * Only index 0 maps to a file, because the query reads LST_CORR alone; any other index, such
	 * as 1 or -1, falls through the switch and returns null.
	 */
	public String getAliasFichier(int _nIndex)
	{
		String sResult = null;
		switch( _nIndex )
		{
			case 0 :
				sResult = "LST_CORR";
				break;
		}
		return sResult;
	}

	/**
	 * Same single-entry mapping as getAliasFichier: the file is not aliased, so name and alias are
	 * both LST_CORR, and any index other than 0 gives null.
	 */
	public String getNomFichier(int _nIndex)
	{
		String sResult = null;
		switch( _nIndex )
		{
			case 0 :
				sResult = "LST_CORR";
				break;
		}
		return sResult;
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
		// Clause SELECT
		Select varSelect = new Select();
		// Every column below uses its own name as alias and LST_CORR as both file name and file
		// alias. The columns are appended to the SELECT clause in this order.
		varSelect.setType( 1 );
		Rubrique rub;
		// Elément LST_CORR.ID_LST_CORR
		rub = new Rubrique();
		rub.setNom( "ID_LST_CORR" );
		rub.setAlias( "ID_LST_CORR" );
		rub.setNomFichier( "LST_CORR" );
		rub.setAliasFichier( "LST_CORR" );
		varSelect.ajouterElement( rub );
		// Elément LST_CORR.ID_Lst_Def
		rub = new Rubrique();
		rub.setNom( "ID_Lst_Def" );
		rub.setAlias( "ID_Lst_Def" );
		rub.setNomFichier( "LST_CORR" );
		rub.setAliasFichier( "LST_CORR" );
		varSelect.ajouterElement( rub );
		// Elément LST_CORR.ID_Op_Corrective
		rub = new Rubrique();
		rub.setNom( "ID_Op_Corrective" );
		rub.setAlias( "ID_Op_Corrective" );
		rub.setNomFichier( "LST_CORR" );
		rub.setAliasFichier( "LST_CORR" );
		varSelect.ajouterElement( rub );
		// Elément LST_CORR.Date_Realisation
		rub = new Rubrique();
		rub.setNom( "Date_Realisation" );
		rub.setAlias( "Date_Realisation" );
		rub.setNomFichier( "LST_CORR" );
		rub.setAliasFichier( "LST_CORR" );
		varSelect.ajouterElement( rub );
		// Elément LST_CORR.Commentaire
		rub = new Rubrique();
		rub.setNom( "Commentaire" );
		rub.setAlias( "Commentaire" );
		rub.setNomFichier( "LST_CORR" );
		rub.setAliasFichier( "LST_CORR" );
		varSelect.ajouterElement( rub );
		// Elément LST_CORR.Date_Previsionnelle
		rub = new Rubrique();
		rub.setNom( "Date_Previsionnelle" );
		rub.setAlias( "Date_Previsionnelle" );
		rub.setNomFichier( "LST_CORR" );
		rub.setAliasFichier( "LST_CORR" );
		varSelect.ajouterElement( rub );
		// Elément LST_CORR.Date_Max
		rub = new Rubrique();
		rub.setNom( "Date_Max" );
		rub.setAlias( "Date_Max" );
		rub.setNomFichier( "LST_CORR" );
		rub.setAliasFichier( "LST_CORR" );
		varSelect.ajouterElement( rub );
		// Elément LST_CORR.Cout_Operation
		rub = new Rubrique();
		rub.setNom( "Cout_Operation" );
		rub.setAlias( "Cout_Operation" );
		rub.setNomFichier( "LST_CORR" );
		rub.setAliasFichier( "LST_CORR" );
		varSelect.ajouterElement( rub );
		// Elément LST_CORR.ModifUtilisateur
		rub = new Rubrique();
		rub.setNom( "ModifUtilisateur" );
		rub.setAlias( "ModifUtilisateur" );
		rub.setNomFichier( "LST_CORR" );
		rub.setAliasFichier( "LST_CORR" );
		varSelect.ajouterElement( rub );
		// Elément LST_CORR.ModifDate
		rub = new Rubrique();
		rub.setNom( "ModifDate" );
		rub.setAlias( "ModifDate" );
		rub.setNomFichier( "LST_CORR" );
		rub.setAliasFichier( "LST_CORR" );
		varSelect.ajouterElement( rub );
		// Elément LST_CORR.Photo
		rub = new Rubrique();
		rub.setNom( "Photo" );
		rub.setAlias( "Photo" );
		rub.setNomFichier( "LST_CORR" );
		rub.setAliasFichier( "LST_CORR" );
		varSelect.ajouterElement( rub );
		// Elément LST_CORR.Temps_Operation
		rub = new Rubrique();
		rub.setNom( "Temps_Operation" );
		rub.setAlias( "Temps_Operation" );
		rub.setNomFichier( "LST_CORR" );
		rub.setAliasFichier( "LST_CORR" );
		varSelect.ajouterElement( rub );
		// Clause FROM
		From varFrom = new From();
		Fichier fic;
		// Elément LST_CORR
		fic = new Fichier();
		fic.setNom( "LST_CORR" );
		fic.setAlias( "LST_CORR" );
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
		// The condition is a left-nested tree that mirrors the text read left to right: the outer
		// AND joins an inner AND of the two ID tests with the Date_Realisation test. Each
		// Expression gets a numeric code with its operator text and the source text it covers.
		expr = new Expression( 24, "AND", "ID_Op_Corrective = {Param_ID_OpCorr}\r\nAND\r\nID_Lst_Def = {Param_ID_LstDef}\r\nand\r\nDate_Realisation = ''" );
		exp = new Expression( 24, "AND", "ID_Op_Corrective = {Param_ID_OpCorr}\r\nAND\r\nID_Lst_Def = {Param_ID_LstDef}" );
		Expression exp1 = new Expression( 9, "=", "ID_Op_Corrective = {Param_ID_OpCorr}" );
		rub = new Rubrique();
		// Inside conditions the column is qualified with its file (LST_CORR.ID_Op_Corrective),
		// unlike the bare names in the SELECT list. The column is added before the parameter, so
		// it is the left operand.
		rub.setNom( "LST_CORR.ID_Op_Corrective" );
		rub.setAlias( "ID_Op_Corrective" );
		rub.setNomFichier( "LST_CORR" );
		rub.setAliasFichier( "LST_CORR" );
		exp1.ajouterElement( rub );
		param = new Parametre();
		param.setNom( "Param_ID_OpCorr" );
		exp1.ajouterElement( param );
		exp.ajouterElement( exp1 );
		Expression exp2 = new Expression( 9, "=", "ID_Lst_Def = {Param_ID_LstDef}" );
		rub = new Rubrique();
		rub.setNom( "LST_CORR.ID_Lst_Def" );
		rub.setAlias( "ID_Lst_Def" );
		rub.setNomFichier( "LST_CORR" );
		rub.setAliasFichier( "LST_CORR" );
		exp2.ajouterElement( rub );
		param = new Parametre();
		param.setNom( "Param_ID_LstDef" );
		exp2.ajouterElement( param );
		exp.ajouterElement( exp2 );
		expr.ajouterElement( exp );
		// exp is reused for the third test only after the inner AND has been added to expr, so
		// reassigning it does not detach the subtree already built.
		exp = new Expression( 9, "=", "Date_Realisation = ''" );
		rub = new Rubrique();
		rub.setNom( "LST_CORR.Date_Realisation" );
		rub.setAlias( "Date_Realisation" );
		rub.setNomFichier( "LST_CORR" );
		rub.setAliasFichier( "LST_CORR" );
		exp.ajouterElement( rub );
		// The right operand is a literal rather than a parameter, so this test has no value to
		// bind; the literal holds the empty string with type code 19.
		Literal varLiteral = new Literal();
		varLiteral.setValeur( "" );
		varLiteral.setTypeWL( 19 );
		exp.ajouterElement( varLiteral );
		expr.ajouterElement( exp );
		varWhere.ajouterElement( expr );
		varReqSelect.ajouterClause( varWhere );
		// Clause LIMIT
		Limit varLimit = new Limit();
		// The LIMIT clause is added last, with type, record count and offset all zero.
		varLimit.setType( 0 );
		varLimit.setNbEnregs( 0 );
		varLimit.setOffset( 0 );
		varReqSelect.ajouterClause( varLimit );
		return varReqSelect;
	}
}
