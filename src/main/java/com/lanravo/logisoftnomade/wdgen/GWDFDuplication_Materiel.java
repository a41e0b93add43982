package com.lanravo.logisoftnomade.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenêtre Duplication_Materiel : son contenu n'est pas dans ces sources.
 */
public class GWDFDuplication_Materiel
  extends WDFenetre
{
}
