/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Base of the global procedure collection.
 */
package fr.pcsoft.wdjava.core.application;

public class WDCollProcAndroid
{
	/** Entrée dans une procédure globale : elle s'exécute dans le contexte de la fenêtre appelante. */
	protected static void initExecProcGlobale(String nom)
	{
	}

	protected static void finExecProcGlobale()
	{
	}
}
