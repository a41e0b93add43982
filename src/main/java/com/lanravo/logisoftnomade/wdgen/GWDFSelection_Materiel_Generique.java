package com.lanravo.logisoftnomade.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenêtre Selection_Materiel_Generique : son contenu n'est pas dans ces sources.
 */
public class GWDFSelection_Materiel_Generique
  extends WDFenetre
{
}
