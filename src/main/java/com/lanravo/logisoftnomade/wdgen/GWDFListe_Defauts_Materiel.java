package com.lanravo.logisoftnomade.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenêtre Liste_Defauts_Materiel : son contenu n'est pas dans ces sources.
 */
public class GWDFListe_Defauts_Materiel
  extends WDFenetre
{
}
