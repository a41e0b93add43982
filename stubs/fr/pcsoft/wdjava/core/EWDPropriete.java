/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Properties the project names.
 */
package fr.pcsoft.wdjava.core;

public enum EWDPropriete
{
	PROP_JOUR, PROP_MOIS, PROP_ANNEE, PROP_VALEUR, PROP_LIBELLE, PROP_COULEURFOND, PROP_OCCURRENCE
}
