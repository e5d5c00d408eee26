/*
 * Handles the armorstandedit command for players holding the ArmorStandEdit.admin permission. With
 * no arguments it toggles edit mode, tracked by the player's name in ArmorStandEdit.players:
 * enabling resets the per-player entries and fills hotbar slots 0 to 6 with tool items, and
 * disabling clears the inventory. With two arguments whose first is language or lang, it switches
 * the language through the plugin's LanguageManager. Every other form prints usage.
 */
package de.lorrifen.ase.commands;

import de.lorrifen.ase.ArmorStandEdit;
import de.lorrifen.ase.api.ArmorStandEditAPI;
import de.lorrifen.ase.utils.LanguageEnums;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ArmorStandEditCommand implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(player.hasPermission("ArmorStandEdit.admin")) {
				if(args.length == 0) {
					// Membership in the shared list decides the direction of the toggle, so a
					// second call with no arguments undoes the first.
					if(ArmorStandEdit.players.contains(player.getName())) {
						ArmorStandEdit.players.remove(player.getName());
						player.getInventory().clear();
						player.sendMessage(ArmorStandEdit.PREFIX + "§7Disabled §cArmorStandEdit§7.");
					}else {
						ArmorStandEdit.players.add(player.getName());
						// Enabling always restarts the row at 0 and overwrites the R, G and B
						// entries, even if entries remain from an earlier session.
						ArmorStandEdit.playersRow.put(player.getName(), 0);
						ArmorStandEdit.R.put(player.getName(), 100);
						ArmorStandEdit.G.put(player.getName(), 0);
						ArmorStandEdit.B.put(player.getName(), 0);
						// The inventory is cleared before the tools are placed, so any items the
						// player carried are lost.
						player.getInventory().clear();
						player.getInventory().setItem(0, ArmorStandEditAPI.createItem(ArmorStandEdit.SUMMON_ITEM_NAME, Material.SLIME_BALL, 1, 0));
						player.getInventory().setItem(1, ArmorStandEditAPI.createItem(ArmorStandEdit.GUI_ITEM_NAME, Material.BOOK, 1, 0));
						player.getInventory().setItem(2, ArmorStandEditAPI.createItem(ArmorStandEdit.ROTATION_ITEM_NAME, Material.FIREWORK_CHARGE, 1, 0));
						
						// The three move tools share INK_SACK and differ only in name and in the
						// last createItem argument.
						player.getInventory().setItem(3, ArmorStandEditAPI.createItem(ArmorStandEdit.MOVE_ITEM_NAME_X, Material.INK_SACK, 1, 1));
						player.getInventory().setItem(4, ArmorStandEditAPI.createItem(ArmorStandEdit.MOVE_ITEM_NAME_Y, Material.INK_SACK, 1, 10));
						player.getInventory().setItem(5, ArmorStandEditAPI.createItem(ArmorStandEdit.MOVE_ITEM_NAME_Z, Material.INK_SACK, 1, 4));
						
						player.getInventory().setItem(6, ArmorStandEditAPI.createItem(ArmorStandEdit.NEXT_ITEM_NAME, Material.PAPER, 1, 0));
						player.sendMessage(ArmorStandEdit.PREFIX + "§7Enabled §cArmorStandEdit§7.");
					}
				}else if(args.length == 1){
					player.sendMessage(ArmorStandEdit.PREFIX + "§c/ArmorStandEdit §8[§clanguage,lang§8] §8[§cValue§8]§7.");
				}else if(args.length == 2) {
					if(args[0].equalsIgnoreCase("language") || args[0].equalsIgnoreCase("lang")) {
						if(args[1].equalsIgnoreCase("") || args[1].equalsIgnoreCase(" ")) {
							player.sendMessage(ArmorStandEdit.PREFIX + "§7Languages:");
							for(LanguageEnums languageEnum : LanguageEnums.values()) {
								player.sendMessage(ArmorStandEdit.PREFIX + "§c" + languageEnum);
							}
						}else {
							// The loop compares the argument with each enum constant's name,
							// ignoring case, and stops at the first match; Check records whether a
							// match was found.
							boolean Check = false;
							LanguageEnums selected = null;
							for(LanguageEnums languageEnum : LanguageEnums.values()) {
								if(args[1].equalsIgnoreCase(languageEnum.name())) {
									Check = true;
									selected = languageEnum;
									break;
								}
							}
							
							if(Check) {
								ArmorStandEdit.getArmorStandEdit().getLanguageManager().switchSystemLanguage(player, selected);
								// translate is repeated after switchSystemLanguage, the same call
								// onEnable makes at startup.
								ArmorStandEdit.getArmorStandEdit().getLanguageManager().translate();
							}else {
								// An unknown language name gets the list of valid names instead of
								// an error.
								player.sendMessage(ArmorStandEdit.PREFIX + "§7Languages:");
								for(LanguageEnums languageEnum : LanguageEnums.values()) {
									player.sendMessage(ArmorStandEdit.PREFIX + "§c" + languageEnum);
								}
							}
						}
					}else {
						player.sendMessage(ArmorStandEdit.PREFIX + "§c/ArmorStandEdit §8[§clanguage,lang§8] §8[§cValue§8]§7.");
					}
				}else {
					player.sendMessage(ArmorStandEdit.PREFIX + "§c/ArmorStandEdit §8[§clanguage,lang§8] §8[§cValue§8]§7.");
				}
			}else {
				player.sendMessage(ArmorStandEdit.PERMISSION);
			}
		}else {
			sender.sendMessage(ArmorStandEdit.NOTPLAYER);
		}
		// Always returning true keeps Bukkit from printing the command's usage text, since each
		// branch has already answered the sender.
		return true;
	}
}
