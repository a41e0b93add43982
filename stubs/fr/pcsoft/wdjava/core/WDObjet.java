/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Written from the project's calls alone: root of the language values.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.math.BigDecimal;
import java.text.Normalizer;

/**
 * Valeur du langage. Un type simple porte sa valeur ; une rubrique, un attribut de zone répétée ou
 * une cellule désigne une valeur, que getValeur rend. Les opérateurs travaillent sur ces valeurs.
 */
public abstract class WDObjet
{
	/** L'objet qui porte la valeur : lui-même pour un type simple. */
	public WDObjet getValeur()
	{
		return this;
	}

	public String getString()
	{
		return getValeur().getString();
	}

	public double getDouble()
	{
		return getValeur().getDouble();
	}

	public boolean getBoolean()
	{
		return getValeur().getBoolean();
	}

	/** Vrai pour les types numériques (entier, réel, monétaire, booléen). */
	public boolean isNumerique()
	{
		return getValeur().isNumerique();
	}

	/** Partie entière, comme une affectation à un entier. */
	public int getInt()
	{
		return (int) getDouble();
	}

	public BigDecimal getBigDecimal()
	{
		return BigDecimal.valueOf(getDouble());
	}

	public WDObjet getClone()
	{
		return getValeur().getClone();
	}

	public void setValeur(WDObjet valeur)
	{
		throw new UnsupportedOperationException("Affectation impossible : " + getClass().getName());
	}

	public void setValeur(String valeur)
	{
		setValeur(new WDChaineU(valeur));
	}

	public void setValeur(int valeur)
	{
		setValeur(new WDEntier4(valeur));
	}

	public void setValeur(boolean valeur)
	{
		setValeur(new WDBooleen(valeur));
	}

	/** + : somme pour un nombre, concaténation pour une chaîne ou une date. */
	public WDObjet opPlus(WDObjet autre)
	{
		WDObjet a = getValeur();
		WDObjet b = autre.getValeur();
		if (!a.isNumerique())
		{
			return new WDChaineU(a.getString() + b.getString());
		}
		if (a instanceof WDMonetaire || b instanceof WDMonetaire)
		{
			return new WDMonetaire(a.getBigDecimal().add(b.getBigDecimal()));
		}
		double somme = a.getDouble() + b.getDouble();
		return resultatNumerique(a, b, somme);
	}

	public WDObjet opPlus(String autre)
	{
		return opPlus(new WDChaineU(autre));
	}

	public WDObjet opMult(int facteur)
	{
		WDObjet a = getValeur();
		return resultatNumerique(a, new WDEntier4(facteur), a.getDouble() * facteur);
	}

	private static WDObjet resultatNumerique(WDObjet a, WDObjet b, double valeur)
	{
		if (a instanceof WDReel || b instanceof WDReel || valeur != Math.rint(valeur))
		{
			return new WDReel(valeur);
		}
		return new WDEntier4((int) valeur);
	}

	public void opInc()
	{
		setValeur(opPlus(new WDEntier4(1)));
	}

	public void opIncProp(EWDPropriete propriete, WDObjet increment)
	{
		throw new UnsupportedOperationException(propriete + " : " + getClass().getName());
	}

	public boolean opEgal(WDObjet autre)
	{
		return comparer(getValeur(), autre.getValeur()) == 0;
	}

	public boolean opEgal(String autre)
	{
		return opEgal(new WDChaineU(autre));
	}

	public boolean opEgal(int autre)
	{
		return opEgal(new WDEntier4(autre));
	}

	public boolean opEgal(boolean autre)
	{
		return opEgal(new WDBooleen(autre));
	}

	public boolean opDiff(WDObjet autre)
	{
		return !opEgal(autre);
	}

	public boolean opDiff(String autre)
	{
		return !opEgal(autre);
	}

	public boolean opDiff(int autre)
	{
		return !opEgal(autre);
	}

	public boolean opInfEgal(WDObjet autre)
	{
		return comparer(getValeur(), autre.getValeur()) <= 0;
	}

	/**
	 * Comparaison du langage : booléens entre eux dès qu'un côté est booléen, nombres quand un côté
	 * est numérique et que l'autre s'y convertit, sinon chaînes, sans tenir compte des espaces de
	 * fin.
	 */
	public static int comparer(WDObjet a, WDObjet b)
	{
		if (a instanceof WDBooleen || b instanceof WDBooleen)
		{
			return Boolean.compare(a.getBoolean(), b.getBoolean());
		}
		if ((a.isNumerique() || b.isNumerique()) && estNombre(a) && estNombre(b))
		{
			return a.getBigDecimal().compareTo(b.getBigDecimal());
		}
		return sansEspacesFin(a.getString()).compareTo(sansEspacesFin(b.getString()));
	}

	private static boolean estNombre(WDObjet v)
	{
		return v.isNumerique() || v.getString().trim().matches("[-+]?\\d+(\\.\\d+)?");
	}

	public static String sansEspacesFin(String s)
	{
		int fin = s.length();
		while (fin > 0 && s.charAt(fin - 1) == ' ')
		{
			fin--;
		}
		return s.substring(0, fin);
	}

	/** Nom en minuscules et sans accents : la clé des recherches de noms sans casse ni accent. */
	public static String normaliserNom(String nom)
	{
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
	}

	/** Rubrique d'un fichier de données, paramètre ou colonne d'une requête. */
	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		throw new UnsupportedOperationException("Pas de rubrique " + nom + " : " + getClass().getName());
	}

	/** Colonne de la ligne en cours d'une source de données. */
	public WDObjet get(String nom)
	{
		throw new UnsupportedOperationException("Pas d'élément " + nom + " : " + getClass().getName());
	}

	/** Élément indicé (ligne ou cellule d'une zone répétée). */
	public WDObjet get(WDObjet indice)
	{
		throw new UnsupportedOperationException("Pas d'indice : " + getClass().getName());
	}

	public void setProp(EWDPropriete propriete, int valeur)
	{
		throw new UnsupportedOperationException(propriete + " : " + getClass().getName());
	}

	public WDObjet getProp(EWDPropriete propriete)
	{
		throw new UnsupportedOperationException(propriete + " : " + getClass().getName());
	}

	@Override
	public String toString()
	{
		return getString();
	}
}
