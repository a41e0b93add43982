package com.lanravo.logisoftnomade.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes the query REQ_Op_Ctrl_Programme twice, once as SQL text and once as a prebuilt clause
 * tree. The two must stay in step.
 */
public class GWDRREQ_Op_Ctrl_Programme extends WDDescRequeteWDR
{

  @Override
  public String getNomLogique()
  {
    return "REQ_Op_Ctrl_Programme";
  }

  @Override
  public String getCodeSQLOriginal()
  {
    // Selects the OPCT_AFF rows whose Date_Realisation is empty, for one ID_Mat_Aff and one
    // ID_Op_Controle. The #0 and #1 suffixes appear only in this text. The expression texts and
    // Parametre names in initArbre use the bare parameter names.
    return "SELECT \r\n*\r\nFROM \r\nOPCT_AFF\r\nWHERE\r\nOPCT_AFF.Date_Realisation = ''\r\nAND \r\nOPCT_AFF.ID_Mat_Aff = {Param_ID_Mat_Aff#0}\r\nand\r\nOPCT_AFF.ID_Op_Controle = {Param_ID_Op_Ctrl#1}";
  }

  @Override
  public Requete initArbre() throws WDInvalidSQLException
  {
    Select varSelect;
    Rubrique rub_ID_Op_Controle;
    Rubrique rub_Date_Previsionnelle;
    Rubrique rub_Date_Realisation;
    Rubrique rub_ID_Comp_Aff;
    Rubrique rub_ID_MAF_OPCT;
    Rubrique rub_ID_Mat_Aff;
    Rubrique rub_Date_Prev_Calculee;
    Rubrique rub_Cout_Operation;
    Rubrique rub_Resultat;
    Rubrique rub_Commentaire;
    Rubrique rub_ControleValeur;
    Rubrique rub_Correction;
    Rubrique rub_ModifUtilisateur;
    Rubrique rub_ModifDate;
    Rubrique rub_Temps_Operation;
    From varFrom;
    Fichier fic_OPCT_AFF;
    // The WHERE tree nests left to right as ((Date_Realisation = '' AND ID_Mat_Aff = p1) AND
    // ID_Op_Controle = p2). Each Expression carries the slice of SQL text it covers, so changing
    // the condition means changing those texts, this tree and getCodeSQLOriginal together.
    Expression expr_AND;
    Expression expr_AND_1;
    Expression expr__;
    Rubrique rub_Date_Realisation_1;
    Literal varLiteral;
    Expression expr___1;
    Rubrique rub_ID_Mat_Aff_1;
    Parametre param_Param_ID_Mat_Aff;
    Expression expr___2;
    Rubrique rub_ID_Op_Controle_1;
    Parametre param_Param_ID_Op_Ctrl;
    Where varWhere;
    Limit varLimit;
    
    //  Création de la clause SELECT
    varSelect = new Select();
    varSelect.setType( 1 );
    
    //  Création de la rubrique
    rub_ID_Op_Controle = new Rubrique();
    // The SQL text says SELECT *, but the tree lists fifteen OPCT_AFF columns one by one, each
    // aliased to its own name. A column added to the file needs its own Rubrique here.
    rub_ID_Op_Controle.setNom( "ID_Op_Controle" );
    rub_ID_Op_Controle.setAlias( "ID_Op_Controle" );
    rub_ID_Op_Controle.setNomFichier( "OPCT_AFF" );
    rub_ID_Op_Controle.setAliasFichier( "OPCT_AFF" );
    
    //  Ajout de la rubrique à la clause
    varSelect.ajouterElement( rub_ID_Op_Controle );
    
    //  Création de la rubrique
    rub_Date_Previsionnelle = new Rubrique();
    rub_Date_Previsionnelle.setNom( "Date_Previsionnelle" );
    rub_Date_Previsionnelle.setAlias( "Date_Previsionnelle" );
    rub_Date_Previsionnelle.setNomFichier( "OPCT_AFF" );
    rub_Date_Previsionnelle.setAliasFichier( "OPCT_AFF" );
    
    //  Ajout de la rubrique à la clause
    varSelect.ajouterElement( rub_Date_Previsionnelle );
    
    //  Création de la rubrique
    rub_Date_Realisation = new Rubrique();
    rub_Date_Realisation.setNom( "Date_Realisation" );
    rub_Date_Realisation.setAlias( "Date_Realisation" );
    rub_Date_Realisation.setNomFichier( "OPCT_AFF" );
    rub_Date_Realisation.setAliasFichier( "OPCT_AFF" );
    
    //  Ajout de la rubrique à la clause
    varSelect.ajouterElement( rub_Date_Realisation );
    
    //  Création de la rubrique
    rub_ID_Comp_Aff = new Rubrique();
    rub_ID_Comp_Aff.setNom( "ID_Comp_Aff" );
    rub_ID_Comp_Aff.setAlias( "ID_Comp_Aff" );
    rub_ID_Comp_Aff.setNomFichier( "OPCT_AFF" );
    rub_ID_Comp_Aff.setAliasFichier( "OPCT_AFF" );
    
    //  Ajout de la rubrique à la clause
    varSelect.ajouterElement( rub_ID_Comp_Aff );
    
    //  Création de la rubrique
    rub_ID_MAF_OPCT = new Rubrique();
    rub_ID_MAF_OPCT.setNom( "ID_MAF_OPCT" );
    rub_ID_MAF_OPCT.setAlias( "ID_MAF_OPCT" );
    rub_ID_MAF_OPCT.setNomFichier( "OPCT_AFF" );
    rub_ID_MAF_OPCT.setAliasFichier( "OPCT_AFF" );
    
    //  Ajout de la rubrique à la clause
    varSelect.ajouterElement( rub_ID_MAF_OPCT );
    
    //  Création de la rubrique
    rub_ID_Mat_Aff = new Rubrique();
    rub_ID_Mat_Aff.setNom( "ID_Mat_Aff" );
    rub_ID_Mat_Aff.setAlias( "ID_Mat_Aff" );
    rub_ID_Mat_Aff.setNomFichier( "OPCT_AFF" );
    rub_ID_Mat_Aff.setAliasFichier( "OPCT_AFF" );
    
    //  Ajout de la rubrique à la clause
    varSelect.ajouterElement( rub_ID_Mat_Aff );
    
    //  Création de la rubrique
    rub_Date_Prev_Calculee = new Rubrique();
    rub_Date_Prev_Calculee.setNom( "Date_Prev_Calculee" );
    rub_Date_Prev_Calculee.setAlias( "Date_Prev_Calculee" );
    rub_Date_Prev_Calculee.setNomFichier( "OPCT_AFF" );
    rub_Date_Prev_Calculee.setAliasFichier( "OPCT_AFF" );
    
    //  Ajout de la rubrique à la clause
    varSelect.ajouterElement( rub_Date_Prev_Calculee );
    
    //  Création de la rubrique
    rub_Cout_Operation = new Rubrique();
    rub_Cout_Operation.setNom( "Cout_Operation" );
    rub_Cout_Operation.setAlias( "Cout_Operation" );
    rub_Cout_Operation.setNomFichier( "OPCT_AFF" );
    rub_Cout_Operation.setAliasFichier( "OPCT_AFF" );
    
    //  Ajout de la rubrique à la clause
    varSelect.ajouterElement( rub_Cout_Operation );
    
    //  Création de la rubrique
    rub_Resultat = new Rubrique();
    rub_Resultat.setNom( "Resultat" );
    rub_Resultat.setAlias( "Resultat" );
    rub_Resultat.setNomFichier( "OPCT_AFF" );
    rub_Resultat.setAliasFichier( "OPCT_AFF" );
    
    //  Ajout de la rubrique à la clause
    varSelect.ajouterElement( rub_Resultat );
    
    //  Création de la rubrique
    rub_Commentaire = new Rubrique();
    rub_Commentaire.setNom( "Commentaire" );
    rub_Commentaire.setAlias( "Commentaire" );
    rub_Commentaire.setNomFichier( "OPCT_AFF" );
    rub_Commentaire.setAliasFichier( "OPCT_AFF" );
    
    //  Ajout de la rubrique à la clause
    varSelect.ajouterElement( rub_Commentaire );
    
    //  Création de la rubrique
    rub_ControleValeur = new Rubrique();
    rub_ControleValeur.setNom( "ControleValeur" );
    rub_ControleValeur.setAlias( "ControleValeur" );
    rub_ControleValeur.setNomFichier( "OPCT_AFF" );
    rub_ControleValeur.setAliasFichier( "OPCT_AFF" );
    
    //  Ajout de la rubrique à la clause
    varSelect.ajouterElement( rub_ControleValeur );
    
    //  Création de la rubrique
    rub_Correction = new Rubrique();
    rub_Correction.setNom( "Correction" );
    rub_Correction.setAlias( "Correction" );
    rub_Correction.setNomFichier( "OPCT_AFF" );
    rub_Correction.setAliasFichier( "OPCT_AFF" );
    
    //  Ajout de la rubrique à la clause
    varSelect.ajouterElement( rub_Correction );
    
    //  Création de la rubrique
    rub_ModifUtilisateur = new Rubrique();
    rub_ModifUtilisateur.setNom( "ModifUtilisateur" );
    rub_ModifUtilisateur.setAlias( "ModifUtilisateur" );
    rub_ModifUtilisateur.setNomFichier( "OPCT_AFF" );
    rub_ModifUtilisateur.setAliasFichier( "OPCT_AFF" );
    
    //  Ajout de la rubrique à la clause
    varSelect.ajouterElement( rub_ModifUtilisateur );
    
    //  Création de la rubrique
    rub_ModifDate = new Rubrique();
    rub_ModifDate.setNom( "ModifDate" );
    rub_ModifDate.setAlias( "ModifDate" );
    rub_ModifDate.setNomFichier( "OPCT_AFF" );
    rub_ModifDate.setAliasFichier( "OPCT_AFF" );
    
    //  Ajout de la rubrique à la clause
    varSelect.ajouterElement( rub_ModifDate );
    
    //  Création de la rubrique
    rub_Temps_Operation = new Rubrique();
    rub_Temps_Operation.setNom( "Temps_Operation" );
    rub_Temps_Operation.setAlias( "Temps_Operation" );
    rub_Temps_Operation.setNomFichier( "OPCT_AFF" );
    rub_Temps_Operation.setAliasFichier( "OPCT_AFF" );
    
    //  Ajout de la rubrique à la clause
    varSelect.ajouterElement( rub_Temps_Operation );
    
    //  Création de la clause FROM
    varFrom = new From();
    
    //  Création du fichier
    fic_OPCT_AFF = new Fichier();
    // OPCT_AFF is the only file of the query. Its name and alias must match what getNomFichier and
    // getAliasFichier return for index 0.
    fic_OPCT_AFF.setNom( "OPCT_AFF" );
    fic_OPCT_AFF.setAlias( "OPCT_AFF" );
    
    //  Ajout du fichier à la clause
    varFrom.ajouterElement( fic_OPCT_AFF );
    
    //  Création de la Select
    Requete varReqSelect = new Requete( 1 );
    
    //  Ajout de la clause à la requête
    varReqSelect.ajouterClause( varSelect );
    
    //  Ajout de la clause à la requête
    varReqSelect.ajouterClause( varFrom );
    
    //  Création de l'expétression
    expr_AND = new Expression( 24, "AND", "OPCT_AFF.Date_Realisation = ''\r\nAND \r\nOPCT_AFF.ID_Mat_Aff = {Param_ID_Mat_Aff}\r\nand\r\nOPCT_AFF.ID_Op_Controle = {Param_ID_Op_Ctrl}" );
    
    //  Création de l'expétression
    expr_AND_1 = new Expression( 24, "AND", "OPCT_AFF.Date_Realisation = ''\r\nAND \r\nOPCT_AFF.ID_Mat_Aff = {Param_ID_Mat_Aff}" );
    
    //  Création de l'expétression
    expr__ = new Expression( 9, "=", "OPCT_AFF.Date_Realisation = ''" );
    
    //  Création de la rubrique
    rub_Date_Realisation_1 = new Rubrique();
    // Condition columns are separate Rubrique objects from the selected ones. Here the name is
    // qualified with the file, "OPCT_AFF.Date_Realisation", and the alias is the bare column name.
    rub_Date_Realisation_1.setNom( "OPCT_AFF.Date_Realisation" );
    rub_Date_Realisation_1.setAlias( "Date_Realisation" );
    rub_Date_Realisation_1.setNomFichier( "OPCT_AFF" );
    rub_Date_Realisation_1.setAliasFichier( "OPCT_AFF" );
    
    //  Ajout de la rubrique à l'expétression
    expr__.ajouterElement( rub_Date_Realisation_1 );
    
    //  Création du litéral
    varLiteral = new Literal();
    // The empty value mirrors the '' in the SQL text, so only rows whose Date_Realisation is still
    // empty match. The type code is kept as given.
    varLiteral.setValeur( "" );
    varLiteral.setTypeWL( 19 );
    
    //  Ajout du litéral à l'expétression
    expr__.ajouterElement( varLiteral );
    
    //  Ajout de l'expétression dans l'expétression
    expr_AND_1.ajouterElement( expr__ );
    
    //  Création de l'expétression
    expr___1 = new Expression( 9, "=", "OPCT_AFF.ID_Mat_Aff = {Param_ID_Mat_Aff}" );
    
    //  Création de la rubrique
    rub_ID_Mat_Aff_1 = new Rubrique();
    rub_ID_Mat_Aff_1.setNom( "OPCT_AFF.ID_Mat_Aff" );
    rub_ID_Mat_Aff_1.setAlias( "ID_Mat_Aff" );
    rub_ID_Mat_Aff_1.setNomFichier( "OPCT_AFF" );
    rub_ID_Mat_Aff_1.setAliasFichier( "OPCT_AFF" );
    
    //  Ajout de la rubrique à l'expétression
    expr___1.ajouterElement( rub_ID_Mat_Aff_1 );
    
    //  Création du paramétre
    param_Param_ID_Mat_Aff = new Parametre();
    // This name must equal the {Param_ID_Mat_Aff} placeholder of the expression text, without the
    // #0 suffix, or the value is bound to nothing.
    param_Param_ID_Mat_Aff.setNom( "Param_ID_Mat_Aff" );
    
    //  Ajout du paramétre à l'expétression
    expr___1.ajouterElement( param_Param_ID_Mat_Aff );
    
    //  Ajout de l'expétression dans l'expétression
    expr_AND_1.ajouterElement( expr___1 );
    
    //  Ajout de l'expétression dans l'expétression
    expr_AND.ajouterElement( expr_AND_1 );
    
    //  Création de l'expétression
    expr___2 = new Expression( 9, "=", "OPCT_AFF.ID_Op_Controle = {Param_ID_Op_Ctrl}" );
    
    //  Création de la rubrique
    rub_ID_Op_Controle_1 = new Rubrique();
    rub_ID_Op_Controle_1.setNom( "OPCT_AFF.ID_Op_Controle" );
    rub_ID_Op_Controle_1.setAlias( "ID_Op_Controle" );
    rub_ID_Op_Controle_1.setNomFichier( "OPCT_AFF" );
    rub_ID_Op_Controle_1.setAliasFichier( "OPCT_AFF" );
    
    //  Ajout de la rubrique à l'expétression
    expr___2.ajouterElement( rub_ID_Op_Controle_1 );
    
    //  Création du paramétre
    param_Param_ID_Op_Ctrl = new Parametre();
    // This name must equal the {Param_ID_Op_Ctrl} placeholder, without the #1 suffix.
    param_Param_ID_Op_Ctrl.setNom( "Param_ID_Op_Ctrl" );
    
    //  Ajout du paramétre à l'expétression
    expr___2.ajouterElement( param_Param_ID_Op_Ctrl );
    
    //  Ajout de l'expétression dans l'expétression
    expr_AND.ajouterElement( expr___2 );
    
    //  Création de la clause WHERE
    varWhere = new Where();
    
    //  Ajout de l'expétression à la clause
    varWhere.ajouterElement( expr_AND );
    
    //  Ajout de la clause à la requête
    varReqSelect.ajouterClause( varWhere );
    
    //  Création de la clause LIMIT
    varLimit = new Limit();
    // The SQL text has no LIMIT. This clause is still added, with type, record count and offset
    // all 0.
    varLimit.setType( 0 );
    varLimit.setNbEnregs( 0 );
    varLimit.setOffset( 0 );
    
    //  Ajout de la clause à la requête
    varReqSelect.ajouterClause( varLimit );
    // Every call builds a fresh tree, so nothing is shared between callers.
    return varReqSelect;
  }

  @Override
  public String getNomFichier(int nIndex)
  {
    String nomFichier;
    // Index 0 is the only file. Any other index, negative ones included, gives null.
    switch(nIndex)
    {
      case 0 :
        nomFichier = "OPCT_AFF";
        break;

      default :
        nomFichier = null;
      break;
    }
    return(nomFichier);
  }

  @Override
  public String getAliasFichier(int nIndex)
  {
    String aliasFichier;
    // The alias list has the same single entry as getNomFichier. Any index other than 0 gives
    // null.
    switch(nIndex)
    {
      case 0 :
        aliasFichier = "OPCT_AFF";
        break;

      default :
        aliasFichier = null;
      break;
    }
    return(aliasFichier);
  }


}
