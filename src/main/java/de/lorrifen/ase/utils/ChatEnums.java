/*
 * Four constants naming chat actions: custom name, skull name, cloning and moving a stand.
 */
package de.lorrifen.ase.utils;

public enum ChatEnums {
	CUSTOMNAME, SKULLNAME, CLONE_ARMORSTAND, MOVE_ARMORSTAND
}
