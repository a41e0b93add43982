/*
 * Describes a single saved query as a tree that the WDDescRequeteWDR base class can read: the
 * query selects rows from the SITES table that are not flagged deleted and whose parent-site
 * column equals a caller-supplied parameter. It supplies the query's logical name, its source SQL
 * text, a hand-built parse tree and the table it reads. initArbre rebuilds the whole tree on every
 * call from constants only, and nothing is stored on the instance, so each accessor can be called
 * in any order. The tree lists each SITES column explicitly, where the SQL text uses SELECT *.
 */
package com.lanravo.logisoftnomade.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * Every override returns constants or freshly built objects, so instances hold no state of their
 * own and stay interchangeable.
 */
public class GWDRREQ_RequeteSite extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
  @Override
  public String getNomLogique()
  {
    // This name identifies the query to the base class. It is independent of the table name
    // returned by getNomFichier and getAliasFichier.
    return "REQ_RequeteSite";
  }

  @Override
  public String getCodeSQLOriginal()
  {
    // The text holds three CRLF-separated lines after a leading CRLF. It marks the parameter as
    // {ParamSite#0}, while the parse tree built in initArbre names it plain ParamSite.
    return "\r\n"+
"SELECT * FROM SITES \r\n"+
"WHERE Supprime=0 \r\n"+
"and Site_Pere= {ParamSite#0}";
     }
  @Override
  public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
  {
    // Only varRubrique, varExpr, varLitAux and varParam are reassigned during the build. The other
    // locals each hold a single clause object until it is attached.
    WDDescRequeteWDR.Select	varSelect;
    WDDescRequeteWDR.Rubrique	varRubrique;
    WDDescRequeteWDR.From	varFrom;
    WDDescRequeteWDR.Literal	varLitAux;
    WDDescRequeteWDR.Requete	varReqSelect;
    WDDescRequeteWDR.Where	varWhere;
    WDDescRequeteWDR.Limit	varLimit;
    WDDescRequeteWDR.Expression	varExpr, varExprRacine;
    WDDescRequeteWDR.Parametre	varParam;
    WDDescRequeteWDR.Fichier	varFic;

    // The select clause collects one Rubrique per column. The numeric type set on it is passed
    // through to the base class unexplained.
    varSelect=new WDDescRequeteWDR.Select();
    varSelect.setType(1);
    // Each column gets a new Rubrique with name and alias equal to the column name, and with table
    // name and table alias both SITES. Forty-eight such blocks follow the same six-line pattern,
    // so a new column only needs a copied block with its name changed in both places.
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Nom");
    varRubrique.setAlias("Nom");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Adresse");
    varRubrique.setAlias("Adresse");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Nom_Responsable");
    varRubrique.setAlias("Nom_Responsable");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Telephone");
    varRubrique.setAlias("Telephone");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Fax");
    varRubrique.setAlias("Fax");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Email");
    varRubrique.setAlias("Email");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Code_Site");
    varRubrique.setAlias("Code_Site");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Code_Secteur");
    varRubrique.setAlias("Code_Secteur");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Icone");
    varRubrique.setAlias("Icone");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("ID_Site");
    varRubrique.setAlias("ID_Site");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    // Site_Pere is returned in the select list and is also the column compared against ParamSite
    // in the second WHERE condition below.
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Site_Pere");
    varRubrique.setAlias("Site_Pere");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("PosX");
    varRubrique.setAlias("PosX");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("PosY");
    varRubrique.setAlias("PosY");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Info_Technique");
    varRubrique.setAlias("Info_Technique");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Fichier_BMP");
    varRubrique.setAlias("Fichier_BMP");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Verouille");
    varRubrique.setAlias("Verouille");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Exporte");
    varRubrique.setAlias("Exporte");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    // Supprime is returned like every other column, even though the WHERE clause already restricts
    // it to rows where it equals 0.
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Supprime");
    varRubrique.setAlias("Supprime");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Fichier_ControleRoutine");
    varRubrique.setAlias("Fichier_ControleRoutine");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Etat");
    varRubrique.setAlias("Etat");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("PosBoussole");
    varRubrique.setAlias("PosBoussole");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Couleur");
    varRubrique.setAlias("Couleur");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    // The column name contains an accented character, and it is passed to the descriptor exactly
    // as written.
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Capacité");
    varRubrique.setAlias("Capacité");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Superficie");
    varRubrique.setAlias("Superficie");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Longueur");
    varRubrique.setAlias("Longueur");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Largeur");
    varRubrique.setAlias("Largeur");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("HauteurMax");
    varRubrique.setAlias("HauteurMax");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("IDTypeERP");
    varRubrique.setAlias("IDTypeERP");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("IDCategorieERP");
    varRubrique.setAlias("IDCategorieERP");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Nom_Abrege");
    varRubrique.setAlias("Nom_Abrege");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("AnneeConstruction");
    varRubrique.setAlias("AnneeConstruction");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("AnneeMiseService");
    varRubrique.setAlias("AnneeMiseService");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("NbVestiaires");
    varRubrique.setAlias("NbVestiaires");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("NbDouches");
    varRubrique.setAlias("NbDouches");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("NbSanitaires");
    varRubrique.setAlias("NbSanitaires");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("NbToilettes");
    varRubrique.setAlias("NbToilettes");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Lien1");
    varRubrique.setAlias("Lien1");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Lien2");
    varRubrique.setAlias("Lien2");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Lien3");
    varRubrique.setAlias("Lien3");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Lien4");
    varRubrique.setAlias("Lien4");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Lien5");
    varRubrique.setAlias("Lien5");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("DateVisite");
    varRubrique.setAlias("DateVisite");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("DateVisitePrev");
    varRubrique.setAlias("DateVisitePrev");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Portable");
    varRubrique.setAlias("Portable");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Assis");
    varRubrique.setAlias("Assis");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Debout");
    varRubrique.setAlias("Debout");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Table_chaise");
    varRubrique.setAlias("Table_chaise");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("Autre_config");
    varRubrique.setAlias("Autre_config");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varSelect.ajouterElement(varRubrique);
    // The FROM clause holds one table, SITES, with alias SITES. This matches the table name and
    // alias given to every column above and to getNomFichier and getAliasFichier below.
    varFrom=new WDDescRequeteWDR.From();
    varFic=new WDDescRequeteWDR.Fichier();
    varFic.setNom("SITES");
    varFic.setAlias("SITES");
    varFrom.ajouterElement(varFic);
    // The Requete is given the select and FROM clauses here, then the WHERE and limit clauses once
    // they are built. Clauses are always added in select, FROM, WHERE, limit order.
    varReqSelect=new WDDescRequeteWDR.Requete(1);
    varReqSelect.ajouterClause(varSelect);
    varReqSelect.ajouterClause(varFrom);
    // The root expression joins the two conditions and carries the operator text AND. Its source
    // fragment omits the #0 suffix that appears in getCodeSQLOriginal.
    varExprRacine=new WDDescRequeteWDR.Expression(24,"AND", "Supprime=0 \r\n" +
"and Site_Pere= {ParamSite}");
    // First condition: a column on the left and a literal on the right, added in that order under
    // an equality expression carrying the text "=".
    varExpr=new WDDescRequeteWDR.Expression(9,"=", "Supprime=0");
    varRubrique=new WDDescRequeteWDR.Rubrique();
    // Inside the WHERE tree the column name is table-qualified as SITES.Supprime, while the alias
    // stays unqualified. The select-list entries use the bare name for both.
    varRubrique.setNom("SITES.Supprime");
    varRubrique.setAlias("Supprime");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varExpr.ajouterElement(varRubrique);
    // The literal is stored as the string "0" with a separate WL type code, instead of as a Java
    // number.
    varLitAux=new WDDescRequeteWDR.Literal();
    varLitAux.setValeur("0");
    varLitAux.setTypeWL(1);
    varExpr.ajouterElement(varLitAux);
    // The finished equality expression is added as the first child of the AND root, before the
    // parent-site condition.
    varExprRacine.ajouterElement(varExpr);
    // Second condition: the same column-then-value layout as the first, but the right side is a
    // named parameter rather than a literal.
    varExpr=new WDDescRequeteWDR.Expression(9,"=", "Site_Pere= {ParamSite}");
    varRubrique=new WDDescRequeteWDR.Rubrique();
    varRubrique.setNom("SITES.Site_Pere");
    varRubrique.setAlias("Site_Pere");
    varRubrique.setNomFichier("SITES");
    varRubrique.setAliasFichier("SITES");
    varExpr.ajouterElement(varRubrique);
    // The Parametre holds only a name. Its value is not set anywhere in this class, so it has to
    // be supplied elsewhere before the query runs.
    varParam=new WDDescRequeteWDR.Parametre();
    varParam.setNom("ParamSite");
    varExpr.ajouterElement(varParam);
    varExprRacine.ajouterElement(varExpr);
    // The WHERE clause holds the single AND root, which in turn holds both equality expressions.
    varWhere=new WDDescRequeteWDR.Where();
    varWhere.ajouterElement(varExprRacine);
    varReqSelect.ajouterClause(varWhere);
    // The limit clause is attached with its type, record count and offset all set to 0.
    varLimit=new WDDescRequeteWDR.Limit();
    varLimit.setType(0);
    varLimit.setNbEnregs(0);
    varLimit.setOffset(0);
    varReqSelect.ajouterClause(varLimit);
    // A new tree is returned on each call. Changes a caller makes to one returned tree cannot
    // carry over into later calls.
    return(varReqSelect);
  }

  @Override
  public String getNomFichier(int indice)
  {
    String  result;

    switch(indice)
    {
      case 0:
        result="SITES";
      break;
      // Any index other than 0 gives null, including negative values. Callers walking the tables
      // can therefore stop at the first null, which comes at index 1.
      default:
        result=null;
    }

    return(result);
  }

  @Override
  public String getAliasFichier(int indice)
  {
    String  result;

    switch(indice)
    {
      case 0:
        result="SITES";
      break;
      // As in getNomFichier, every index except 0 gives null, so the two methods always agree on
      // how many tables the query has.
      default:
        result=null;
    }

    return(result);
  }

}
