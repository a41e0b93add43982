package com.lanravo.logisoftnomade.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenêtre Fiche_Intervention : son contenu n'est pas dans ces sources.
 */
public class GWDFFiche_Intervention
  extends WDFenetre
{
}
