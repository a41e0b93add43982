/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * A window: opened with its parameters (declarerGlobale, creerChamps, initialiserObjet, init),
 * closed, its processing 34 run again, and its controls listed for display. The renderer is not
 * rebuilt: a window is the model of what it shows.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class WDFenetre extends WDChamp
{
	/** Traitement qui rejoue l'ouverture (init) de la fenêtre. */
	private static final int TRAITEMENT_OUVERTURE = 34;
	/** Fenêtres dont un traitement s'exécute, la plus récente en tête. */
	private static final Deque<WDFenetre> s_pileExecution = new ArrayDeque<>();

	private final Map<String, WDChamp> m_champs = new LinkedHashMap<>();
	private final Map<String, WDObjet> m_globales = new LinkedHashMap<>();
	private boolean m_bOuverte;

	public static void empiler(WDFenetre fenetre)
	{
		s_pileExecution.push(fenetre);
	}

	public static void depiler()
	{
		s_pileExecution.pop();
	}

	/** La fenêtre dont le traitement s'exécute : les noms de champs s'y résolvent. */
	public static WDFenetre getFenetreEnCours()
	{
		return s_pileExecution.peek();
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	/** Ouvre la fenêtre : paramètres, champs, description, puis son code d'ouverture. */
	public void ouvrir(WDObjet[] parametres)
	{
		m_bOuverte = false;
		m_champs.clear();
		declarerGlobale(parametres);
		creerChamps();
		initialiserObjet();
		m_bOuverte = true;
		executerTraitement(TRAITEMENT_OUVERTURE);
	}

	public void fermer()
	{
		m_bOuverte = false;
	}

	public void verifierOuverte()
	{
		if (!m_bOuverte)
		{
			throw new IllegalStateException("La fenêtre " + getNom() + " n'est pas ouverte");
		}
	}

	/**
	 * In this stub, any number other than the opening one returns without running anything, unlike
	 * the wdjava runtime, which runs the processing that each number designates.
	 */
	public void executerTraitement(int traitement)
	{
		if (traitement != TRAITEMENT_OUVERTURE)
		{
			return;
		}
		empiler(this);
		try
		{
			init();
		}
		finally
		{
			depiler();
		}
	}

	public void declarerGlobale(WDObjet[] parametres)
	{
		m_globales.clear();
	}

	public void erreurPassageParametreFenetre(int recus, int attendus)
	{
		throw new IllegalArgumentException("La fenêtre " + getNom() + " attend " + attendus + " paramètre(s), " + recus + " reçu(s)");
	}

	public void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
		m_globales.put(WDObjet.normaliserNom(nom), valeur);
	}

	protected void creerChamps()
	{
	}

	public void init()
	{
	}

	public void ajouter(String nom, WDChamp champ)
	{
		m_champs.put(WDObjet.normaliserNom(nom), champ);
	}

	public void initExecProcLocale(String nom)
	{
		empiler(this);
	}

	public void finExecProcLocale()
	{
		depiler();
	}

	/** L'attribut de ce nom dans une zone répétée de la fenêtre. */
	public WDAttributZR getAttribut(String nom)
	{
		for (WDChamp champ : m_champs.values())
		{
			if (champ instanceof WDZoneRepetee)
			{
				WDAttributZR attribut = ((WDZoneRepetee) champ).getAttribut(nom);
				if (attribut != null)
				{
					return attribut;
				}
			}
		}
		throw new IllegalArgumentException("Pas d'attribut " + nom + " dans la fenêtre " + getNom());
	}

	/** Ce que la fenêtre montre : son nom, chaque champ qui a une valeur, les lignes des zones. */
	public String decrire()
	{
		StringBuilder texte = new StringBuilder(getNom()).append('\n');
		for (WDChamp champ : m_champs.values())
		{
			if (champ instanceof WDZoneRepetee)
			{
				texte.append(((WDZoneRepetee) champ).decrire());
			}
			else if (!champ.getString().isEmpty())
			{
				texte.append("  ").append(champ.getNom()).append(" : ").append(champ.getString()).append('\n');
			}
		}
		return texte.toString();
	}

	public void setCouleur(int couleur)
	{
	}

	public void setCouleurFond(int couleur)
	{
	}

	/**
	 * Ignored in this stub, unlike the wdjava runtime, which shows the title in the window's bar.
	 */
	public void setTitre(String titre)
	{
	}

	public void setPositionFenetre(int position)
	{
	}

	public void setGFI(boolean gfi)
	{
	}

	public void setAnimationFenetre(int animation)
	{
	}

	public void setImageFond(String image, int a, int b, int c)
	{
	}

	public void setCouleurTexteAutomatique(int couleur)
	{
	}

	public void setCouleurBarreSysteme(int couleur)
	{
	}
}
