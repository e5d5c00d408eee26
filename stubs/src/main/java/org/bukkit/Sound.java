// Stand-in for Bukkit 1.8.8's Sound: the sounds ArmorStandEdit plays.
package org.bukkit;

public enum Sound {
	ANVIL_LAND, ANVIL_USE
}
