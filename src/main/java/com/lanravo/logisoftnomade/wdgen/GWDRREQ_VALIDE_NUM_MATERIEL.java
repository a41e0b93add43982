/*
 * Describes a lookup query on MAT_AFF for the WDDescRequeteWDR runtime. It selects the ID_Mat_Aff
 * of rows whose Num_Materiel and ID_Site equal the parameters ParamNumMateriel and ParamSite.
 * initArbre turns the SQL from getCodeSQLOriginal into Select, From, Where and Limit nodes, and
 * the two file methods map index 0 to MAT_AFF and return null otherwise.
 */
package com.lanravo.logisoftnomade.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Requête :
 * SELECT
 * mat_aff.ID_Mat_Aff AS ID_Mat_Aff
 * FROM
 * MAT_AFF
 * WHERE
 * MAT_AFF.Num_Materiel = {ParamNumMateriel#0}
 * AND
 * MAT_AFF.ID_Site = {ParamSite#1}
 */
public class GWDRREQ_VALIDE_NUM_MATERIEL extends WDDescRequeteWDR
{
   @Override
   public String getNomLogique()
   {
      return "REQ_VALIDE_NUM_MATERIEL";
   }

   @Override
   public String getCodeSQLOriginal()
   {
      // Parameters appear as {Name#n} in order of use, with ParamNumMateriel as #0 and ParamSite
      // as #1; the text ends with a trailing CRLF.
      return "SELECT\r\nmat_aff.ID_Mat_Aff AS ID_Mat_Aff\r\nFROM\r\nMAT_AFF\r\nWHERE\r\nMAT_AFF.Num_Materiel = {ParamNumMateriel#0}\r\nAND\r\nMAT_AFF.ID_Site = {ParamSite#1}\r\n";
   }

   @Override
   public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
   {
      WDDescRequeteWDR.Elements vArbre__[] = new WDDescRequeteWDR.Elements[3];
      vArbre__[0] = new WDDescRequeteWDR.Select();
      ((WDDescRequeteWDR.Select) vArbre__[0]).setType(1);
      
      // Only one column is selected, so each result row carries just ID_Mat_Aff. An empty result
      // means no MAT_AFF row has that number on that site.
      WDDescRequeteWDR.Elements vRubrique0 = new WDDescRequeteWDR.Rubrique();
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setNom("ID_Mat_Aff"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setAlias("ID_Mat_Aff"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setNomFichier("MAT_AFF");
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setAliasFichier("mat_aff");
      vArbre__[0].ajouterElement(vRubrique0);
      vArbre__[1] = new WDDescRequeteWDR.From();
      
      
      WDDescRequeteWDR.Elements vFichier1 = new WDDescRequeteWDR.Fichier();
      ((WDDescRequeteWDR.Fichier) vFichier1).setNom("MAT_AFF"); 
      ((WDDescRequeteWDR.Fichier) vFichier1).setAlias("MAT_AFF"); 
      vArbre__[1].ajouterElement(vFichier1);
      
      // Clauses are attached in SQL order, Select then From, and Where and Limit are added after
      // the conditions are built.
      WDDescRequeteWDR.Requete vRequeteSelect = new WDDescRequeteWDR.Requete(1);
      vRequeteSelect.ajouterClause(vArbre__[0]);
      vRequeteSelect.ajouterClause(vArbre__[1]);
      vArbre__[2] = new WDDescRequeteWDR.Where();
      
      // AND node holding the two equality tests
      WDDescRequeteWDR.Elements vLigneWhere2 = new WDDescRequeteWDR.Expression(24,"AND","MAT_AFF.Num_Materiel = {ParamNumMateriel}\r\nAND\r\nMAT_AFF.ID_Site = {ParamSite}");
      // The column is added before the parameter, which makes Num_Materiel the left operand. It
      // uses the qualified name MAT_AFF.Num_Materiel with the short alias Num_Materiel.
      WDDescRequeteWDR.Elements vExpression3 = new WDDescRequeteWDR.Expression(9,"=","MAT_AFF.Num_Materiel = {ParamNumMateriel}");
      WDDescRequeteWDR.Elements vRubrique3 = new WDDescRequeteWDR.Rubrique();
      ((WDDescRequeteWDR.Rubrique) vRubrique3).setNom("MAT_AFF.Num_Materiel"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique3).setAlias("Num_Materiel"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique3).setNomFichier("MAT_AFF");
      ((WDDescRequeteWDR.Rubrique) vRubrique3).setAliasFichier("MAT_AFF");
      vExpression3.ajouterElement(vRubrique3);
      WDDescRequeteWDR.Elements vParametre3 = new WDDescRequeteWDR.Parametre();
      ((WDDescRequeteWDR.Parametre) vParametre3).setNom("ParamNumMateriel"); 
      vExpression3.ajouterElement(vParametre3);
      vLigneWhere2.ajouterElement(vExpression3);
      // The second test restricts the match to one site: with ParamNumMateriel 'A12' and ParamSite
      // 3, a row with Num_Materiel 'A12' on site 4 is not returned.
      WDDescRequeteWDR.Elements vExpression4 = new WDDescRequeteWDR.Expression(9,"=","MAT_AFF.ID_Site = {ParamSite}");
      WDDescRequeteWDR.Elements vRubrique4 = new WDDescRequeteWDR.Rubrique();
      ((WDDescRequeteWDR.Rubrique) vRubrique4).setNom("MAT_AFF.ID_Site"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique4).setAlias("ID_Site"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique4).setNomFichier("MAT_AFF");
      ((WDDescRequeteWDR.Rubrique) vRubrique4).setAliasFichier("MAT_AFF");
      vExpression4.ajouterElement(vRubrique4);
      WDDescRequeteWDR.Elements vParametre4 = new WDDescRequeteWDR.Parametre();
      ((WDDescRequeteWDR.Parametre) vParametre4).setNom("ParamSite"); 
      vExpression4.ajouterElement(vParametre4);
      vLigneWhere2.ajouterElement(vExpression4);
      
      vArbre__[2].ajouterElement(vLigneWhere2);
      vRequeteSelect.ajouterClause(vArbre__[2]);
      // A Limit clause with all values set to zero is appended last, after the Where clause.
      WDDescRequeteWDR.Limit vLimit = new WDDescRequeteWDR.Limit();
      vLimit.setType(0);
      vLimit.setNbEnregs(0);
      vLimit.setOffset(0);
      vRequeteSelect.ajouterClause(vLimit);
      return vRequeteSelect;
   }

   @Override
   public String getNomFichier(int nIndex)
   {
      String nomF=null;

      // Index 0 is the only file; any other index leaves nomF null, so getNomFichier(1) returns
      // null.
      switch(nIndex) {
         case 0 :
               nomF="MAT_AFF";
               break;
      }
      return nomF;
   }

   @Override
   public String getAliasFichier(int nIndex)
   {
      String aliasF=null;

      switch(nIndex) {
         case 0 :
               aliasF="MAT_AFF";
               break;
      }
      return aliasF;
   }
}
