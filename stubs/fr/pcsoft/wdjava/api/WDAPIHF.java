/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Data-file functions (reads, searches, filters, writes, positions, queries, directories).
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDGestionnaireHF;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;

/** Une clé est désignée par le nom de sa rubrique (getRubriqueSansCasseNiAccent en rend un). */
public class WDAPIHF
{
	public static WDObjet getFichierSansCasseNiAccent(String nom)
	{
		return WDGestionnaireHF.getObjet(nom);
	}

	public static WDObjet getRequeteSansCasseNiAccent(String nom)
	{
		return WDGestionnaireHF.getRequete(nom);
	}

	public static WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDChaineU(nom);
	}

	private static int cle(WDFichierHF fichier, WDObjet rubrique)
	{
		return fichier.indiceRubrique(rubrique.getString());
	}

	public static WDObjet hLitRecherchePremier(WDObjet fichier, WDObjet rubrique, WDObjet valeur)
	{
		WDFichierHF f = (WDFichierHF) fichier;
		return new WDBooleen(f.lireRecherchePremier(cle(f, rubrique), valeur));
	}

	public static WDObjet hTrouve(WDObjet fichier)
	{
		return new WDBooleen(((WDFichierHF) fichier).isTrouve());
	}

	public static WDObjet hLitPremier(WDObjet fichier, WDObjet rubrique)
	{
		WDFichierHF f = (WDFichierHF) fichier;
		f.lirePremier(cle(f, rubrique));
		return new WDBooleen(!f.isEnDehors());
	}

	public static WDObjet hLitSuivant(WDObjet fichier, WDObjet rubrique)
	{
		WDFichierHF f = (WDFichierHF) fichier;
		f.lireSuivant(cle(f, rubrique));
		return new WDBooleen(!f.isEnDehors());
	}

	/** Première ligne d'une requête ou d'une source de données. */
	public static WDObjet hLitPremier(WDObjet source)
	{
		((WDSourceDonnees) source).lirePremier();
		return new WDBooleen(!((WDSourceDonnees) source).isEnDehors());
	}

	public static WDObjet hLitSuivant(WDObjet source)
	{
		((WDSourceDonnees) source).lireSuivant();
		return new WDBooleen(!((WDSourceDonnees) source).isEnDehors());
	}

	public static WDObjet hEnDehors(WDObjet fichier)
	{
		if (fichier instanceof WDSourceDonnees)
		{
			return new WDBooleen(((WDSourceDonnees) fichier).isEnDehors());
		}
		return new WDBooleen(((WDFichierHF) fichier).isEnDehors());
	}

	/** Filtre sur une condition ; rend la clé de parcours à utiliser avec hLitPremier et hLitSuivant. */
	public static WDObjet hFiltre(WDObjet fichier, String condition)
	{
		return new WDChaineU(((WDFichierHF) fichier).filtrer(condition));
	}

	/** Filtre sur les valeurs de la clé comprises entre les deux bornes. */
	public static WDObjet hFiltre(WDObjet fichier, WDObjet rubrique, WDObjet minimum, WDObjet maximum)
	{
		WDFichierHF f = (WDFichierHF) fichier;
		f.filtrer(cle(f, rubrique), minimum, maximum);
		return rubrique;
	}

	public static WDObjet hDesactiveFiltre(WDObjet fichier)
	{
		((WDFichierHF) fichier).desactiverFiltre();
		return new WDBooleen(true);
	}

	public static WDObjet hRaz(WDObjet fichier)
	{
		((WDFichierHF) fichier).raz();
		return new WDBooleen(true);
	}

	public static WDObjet hAjoute(WDObjet fichier)
	{
		((WDFichierHF) fichier).ajoute();
		// Always true in this stub. HAjoute, like HModifie and HSupprime, returns false in
		// WLanguage when the write fails, for example on a duplicate unique key.
		return new WDBooleen(true);
	}

	public static WDObjet hModifie(WDObjet fichier)
	{
		((WDFichierHF) fichier).modifie();
		return new WDBooleen(true);
	}

	public static WDObjet hSupprime(WDObjet fichier)
	{
		((WDFichierHF) fichier).supprime();
		return new WDBooleen(true);
	}

	public static WDObjet hSauvePosition(WDObjet fichier)
	{
		return new WDEntier4(WDGestionnaireHF.sauverPosition((WDFichierHF) fichier));
	}

	public static WDObjet hRetourPosition(int position)
	{
		WDGestionnaireHF.retournerPosition(position);
		return new WDBooleen(true);
	}

	/** Exécute une requête du projet avec les paramètres qui lui ont été affectés. */
	public static WDObjet hExecuteRequete(WDObjet requete)
	{
		((WDRequeteHF) requete).executer();
		// Always true here, while HExécuteRequête returns false when the query cannot run.
		return new WDBooleen(true);
	}

	/** Exécute le texte SQL tel quel dans la source ; faux si le SQL échoue. */
	public static WDObjet hExecuteRequeteSQL(WDObjet source, WDObjet mode, WDObjet sql)
	{
		try
		{
			((WDSourceDonnees) source).setLignes(WDGestionnaireHF.executerSQL(sql.getString()));
			return new WDBooleen(true);
		}
		catch (IllegalStateException e)
		{
			((WDSourceDonnees) source).annuler();
			return new WDBooleen(false);
		}
	}

	public static WDObjet hAnnuleDeclaration(WDObjet source)
	{
		((WDSourceDonnees) source).annuler();
		return new WDBooleen(true);
	}

	public static WDObjet hChangeRep(WDObjet fichiers, String repertoire)
	{
		WDGestionnaireHF.changerRepertoire(fichiers.getString(), repertoire);
		return new WDBooleen(true);
	}

	public static WDObjet hSubstRep(String ancien, String nouveau)
	{
		WDGestionnaireHF.substituerRepertoire(ancien, nouveau);
		return new WDBooleen(true);
	}

	/** Les fichiers sont du texte en clair : le mot de passe n'a rien à ouvrir. */
	public static WDObjet hPasse(WDObjet fichier, String motDePasse)
	{
		// The password is ignored in this stub, unlike HPasse, which records the password needed
		// to open protected files.
		return new WDBooleen(true);
	}
}
