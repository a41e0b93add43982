package com.lanravo.logisoftnomade.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenêtre Fin_de_Licence : son contenu n'est pas dans ces sources.
 */
public class GWDFFin_de_Licence
  extends WDFenetre
{
}
