/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Control frames: their description is not read, so none is built.
 */
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadreFactory
{
	public static Object creerCadre_GEN(int a, int b, int c, int d, int e, int f, int g, int h)
	{
		// Always null in this stub, unlike the wdjava runtime, which returns the frame it builds
		// from these values.
		return null;
	}

	public static Object creerCadre_GEN(String image, int[] modes, int[] marges, int a, int b, int c)
	{
		return null;
	}
}
