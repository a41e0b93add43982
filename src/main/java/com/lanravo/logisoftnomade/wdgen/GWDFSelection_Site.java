package com.lanravo.logisoftnomade.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenêtre Selection_Site : son contenu n'est pas dans ces sources.
 */
public class GWDFSelection_Site
  extends WDFenetre
{
}
