/*
 * Describes one parameterized query on the LST_DEF table for the WDDescRequeteWDR query runtime.
 * getNomLogique gives its logical name, getCodeSQLOriginal gives the source SQL text, and
 * initArbre rebuilds that SQL as Select, From, Where and Limit nodes. The WHERE part joins two
 * equality tests with AND, so it matches rows whose ID_Mat_Aff and ID_Defaut equal the two named
 * parameters. getNomFichier and getAliasFichier map file index 0 to LST_DEF and return null for
 * any other index.
 */
package com.lanravo.logisoftnomade.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Requête :
 * SELECT
 * LST_DEF.Date_defaut AS Date_defaut,
 * LST_DEF.ID_Defaut AS ID_Defaut,
 * LST_DEF.ID_Ex_Aff AS ID_Ex_Aff,
 * LST_DEF.ID_Comp_Aff AS ID_Comp_Aff,
 * LST_DEF.ID_Lst_Def AS ID_Lst_Def,
 * LST_DEF.ID_Mat_Aff AS ID_Mat_Aff,
 * LST_DEF.ID_MAF_OPCT AS ID_MAF_OPCT,
 * LST_DEF.ID_Site AS ID_Site,
 * LST_DEF.ModifUtilisateur AS ModifUtilisateur,
 * LST_DEF.ModifDate AS ModifDate
 * FROM
 * LST_DEF
 * WHERE
 * ID_Mat_Aff = {Param_ID_Mat_Aff#0}
 * and
 * ID_Defaut = {Param_ID_Condamnation#1}
 */
public class GWDRREQ_SUPP_Condamnation extends WDDescRequeteWDR
{
   @Override
   public String getNomLogique()
   {
      // Logical query name, which is the class name without its GWDR prefix.
      return "REQ_SUPP_Condamnation";
   }

   @Override
   public String getCodeSQLOriginal()
   {
      // The source text uses select * with CRLF line breaks and marks each parameter as {Name#n},
      // where n follows the order of appearance: Param_ID_Mat_Aff is #0 and Param_ID_Condamnation
      // is #1. initArbre lists the columns explicitly instead of using the star.
      return "select\r\n*\r\nfrom\r\nLST_DEF\r\nwhere\r\nID_Mat_Aff = {Param_ID_Mat_Aff#0}\r\nand\r\nID_Defaut = {Param_ID_Condamnation#1}";
   }

   @Override
   public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
   {
      // Three slots hold the Select, From and Where clauses in that order; the Limit clause is
      // built separately and is not stored here.
      WDDescRequeteWDR.Elements vArbre__[] = new WDDescRequeteWDR.Elements[3];
      vArbre__[0] = new WDDescRequeteWDR.Select();
      ((WDDescRequeteWDR.Select) vArbre__[0]).setType(1);
      
      // The select list expands the star into ten LST_DEF columns, each aliased to its own name so
      // result columns keep the table's field names. The order of the ajouterElement calls fixes
      // the column order, from Date_defaut first to ModifDate last.
      WDDescRequeteWDR.Elements vRubrique0 = new WDDescRequeteWDR.Rubrique();
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setNom("Date_defaut"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setAlias("Date_defaut"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setNomFichier("LST_DEF");
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setAliasFichier("LST_DEF");
      vArbre__[0].ajouterElement(vRubrique0);
      
      vRubrique0 = new WDDescRequeteWDR.Rubrique();
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setNom("ID_Defaut"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setAlias("ID_Defaut"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setNomFichier("LST_DEF");
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setAliasFichier("LST_DEF");
      vArbre__[0].ajouterElement(vRubrique0);
      
      vRubrique0 = new WDDescRequeteWDR.Rubrique();
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setNom("ID_Ex_Aff"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setAlias("ID_Ex_Aff"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setNomFichier("LST_DEF");
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setAliasFichier("LST_DEF");
      vArbre__[0].ajouterElement(vRubrique0);
      
      vRubrique0 = new WDDescRequeteWDR.Rubrique();
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setNom("ID_Comp_Aff"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setAlias("ID_Comp_Aff"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setNomFichier("LST_DEF");
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setAliasFichier("LST_DEF");
      vArbre__[0].ajouterElement(vRubrique0);
      
      vRubrique0 = new WDDescRequeteWDR.Rubrique();
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setNom("ID_Lst_Def"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setAlias("ID_Lst_Def"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setNomFichier("LST_DEF");
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setAliasFichier("LST_DEF");
      vArbre__[0].ajouterElement(vRubrique0);
      
      vRubrique0 = new WDDescRequeteWDR.Rubrique();
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setNom("ID_Mat_Aff"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setAlias("ID_Mat_Aff"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setNomFichier("LST_DEF");
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setAliasFichier("LST_DEF");
      vArbre__[0].ajouterElement(vRubrique0);
      
      vRubrique0 = new WDDescRequeteWDR.Rubrique();
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setNom("ID_MAF_OPCT"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setAlias("ID_MAF_OPCT"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setNomFichier("LST_DEF");
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setAliasFichier("LST_DEF");
      vArbre__[0].ajouterElement(vRubrique0);
      
      vRubrique0 = new WDDescRequeteWDR.Rubrique();
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setNom("ID_Site"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setAlias("ID_Site"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setNomFichier("LST_DEF");
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setAliasFichier("LST_DEF");
      vArbre__[0].ajouterElement(vRubrique0);
      
      vRubrique0 = new WDDescRequeteWDR.Rubrique();
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setNom("ModifUtilisateur"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setAlias("ModifUtilisateur"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setNomFichier("LST_DEF");
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setAliasFichier("LST_DEF");
      vArbre__[0].ajouterElement(vRubrique0);
      
      vRubrique0 = new WDDescRequeteWDR.Rubrique();
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setNom("ModifDate"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setAlias("ModifDate"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setNomFichier("LST_DEF");
      ((WDDescRequeteWDR.Rubrique) vRubrique0).setAliasFichier("LST_DEF");
      vArbre__[0].ajouterElement(vRubrique0);
      // The From clause names LST_DEF once, aliased to itself, which matches index 0 in
      // getNomFichier and getAliasFichier.
      vArbre__[1] = new WDDescRequeteWDR.From();
      
      
      WDDescRequeteWDR.Elements vFichier1 = new WDDescRequeteWDR.Fichier();
      ((WDDescRequeteWDR.Fichier) vFichier1).setNom("LST_DEF"); 
      ((WDDescRequeteWDR.Fichier) vFichier1).setAlias("LST_DEF"); 
      vArbre__[1].ajouterElement(vFichier1);
      
      // Clauses are attached in SQL order: Select and From here, then Where once both tests are
      // inside it, and Limit last.
      WDDescRequeteWDR.Requete vRequeteSelect = new WDDescRequeteWDR.Requete(1);
      vRequeteSelect.ajouterClause(vArbre__[0]);
      vRequeteSelect.ajouterClause(vArbre__[1]);
      vArbre__[2] = new WDDescRequeteWDR.Where();
      
      // AND node holding the two equality tests
      WDDescRequeteWDR.Elements vLigneWhere2 = new WDDescRequeteWDR.Expression(24,"AND","ID_Mat_Aff = {Param_ID_Mat_Aff}\r\nand\r\nID_Defaut = {Param_ID_Condamnation}");
      // Each equality node receives the column first and the parameter second, so the column is
      // the left operand, as in the SQL text. Unlike the select list, the column name here is
      // qualified with its table, as LST_DEF.ID_Mat_Aff.
      WDDescRequeteWDR.Elements vExpression3 = new WDDescRequeteWDR.Expression(9,"=","ID_Mat_Aff = {Param_ID_Mat_Aff}");
      WDDescRequeteWDR.Elements vRubrique3 = new WDDescRequeteWDR.Rubrique();
      ((WDDescRequeteWDR.Rubrique) vRubrique3).setNom("LST_DEF.ID_Mat_Aff"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique3).setAlias("ID_Mat_Aff"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique3).setNomFichier("LST_DEF");
      ((WDDescRequeteWDR.Rubrique) vRubrique3).setAliasFichier("LST_DEF");
      vExpression3.ajouterElement(vRubrique3);
      // The parameter node carries the bare name without the #n suffix, matching the
      // {Param_ID_Mat_Aff} placeholder in the expression string.
      WDDescRequeteWDR.Elements vParametre3 = new WDDescRequeteWDR.Parametre();
      ((WDDescRequeteWDR.Parametre) vParametre3).setNom("Param_ID_Mat_Aff"); 
      vExpression3.ajouterElement(vParametre3);
      vLigneWhere2.ajouterElement(vExpression3);
      // The second test is built the same way, and AND keeps a row only when both columns match: a
      // row with ID_Mat_Aff 12 and ID_Defaut 5 is returned only when the parameters are 12 and 5.
      WDDescRequeteWDR.Elements vExpression4 = new WDDescRequeteWDR.Expression(9,"=","ID_Defaut = {Param_ID_Condamnation}");
      WDDescRequeteWDR.Elements vRubrique4 = new WDDescRequeteWDR.Rubrique();
      ((WDDescRequeteWDR.Rubrique) vRubrique4).setNom("LST_DEF.ID_Defaut"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique4).setAlias("ID_Defaut"); 
      ((WDDescRequeteWDR.Rubrique) vRubrique4).setNomFichier("LST_DEF");
      ((WDDescRequeteWDR.Rubrique) vRubrique4).setAliasFichier("LST_DEF");
      vExpression4.ajouterElement(vRubrique4);
      WDDescRequeteWDR.Elements vParametre4 = new WDDescRequeteWDR.Parametre();
      ((WDDescRequeteWDR.Parametre) vParametre4).setNom("Param_ID_Condamnation"); 
      vExpression4.ajouterElement(vParametre4);
      vLigneWhere2.ajouterElement(vExpression4);
      
      vArbre__[2].ajouterElement(vLigneWhere2);
      vRequeteSelect.ajouterClause(vArbre__[2]);
      // A Limit clause with type, record count and offset all set to zero is appended after Where.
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

      // Only index 0 is mapped because the query reads a single file; any other index, such as 1
      // or -1, falls through the switch and returns null.
      switch(nIndex) {
         case 0 :
               nomF="LST_DEF";
               break;
      }
      return nomF;
   }

   @Override
   public String getAliasFichier(int nIndex)
   {
      String aliasF=null;

      // The alias equals the file name because the FROM clause aliases LST_DEF to itself; other
      // indexes return null.
      switch(nIndex) {
         case 0 :
               aliasF="LST_DEF";
               break;
      }
      return aliasF;
   }
}
