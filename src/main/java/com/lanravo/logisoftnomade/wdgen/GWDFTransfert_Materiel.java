package com.lanravo.logisoftnomade.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenêtre Transfert_Materiel : son contenu n'est pas dans ces sources.
 */
public class GWDFTransfert_Materiel
  extends WDFenetre
{
}
