/*
 * The five hotbar layouts that switchRow can lay out, starting at ROW_0.
 */
package de.lorrifen.ase.utils;

public enum RowEnums {
	ROW_0, ROW_1, ROW_2, ROW_3, ROW_4
}
