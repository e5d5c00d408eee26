/*
 * When a player joins, a player whose name is in ArmorStandEdit.players gets the row counter set
 * back to 0 and the ROW_0 hotbar laid out again; everyone else is left as they were.
 */
package de.lorrifen.ase.listener;

import de.lorrifen.ase.ArmorStandEdit;
import de.lorrifen.ase.api.ArmorStandEditAPI;
import de.lorrifen.ase.utils.RowEnums;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		
		// Spieler im Modus bekommen wieder die erste Reihe, in der aktuellen Sprache
		if(ArmorStandEdit.players.contains(player.getName())) {
			// The counter is reset before switchRow, so the stored row and the hotbar agree.
			ArmorStandEdit.playersRow.put(player.getName(), 0);
			ArmorStandEditAPI.switchRow(player, RowEnums.ROW_0);
		}
	}
	
}
