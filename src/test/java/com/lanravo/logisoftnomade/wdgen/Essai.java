/*
 * Shared helpers for the Robolectric tests. Each test writes tab-separated .fic data files into
 * external storage with ecrire, starts the app through its launcher activity with demarrer, then
 * reads the files back with lire to see what the procedures wrote. ecrire and lire use the same
 * layout: a header line of field names, then one record per line. Both resolve paths through
 * repertoire. The remaining helpers read cells, row counts and open state from UI objects.
 */
package com.lanravo.logisoftnomade.wdgen;

import android.app.Activity;
import android.os.Environment;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base des essais : écrit des fichiers de données dans le stockage externe de l'appareil, démarre
 * l'application par son lanceur, relit les fichiers de données.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Essai
{
	static final GWDPLogisoft_Nomade projet()
	{
		return GWDPLogisoft_Nomade.ms_Project;
	}

	static File repertoire()
	{
		return Environment.getExternalStorageDirectory();
	}

	/** Écrit un fichier de données : la ligne d'en-tête, puis un enregistrement par ligne. */
	static void ecrire(String fichier, String entete, String... enregistrements) throws IOException
	{
		// mkdirs comes first so the write does not fail when the storage directory does not exist
		// yet. Files.write replaces any earlier file: ecrire("sites", "ID_Site\tNom",
		// "S1\tCampus") leaves exactly the header line and "S1\tCampus", each followed by a
		// newline, in sites.fic.
		repertoire().mkdirs();
		Files.write(new File(repertoire(), fichier + ".fic").toPath(), (entete + "\n" + String.join("\n", enregistrements) + "\n").getBytes(StandardCharsets.UTF_8));
	}

	/** Les enregistrements d'un fichier de données, rubrique par rubrique. */
	static List<Map<String, String>> lire(String fichier) throws IOException
	{
		List<String> lignes = Files.readAllLines(new File(repertoire(), fichier + ".fic").toPath(), StandardCharsets.UTF_8);
		// The -1 limit keeps trailing empty fields, so a record ending in an empty field, like
		// M1's Date_Dernier_Controle, still has one value per header field. A line with fewer
		// fields than the header throws ArrayIndexOutOfBoundsException.
		String[] rubriques = lignes.get(0).split("\t", -1);
		List<Map<String, String>> enregistrements = new ArrayList<>();
		// subList(1, ...) skips the header line; the LinkedHashMap keeps the fields in header
		// order.
		for (String ligne : lignes.subList(1, lignes.size()))
		{
			Map<String, String> enregistrement = new LinkedHashMap<>();
			String[] valeurs = ligne.split("\t", -1);
			for (int i = 0; i < rubriques.length; i++)
			{
				// Doubled backslashes in the file become single ones, so M2's number, written with
				// two backslashes, reads back as O'B\1.
				enregistrement.put(rubriques[i], valeurs[i].replace("\\\\", "\\"));
			}
			enregistrements.add(enregistrement);
		}
		return enregistrements;
	}

	/** La cellule de l'attribut à la ligne n (à partir de 1). */
	static String cellule(WDAttributZR attribut, int ligne)
	{
		// The row index goes in as a WDEntier4, so row 1 is the first row.
		return attribut.get(new WDEntier4(ligne)).getString();
	}

	static int lignes(WDZoneRepetee zone)
	{
		return zone.getProp(EWDPropriete.PROP_OCCURRENCE).getInt();
	}

	static boolean ouverte(WDFenetre fenetre)
	{
		try
		{
			// verifierOuverte reports a closed window with IllegalStateException, which becomes
			// false; any other exception still propagates.
			fenetre.verifierOuverte();
			return true;
		}
		catch (IllegalStateException e)
		{
			return false;
		}
	}

	/** Aujourd'hui décalé de n jours, en AAAAMMJJ. */
	static String jour(int decalage)
	{
		// BASIC_ISO_DATE prints a LocalDate as yyyyMMdd: on 31 January 2026, jour(1) gives
		// 20260201 and jour(-1) gives 20260130.
		return LocalDate.now().plusDays(decalage).format(DateTimeFormatter.BASIC_ISO_DATE);
	}

	/** Démarre l'application par l'activité de lancement de son manifeste. */
	static Activity demarrer()
	{
		// setup() takes the launcher activity through create, start and resume, so it is fully
		// started when demarrer returns.
		return Robolectric.buildActivity(GWDPLogisoft_Nomade.WDLanceur.class).setup().get();
	}
}
