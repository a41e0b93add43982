/*
 * Describes to WDDescRequeteWDR a query that takes one parameter and returns ID_Op_Corrective from
 * LST_CORR. LST_CORR rows are matched to LST_DEF rows on ID_Lst_Def. A row is kept where
 * Date_Realisation equals an empty string and LST_DEF.ID_Site equals the ParamSite parameter. The
 * join is written as two files in FROM plus an equality in WHERE. The hand-built tree nests the
 * three conditions as AND(AND(join, empty date), site), left to right as in the SQL text. The file
 * lookups follow the FROM order, LST_DEF then LST_CORR.
 */
package com.lanravo.logisoftnomade.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_EtatSite extends WDDescRequeteWDR {
  @Override
  public String getNomLogique() {
    return "REQ_EtatSite";
  }

  @Override
  public String getCodeSQLOriginal() {
    // Here the parameter is written {ParamSite#0}, while the expression texts in the tree write
    // {ParamSite}. The tree binds it through a Parametre named ParamSite.
    return "SELECT \r\nLST_CORR.ID_Op_Corrective AS ID_Op_Corrective\r\nFROM \r\nLST_DEF,\t\r\nLST_CORR\r\nWHERE \r\nLST_DEF.ID_Lst_Def = LST_CORR.ID_Lst_Def\r\nAND\r\nLST_CORR.Date_Realisation = ''\r\nAND \r\nLST_DEF.ID_Site = {ParamSite#0}";
  }

  @Override
  public Requete initArbre() throws WDInvalidSQLException {
    WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
    varSelect.setType(1);
    WDDescRequeteWDR.Rubrique rub_ID_Op_Corrective = new WDDescRequeteWDR.Rubrique();
    rub_ID_Op_Corrective.setNom("ID_Op_Corrective");
    rub_ID_Op_Corrective.setAlias("ID_Op_Corrective");
    rub_ID_Op_Corrective.setNomFichier("LST_CORR");
    rub_ID_Op_Corrective.setAliasFichier("LST_CORR");
    varSelect.ajouterElement(rub_ID_Op_Corrective);
    // The files are added LST_DEF first, so LST_DEF is index 0 and LST_CORR is index 1, as in
    // getNomFichier and getAliasFichier.
    WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
    WDDescRequeteWDR.Fichier fic_LST_DEF = new WDDescRequeteWDR.Fichier();
    fic_LST_DEF.setNom("LST_DEF");
    fic_LST_DEF.setAlias("LST_DEF");
    varFrom.ajouterElement(fic_LST_DEF);
    WDDescRequeteWDR.Fichier fic_LST_CORR = new WDDescRequeteWDR.Fichier();
    fic_LST_CORR.setNom("LST_CORR");
    fic_LST_CORR.setAlias("LST_CORR");
    varFrom.ajouterElement(fic_LST_CORR);
    WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
    varReqSelect.ajouterClause(varSelect);
    varReqSelect.ajouterClause(varFrom);
    // The outer AND carries the whole WHERE text. Its two children are attached later, first
    // expr_AND_1 and then the site test.
    WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24,"AND","LST_DEF.ID_Lst_Def = LST_CORR.ID_Lst_Def\r\nAND\r\nLST_CORR.Date_Realisation = ''\r\nAND \r\nLST_DEF.ID_Site = {ParamSite}");
    // The inner AND holds the join equality and the empty-date test. It is added to expr_AND
    // before the site test, so the operand order matches the SQL.
    WDDescRequeteWDR.Expression expr_AND_1 = new WDDescRequeteWDR.Expression(24,"AND","LST_DEF.ID_Lst_Def = LST_CORR.ID_Lst_Def\r\nAND\r\nLST_CORR.Date_Realisation = ''");
    // Both sides of the join are qualified column names. Each Rubrique names its own file, because
    // the two columns share the name ID_Lst_Def.
    WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9,"=","LST_DEF.ID_Lst_Def = LST_CORR.ID_Lst_Def");
    WDDescRequeteWDR.Rubrique rub_ID_Lst_Def = new WDDescRequeteWDR.Rubrique();
    rub_ID_Lst_Def.setNom("LST_DEF.ID_Lst_Def");
    rub_ID_Lst_Def.setAlias("ID_Lst_Def");
    rub_ID_Lst_Def.setNomFichier("LST_DEF");
    rub_ID_Lst_Def.setAliasFichier("LST_DEF");
    expr__.ajouterElement(rub_ID_Lst_Def);
    WDDescRequeteWDR.Rubrique rub_ID_Lst_Def_1 = new WDDescRequeteWDR.Rubrique();
    rub_ID_Lst_Def_1.setNom("LST_CORR.ID_Lst_Def");
    rub_ID_Lst_Def_1.setAlias("ID_Lst_Def");
    rub_ID_Lst_Def_1.setNomFichier("LST_CORR");
    rub_ID_Lst_Def_1.setAliasFichier("LST_CORR");
    expr__.ajouterElement(rub_ID_Lst_Def_1);
    expr_AND_1.ajouterElement(expr__);
    WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9,"=","LST_CORR.Date_Realisation = ''");
    WDDescRequeteWDR.Rubrique rub_Date_Realisation = new WDDescRequeteWDR.Rubrique();
    rub_Date_Realisation.setNom("LST_CORR.Date_Realisation");
    rub_Date_Realisation.setAlias("Date_Realisation");
    rub_Date_Realisation.setNomFichier("LST_CORR");
    rub_Date_Realisation.setAliasFichier("LST_CORR");
    expr___1.ajouterElement(rub_Date_Realisation);
    // This literal is the empty string, with type code 19 instead of the 1 used for a numeric
    // literal. It stands for the '' in the SQL text.
    WDDescRequeteWDR.Literal varLiteral = new WDDescRequeteWDR.Literal();
    varLiteral.setValeur("");
    varLiteral.setTypeWL(19);
    expr___1.ajouterElement(varLiteral);
    expr_AND_1.ajouterElement(expr___1);
    expr_AND.ajouterElement(expr_AND_1);
    WDDescRequeteWDR.Expression expr___2 = new WDDescRequeteWDR.Expression(9,"=","LST_DEF.ID_Site = {ParamSite}");
    WDDescRequeteWDR.Rubrique rub_ID_Site = new WDDescRequeteWDR.Rubrique();
    rub_ID_Site.setNom("LST_DEF.ID_Site");
    rub_ID_Site.setAlias("ID_Site");
    rub_ID_Site.setNomFichier("LST_DEF");
    rub_ID_Site.setAliasFichier("LST_DEF");
    expr___2.ajouterElement(rub_ID_Site);
    // The site value is a Parametre named ParamSite, not a literal. This class supplies no value
    // for it.
    WDDescRequeteWDR.Parametre param_ParamSite = new WDDescRequeteWDR.Parametre();
    param_ParamSite.setNom("ParamSite");
    expr___2.ajouterElement(param_ParamSite);
    expr_AND.ajouterElement(expr___2);
    WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
    varWhere.ajouterElement(expr_AND);
    varReqSelect.ajouterClause(varWhere);
    // The Limit follows the Where directly, because this query has no OrderBy clause. Its type,
    // count and offset are all 0.
    WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
    varLimit.setType(0);
    varLimit.setNbEnregs(0);
    varLimit.setOffset(0);
    varReqSelect.ajouterClause(varLimit);
    return varReqSelect;
  }

  @Override
  public String getNomFichier(int nIndex) {
    String nomFichier;
    switch(nIndex) {
      case 0 : nomFichier = "LST_DEF"; break;
      case 1 : nomFichier = "LST_CORR"; break;
      default : nomFichier = null; break;
    }
    return nomFichier;
  }

  @Override
  public String getAliasFichier(int nIndex) {
    String aliasFichier;
    switch(nIndex) {
      case 0 : aliasFichier = "LST_DEF"; break;
      case 1 : aliasFichier = "LST_CORR"; break;
      default : aliasFichier = null; break;
    }
    return aliasFichier;
  }

}
