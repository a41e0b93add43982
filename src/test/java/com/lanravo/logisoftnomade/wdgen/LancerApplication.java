/*
 * Copies every file of the data folder into external storage, overwriting older copies, then
 * starts the app and prints the description of the project's first window to standard output.
 */
package com.lanravo.logisoftnomade.wdgen;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Démarre l'application sous Robolectric (README) : les fichiers de données du dossier donné par
 * -Ddonnees sont copiés dans le stockage externe de l'appareil, puis la première fenêtre s'affiche.
 */
public class LancerApplication extends Essai
{
	@Test
	public void lancer() throws Exception
	{
		// Without -Ddonnees the folder is exemple, relative to the working directory. If the
		// folder does not exist, listFiles returns null and the loop throws NullPointerException.
		File[] fichiers = new File(System.getProperty("donnees", "exemple")).listFiles();
		repertoire().mkdirs();
		for (File fichier : fichiers)
		{
			Files.copy(fichier.toPath(), new File(repertoire(), fichier.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		demarrer();
		System.out.print(projet().getFenetre(projet().getNomPremiereFenetre()).decrire());
	}
}
