// Stand-in for Bukkit 1.8.8's EulerAngle: a pose in radians, printed in degrees.
package org.bukkit.util;

import java.util.Locale;

public class EulerAngle {
	public static final EulerAngle ZERO = new EulerAngle(0, 0, 0);

	private final double x;
	private final double y;
	private final double z;

	public EulerAngle(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public EulerAngle add(double x, double y, double z) {
		return new EulerAngle(this.x + x, this.y + y, this.z + z);
	}

	@Override
	public String toString() {
		// Prints rounded degrees, such as 90/0/0, whereas Bukkit's EulerAngle keeps Object's
		// toString.
		return String.format(Locale.ROOT, "%.0f/%.0f/%.0f", Math.toDegrees(x), Math.toDegrees(y), Math.toDegrees(z));
	}
}
