/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Project life cycle: settings, windows, queries, globals and associated files registered by name.
 */
package fr.pcsoft.wdjava.core.application;

import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDGestionnaireHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class WDProjet
{
	/** Cible des fichiers associés copiés dans le répertoire des données. */
	private static final String PREFIXE_BDD = "##BDD##/";
	private static WDProjet s_projet;
	private static Context s_contexte;

	private final Map<String, WDFenetre> m_fenetres = new LinkedHashMap<>();
	private final List<WDDescRequeteWDR> m_requetes = new ArrayList<>();
	private final Map<String, WDObjet> m_globales = new LinkedHashMap<>();
	private final List<Object[]> m_fichiersAssocies = new ArrayList<>();
	private String m_sNomAnalyse = "";
	private boolean m_bCreationAutomatique;

	protected WDProjet()
	{
		s_projet = this;
	}

	public static WDProjet getInstance()
	{
		return s_projet;
	}

	/** Contexte Android de l'application, donné par le lanceur. */
	public static Context getContexte()
	{
		return s_contexte;
	}

	static void setContexte(Context contexte)
	{
		s_contexte = contexte;
	}

	public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean multilingue)
	{
	}

	public void setNomAnalyseProjet(String nom)
	{
		m_sNomAnalyse = nom;
	}

	public String getNomAnalyse()
	{
		return m_sNomAnalyse;
	}

	public void setModeGestionFichier(boolean mode)
	{
	}

	public void setCreationAutomatiqueFichierDonnees(boolean creation)
	{
		m_bCreationAutomatique = creation;
	}

	public boolean isCreationAutomatiqueFichierDonnees()
	{
		return m_bCreationAutomatique;
	}

	public void setNomCollectionProcedure(String[] noms)
	{
	}

	public void setPaletteCouleurGabarit(int[] couleurs)
	{
	}

	public void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		fenetre.setNom(nom);
		m_fenetres.put(WDObjet.normaliserNom(nom), fenetre);
	}

	public WDFenetre getFenetre(String nom)
	{
		return m_fenetres.get(WDObjet.normaliserNom(nom));
	}

	public void ajouterRequeteWDR(WDDescRequeteWDR requete)
	{
		m_requetes.add(requete);
	}

	public List<WDDescRequeteWDR> getRequetes()
	{
		return m_requetes;
	}

	public void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
		m_globales.put(WDObjet.normaliserNom(nom), valeur);
	}

	public void ajouterFichierAssocie(String nom, int idRessource, String cible)
	{
		m_fichiersAssocies.add(new Object[] { nom, idRessource, cible });
	}

	/**
	 * Démarrage : l'état du runtime repart de zéro (fichiers de données, fenêtres), puis les
	 * ressources sont déclarées, le code d'initialisation du projet s'exécute, et les fichiers de
	 * données livrés ("##BDD##/x.fic") sont copiés dans le répertoire des données où ils manquent.
	 */
	public void initialiserProjet(String nom, String nomLong, String[] argv)
	{
		WDGestionnaireHF.reinitialiser();
		for (WDFenetre fenetre : m_fenetres.values())
		{
			fenetre.fermer();
		}
		m_fichiersAssocies.clear();
		declarerRessources();
		initProjet();
		installerFichiersDonnees();
	}

	private void installerFichiersDonnees()
	{
		File repertoire = WDGestionnaireHF.getRepertoireDonnees();
		for (Object[] fichier : m_fichiersAssocies)
		{
			String cible = (String) fichier[2];
			if (!cible.startsWith(PREFIXE_BDD))
			{
				continue;
			}
			File destination = new File(repertoire, cible.substring(PREFIXE_BDD.length()));
			if (destination.exists())
			{
				continue;
			}
			destination.getParentFile().mkdirs();
			try (InputStream in = s_contexte.getResources().openRawResource((Integer) fichier[1]);
				OutputStream out = new FileOutputStream(destination))
			{
				in.transferTo(out);
			}
			catch (IOException e)
			{
				throw new IllegalStateException("Installation de " + destination + " impossible", e);
			}
		}
	}

	/** Ouvre la première fenêtre du projet. */
	public void lancerProjet()
	{
		getFenetre(getNomPremiereFenetre()).ouvrir(null);
	}

	public abstract String getNomPremiereFenetre();

	public abstract void initProjet();

	protected abstract void declarerRessources();

	public abstract String getVersionApplication();

	public abstract String getNomSociete();

	public abstract String getNomAPK();

	public abstract int getIdNomApplication();

	public abstract boolean isModeAnsi();

	public abstract boolean isAffectationTableauParCopie();

	public abstract boolean isAssistanceAutoHFActive();

	public abstract String getPackageRacine();

	public abstract int getIdIconeApplication();

	public abstract int getInfoPlateforme(EWDInfoPlateforme info);

	public abstract boolean isActiveThemeMaterialDesign();

	public abstract String getAdresseEmail();

	public abstract boolean isIgnoreErreurCertificatHTTPS();

	public abstract boolean isUniteAffichageLogique();

	public abstract String getFichierWDM();
}
