package com.lanravo.logisoftnomade.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenêtre Fiche_Diagnostic : son contenu n'est pas dans ces sources.
 */
public class GWDFFiche_Diagnostic
  extends WDFenetre
{
}
