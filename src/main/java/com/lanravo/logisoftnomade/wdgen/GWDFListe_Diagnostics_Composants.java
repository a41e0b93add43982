package com.lanravo.logisoftnomade.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenêtre Liste_Diagnostics_Composants : son contenu n'est pas dans ces sources.
 */
public class GWDFListe_Diagnostics_Composants
  extends WDFenetre
{
}
