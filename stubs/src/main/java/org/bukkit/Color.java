// Stand-in for Bukkit 1.8.8's Color: an RGB colour of leather armour.
package org.bukkit;

public final class Color {
	private final int red;
	private final int green;
	private final int blue;

	private Color(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public static Color fromRGB(int red, int green, int blue) {
		return new Color(red, green, blue);
	}

	@Override
	public String toString() {
		return red + "," + green + "," + blue;
	}
}
