/*
 * The four preset poses that formFigure can give an armor stand.
 */
package de.lorrifen.ase.utils;

public enum FigureEnums {
	SEAT, RUNNING, GIVEFLOWER, GHOST
}
