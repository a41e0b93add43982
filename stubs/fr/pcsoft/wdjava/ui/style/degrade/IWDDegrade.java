/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves (see README, "Stand-ins").
 * Gradient background (the project gives none).
 */
package fr.pcsoft.wdjava.ui.style.degrade;

public interface IWDDegrade
{
}
