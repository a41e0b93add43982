/*
 * Describes a fixed query on the Classification table to the WDDescRequeteWDR base class. It
 * supplies four things: a logical name, the SQL text, a clause tree built by hand to mirror that
 * text, and lookups from a file index to that file's name and alias. The query selects five
 * columns, keeps rows whose Accessible equals 1, and sorts by Nom. The tree and the SQL string are
 * kept side by side, so a change to one needs the same change in the other. The index lookups must
 * list the same files as the From clause.
 */
package com.lanravo.logisoftnomade.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Classifications extends WDDescRequeteWDR {
  @Override
  public String getNomLogique() {
    return "REQ_Classifications";
  }

  @Override
  public String getCodeSQLOriginal() {
    // The WHERE and ORDER BY in this text match the tree built in initArbre; the line breaks and
    // tabs are part of the string.
    return "SELECT \r\nClassification.ID_Classification AS ID_Classification,\t\r\nClassification.Code AS Code,\t\r\nClassification.Nom AS Nom,\t\r\nClassification.Couleur AS Couleur,\t\r\nClassification.Accessible AS Accessible\r\nFROM \r\nClassification\r\nWHERE \r\nClassification.Accessible = 1\r\nORDER BY \r\nNom ASC\r\n";
  }

  @Override
  public Requete initArbre() throws WDInvalidSQLException {
    WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
    varSelect.setType(1);
    // The five columns are added in the same order as the SQL select list, so their positions 0 to
    // 4 are ID_Classification, Code, Nom, Couleur and Accessible. Each one has the same name and
    // alias and belongs to Classification.
    WDDescRequeteWDR.Rubrique rub_ID_Classification = new WDDescRequeteWDR.Rubrique();
    rub_ID_Classification.setNom("ID_Classification");
    rub_ID_Classification.setAlias("ID_Classification");
    rub_ID_Classification.setNomFichier("Classification");
    rub_ID_Classification.setAliasFichier("Classification");
    varSelect.ajouterElement(rub_ID_Classification);
    WDDescRequeteWDR.Rubrique rub_Code = new WDDescRequeteWDR.Rubrique();
    rub_Code.setNom("Code");
    rub_Code.setAlias("Code");
    rub_Code.setNomFichier("Classification");
    rub_Code.setAliasFichier("Classification");
    varSelect.ajouterElement(rub_Code);
    WDDescRequeteWDR.Rubrique rub_Nom = new WDDescRequeteWDR.Rubrique();
    rub_Nom.setNom("Nom");
    rub_Nom.setAlias("Nom");
    rub_Nom.setNomFichier("Classification");
    rub_Nom.setAliasFichier("Classification");
    varSelect.ajouterElement(rub_Nom);
    WDDescRequeteWDR.Rubrique rub_Couleur = new WDDescRequeteWDR.Rubrique();
    rub_Couleur.setNom("Couleur");
    rub_Couleur.setAlias("Couleur");
    rub_Couleur.setNomFichier("Classification");
    rub_Couleur.setAliasFichier("Classification");
    varSelect.ajouterElement(rub_Couleur);
    WDDescRequeteWDR.Rubrique rub_Accessible = new WDDescRequeteWDR.Rubrique();
    rub_Accessible.setNom("Accessible");
    rub_Accessible.setAlias("Accessible");
    rub_Accessible.setNomFichier("Classification");
    rub_Accessible.setAliasFichier("Classification");
    varSelect.ajouterElement(rub_Accessible);
    WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
    WDDescRequeteWDR.Fichier fic_Classification = new WDDescRequeteWDR.Fichier();
    fic_Classification.setNom("Classification");
    fic_Classification.setAlias("Classification");
    varFrom.ajouterElement(fic_Classification);
    WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
    varReqSelect.ajouterClause(varSelect);
    varReqSelect.ajouterClause(varFrom);
    // The condition's operands are added column first and literal second, which follows the order
    // of its source text.
    WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9,"=","Classification.Accessible = 1");
    WDDescRequeteWDR.Rubrique rub_Accessible_1 = new WDDescRequeteWDR.Rubrique();
    // This name is qualified with the file, unlike the select-list columns, because the expression
    // text writes it that way.
    rub_Accessible_1.setNom("Classification.Accessible");
    rub_Accessible_1.setAlias("Accessible");
    rub_Accessible_1.setNomFichier("Classification");
    rub_Accessible_1.setAliasFichier("Classification");
    expr__.ajouterElement(rub_Accessible_1);
    WDDescRequeteWDR.Literal varLiteral = new WDDescRequeteWDR.Literal();
    // The value 1 is stored as the string "1" with type code 1.
    varLiteral.setValeur("1");
    varLiteral.setTypeWL(1);
    expr__.ajouterElement(varLiteral);
    WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
    varWhere.ajouterElement(expr__);
    varReqSelect.ajouterClause(varWhere);
    WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();
    WDDescRequeteWDR.Rubrique rub_Nom_1 = new WDDescRequeteWDR.Rubrique();
    rub_Nom_1.setNom("Nom");
    rub_Nom_1.setAlias("Nom");
    rub_Nom_1.setNomFichier("Classification");
    rub_Nom_1.setAliasFichier("Classification");
    // The INDEX_RUB value "2" matches Nom's zero-based position in the select list.
    rub_Nom_1.ajouterOption(EWDOptionRequete.TRI, "0");
    rub_Nom_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
    varOrderBy.ajouterElement(rub_Nom_1);
    varReqSelect.ajouterClause(varOrderBy);
    // The Limit clause is added last, with its type, record count and offset all set to 0.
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
      case 0 : nomFichier = "Classification"; break;
      default : nomFichier = null; break;
    }
    return nomFichier;
  }

  @Override
  public String getAliasFichier(int nIndex) {
    String aliasFichier;
    switch(nIndex) {
      case 0 : aliasFichier = "Classification"; break;
      default : aliasFichier = null; break;
    }
    return aliasFichier;
  }

}
