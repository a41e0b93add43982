/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Repeated zone ("looper"): rows of attribute cells, a current row, row colours.
 */
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

/** Sa valeur est le numéro de la ligne en cours (0 : aucune). */
public class WDZoneRepetee extends WDChamp
{
	private final List<WDAttributZR> m_attributs = new ArrayList<>();
	private final List<Ligne> m_lignes = new ArrayList<>();
	private int m_nLigneCourante;

	/** Une ligne : une cellule par attribut, et sa couleur de fond (-1 : celle de la zone). */
	public class Ligne extends WDObjet
	{
		private final List<WDVariant> m_cellules = new ArrayList<>();
		private int m_nCouleurFond = -1;

		@Override
		public WDObjet getValeur()
		{
			return new WDEntier4(m_lignes.indexOf(this) + 1);
		}

		@Override
		public void setProp(EWDPropriete propriete, int valeur)
		{
			if (propriete != EWDPropriete.PROP_COULEURFOND)
			{
				super.setProp(propriete, valeur);
			}
			m_nCouleurFond = valeur;
		}

		@Override
		public WDObjet getProp(EWDPropriete propriete)
		{
			if (propriete != EWDPropriete.PROP_COULEURFOND)
			{
				return super.getProp(propriete);
			}
			return new WDEntier4(m_nCouleurFond);
		}
	}

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		attribut.setZone(this);
		m_attributs.add(attribut);
	}

	public void ajouterChamp(String nom, WDChamp champ)
	{
		champ.setZoneParente(this);
	}

	/** Les champs de la ligne ont tous leur attribut dans le projet : rien à compléter. */
	public void creerAttributAuto()
	{
	}

	public WDAttributZR getAttribut(String nom)
	{
		for (WDAttributZR attribut : m_attributs)
		{
			if (normaliserNom(attribut.getNom()).equals(normaliserNom(nom)))
			{
				return attribut;
			}
		}
		return null;
	}

	public int getLigneCourante()
	{
		return m_nLigneCourante;
	}

	public void setLigneCourante(int ligne)
	{
		verifierLigne(ligne);
		m_nLigneCourante = ligne;
	}

	private void verifierLigne(int ligne)
	{
		if (ligne < 1 || ligne > m_lignes.size())
		{
			throw new IndexOutOfBoundsException("Zone " + getNom() + " : pas de ligne " + ligne);
		}
	}

	public WDVariant getCellule(WDAttributZR attribut, int ligne)
	{
		verifierLigne(ligne);
		return m_lignes.get(ligne - 1).m_cellules.get(m_attributs.indexOf(attribut));
	}

	/** Ajoute une ligne : les valeurs suivent l'ordre des attributs, les manquantes sont vides. */
	public int ajouterLigne(WDObjet[] valeurs)
	{
		Ligne ligne = new Ligne();
		for (int i = 0; i < m_attributs.size(); i++)
		{
			ligne.m_cellules.add(new WDVariant(i < valeurs.length ? valeurs[i] : new WDChaineU("")));
		}
		m_lignes.add(ligne);
		return m_lignes.size();
	}

	public void supprimerTout()
	{
		m_lignes.clear();
		m_nLigneCourante = 0;
	}

	/** Première ligne (à partir de 1) dont l'attribut vaut la valeur, -1 sinon. */
	public int chercher(WDAttributZR attribut, String valeur)
	{
		int indice = m_attributs.indexOf(attribut);
		for (int i = 0; i < m_lignes.size(); i++)
		{
			if (m_lignes.get(i).m_cellules.get(indice).opEgal(valeur))
			{
				return i + 1;
			}
		}
		return -1;
	}

	/** Trie les lignes sur l'attribut, par ordre croissant. */
	public void trier(WDAttributZR attribut)
	{
		int indice = m_attributs.indexOf(attribut);
		m_lignes.sort((a, b) -> comparer(a.m_cellules.get(indice).getValeur(), b.m_cellules.get(indice).getValeur()));
	}

	@Override
	public WDObjet getValeur()
	{
		return new WDEntier4(m_nLigneCourante);
	}

	@Override
	public WDObjet get(WDObjet ligne)
	{
		verifierLigne(ligne.getInt());
		return m_lignes.get(ligne.getInt() - 1);
	}

	/** L'attribut de ce nom, qui vaut sa cellule dans la ligne en cours. */
	@Override
	public WDObjet get(String nom)
	{
		return getAttribut(nom);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete != EWDPropriete.PROP_OCCURRENCE)
		{
			return super.getProp(propriete);
		}
		return new WDEntier4(m_lignes.size());
	}

	/** Une ligne par ligne de la zone : chaque attribut et sa valeur. */
	public String decrire()
	{
		StringBuilder texte = new StringBuilder("  ").append(getNom()).append(" : ").append(m_lignes.size()).append(" ligne(s)\n");
		for (int i = 0; i < m_lignes.size(); i++)
		{
			texte.append("    ").append(i + 1);
			for (int j = 0; j < m_attributs.size(); j++)
			{
				texte.append(" | ").append(m_attributs.get(j).getNom()).append('=').append(m_lignes.get(i).m_cellules.get(j).getString());
			}
			texte.append('\n');
		}
		return texte.toString();
	}

	/**
	 * Ignored in this stub, unlike the wdjava runtime, where the mode decides how rows can be
	 * selected.
	 */
	public void setModeSelection(int mode)
	{
	}

	public void setSaisieEnCascade(boolean cascade)
	{
	}

	public void setEnregistrementSortieLigne(boolean enregistrement)
	{
	}

	public void setParamAffichage(int a, int b, int largeur, int hauteur)
	{
	}

	public void setBtnEnrouleDeroule(boolean bouton)
	{
	}

	public void setScrollRapide(boolean rapide, WDAttributZR attribut)
	{
	}

	public void setDeplacementParDnd(int mode)
	{
	}

	public void setSwipe(int mode, String a, boolean b, boolean c, String d, boolean e, boolean f)
	{
	}

	public void setRecyclageChamp(boolean recyclage)
	{
	}

	public void setStyleSeparateurVerticaux(boolean visible, int couleur)
	{
	}

	public void setStyleSeparateurHorizontaux(int epaisseur, int couleur)
	{
	}

	public void setDessinerLigneVide(boolean dessiner)
	{
	}

	public void setCouleurCellule(int a, int b, int c, int d)
	{
	}

	public void setCadreFondLigne(Object cadre)
	{
	}

	public void setImagePlusMoins(String image)
	{
	}
}
