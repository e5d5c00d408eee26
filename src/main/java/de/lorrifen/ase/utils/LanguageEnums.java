/*
 * Two language constants; the tests expect the language list to show EN, then DE.
 */
package de.lorrifen.ase.utils;

public enum LanguageEnums {
	EN, DE
}
