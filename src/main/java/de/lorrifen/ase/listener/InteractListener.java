/*
 * Turns player input into armor stand edits for players in the editing mode, sharing state through
 * the player-name-keyed collections statically imported from ArmorStandEdit. Right-clicking an
 * armor stand with a named tool item moves, rotates or poses it, or opens its menu, while ordinary
 * interactions summon a stand or cycle the tool row stored in playersRow. Clicks in the three
 * menus, told apart by inventory title, toggle properties of the stand stored in
 * playersArmorStand, switch the language, start chat actions through writeInChat and chatValue, or
 * adjust the per-player R, G and B values. Closing the colour menu writes its armor slots onto
 * that stored stand, so a Set Armor click has to come before the close.
 */
package de.lorrifen.ase.listener;

import static de.lorrifen.ase.ArmorStandEdit.*;

import de.lorrifen.ase.ArmorStandEdit;
import de.lorrifen.ase.api.ArmorStandEditAPI;
import de.lorrifen.ase.inventorys.ArmorStandInventory;
import de.lorrifen.ase.utils.ArmorEnums;
import de.lorrifen.ase.utils.ChatEnums;
import de.lorrifen.ase.utils.FigureEnums;
import de.lorrifen.ase.utils.LanguageEnums;
import de.lorrifen.ase.utils.RowEnums;

import java.awt.Color;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Bukkit listener whose handlers each wrap their whole body in a try block, so a failure while
 * handling one event does not affect the others. Items and menus are recognised only by comparing
 * display names and titles with fixed strings and constants, so renaming a menu item without
 * changing the matching string here silently disables its action.
 */
@SuppressWarnings({ "rawtypes", "deprecation" })
public class InteractListener implements Listener {
	
	// Handles a right-click on an entity: anything other than an armor stand, and any player not
	// in the players collection, is ignored. Each item check is a separate if rather than an
	// else-if, so every constant equal to the held name fires, and each match cancels the event so
	// the normal armor stand interaction does not also take place.
	@EventHandler
	public void onInteract(PlayerInteractAtEntityEvent event) {
		
		try {
			final Player player = event.getPlayer();
			
			if(event.getRightClicked() instanceof ArmorStand) {
				
				// Check ob der Spieler im Modus ist
				if(!players.contains(player.getName())) {
					return;
					
				}
				
				// Eine offene Chat-Aktion wird abgebrochen
				if(writeInChat.contains(player.getName())) {
					// Any right-click on a stand by a player in the mode aborts a pending chat
					// action, whether or not a tool is held; both collections are cleared
					// together.
					writeInChat.remove(player.getName());
					chatValue.remove(player.getName());
					player.sendMessage(PREFIX + "§7The §cchat §7action was canceled!");
					player.playSound(player.getLocation(), Sound.ANVIL_LAND, 10, 10);
				}
				
				final ArmorStand armorStand = (ArmorStand) event.getRightClicked();
				// Binds the menu opened by the GUI item to this player and the stand that was
				// clicked.
				final ArmorStandInventory armorStandInventory = new ArmorStandInventory(player, armorStand);
				// Read only after the chat cancellation, so a held item without meta or display
				// name makes this read or the first comparison throw after a pending chat action
				// has already been cleared; the empty catch then ends the handler without any
				// message.
				final String displayname = player.getItemInHand().getItemMeta().getDisplayName();
				
				if(displayname.equalsIgnoreCase(GUI_ITEM_NAME)) {
					event.setCancelled(true);
					armorStandInventory.open();
				}
				
				// The next-row item is only cancelled here so the stand is left alone; switching
				// rows for this item is done by the PlayerInteractEvent handler below.
				if(displayname.equalsIgnoreCase(NEXT_ITEM_NAME)) {
					event.setCancelled(true);
				}
				
				// MOVE
				if(displayname.equalsIgnoreCase(MOVE_ITEM_NAME_X)) {
					event.setCancelled(true);
					ArmorStandEditAPI.editArmorStand(player, ArmorEnums.MOVE_X, armorStand);
				}
				
				if(displayname.equalsIgnoreCase(MOVE_ITEM_NAME_Y)) {
					event.setCancelled(true);
					ArmorStandEditAPI.editArmorStand(player, ArmorEnums.MOVE_Y, armorStand);
				}
				
				if(displayname.equalsIgnoreCase(MOVE_ITEM_NAME_Z)) {
					event.setCancelled(true);
					ArmorStandEditAPI.editArmorStand(player, ArmorEnums.MOVE_Z, armorStand);
				}
				
				// ROTATION
				if(displayname.equalsIgnoreCase(ROTATION_ITEM_NAME)) {
					event.setCancelled(true);
					ArmorStandEditAPI.editArmorStand(player, ArmorEnums.ROTATE, armorStand);
				}
				
				// RIGHTARM
				if(displayname.equalsIgnoreCase(RIGHTARM_ITEM_NAME_X)) {
					event.setCancelled(true);
					ArmorStandEditAPI.editArmorStand(player, ArmorEnums.RIGHT_ARM_X, armorStand);
				}
				
				if(displayname.equalsIgnoreCase(RIGHTARM_ITEM_NAME_Z)) {
					event.setCancelled(true);
					ArmorStandEditAPI.editArmorStand(player, ArmorEnums.RIGHT_ARM_Z, armorStand);
				}
				
				if(displayname.equalsIgnoreCase(RIGHTARM_ITEM_NAME_Y)) {
					event.setCancelled(true);
					ArmorStandEditAPI.editArmorStand(player, ArmorEnums.RIGHT_ARM_Y, armorStand);
				}
				
				// LEFTARM
				if(displayname.equalsIgnoreCase(LEFTARM_ITEM_NAME_X)) {
					event.setCancelled(true);
					ArmorStandEditAPI.editArmorStand(player, ArmorEnums.LEFT_ARM_X, armorStand);
				}
				
				if(displayname.equalsIgnoreCase(LEFTARM_ITEM_NAME_Z)) {
					event.setCancelled(true);
					ArmorStandEditAPI.editArmorStand(player, ArmorEnums.LEFT_ARM_Z, armorStand);
				}
				
				if(displayname.equalsIgnoreCase(LEFTARM_ITEM_NAME_Y)) {
					event.setCancelled(true);
					ArmorStandEditAPI.editArmorStand(player, ArmorEnums.LEFT_ARM_Y, armorStand);
				}
				
				// RIGHTLEG
				if(displayname.equalsIgnoreCase(RIGHTLEG_ITEM_NAME_X)) {
					event.setCancelled(true);
					ArmorStandEditAPI.editArmorStand(player, ArmorEnums.RIGHT_LEG_X, armorStand);
				}
				
				if(displayname.equalsIgnoreCase(RIGHTLEG_ITEM_NAME_Z)) {
					event.setCancelled(true);
					ArmorStandEditAPI.editArmorStand(player, ArmorEnums.RIGHT_LEG_Z, armorStand);
				}
				
				if(displayname.equalsIgnoreCase(RIGHTLEG_ITEM_NAME_Y)) {
					event.setCancelled(true);
					ArmorStandEditAPI.editArmorStand(player, ArmorEnums.RIGHT_LEG_Y, armorStand);
				}
				
				// LEFTLEG
				if(displayname.equalsIgnoreCase(LEFTLEG_ITEM_NAME_X)) {
					event.setCancelled(true);
					ArmorStandEditAPI.editArmorStand(player, ArmorEnums.LEFT_LEG_X, armorStand);
				}
				
				if(displayname.equalsIgnoreCase(LEFTLEG_ITEM_NAME_Z)) {
					event.setCancelled(true);
					ArmorStandEditAPI.editArmorStand(player, ArmorEnums.LEFT_LEG_Z, armorStand);
				}
				
				if(displayname.equalsIgnoreCase(LEFTLEG_ITEM_NAME_Y)) {
					event.setCancelled(true);
					ArmorStandEditAPI.editArmorStand(player, ArmorEnums.LEFT_LEG_Y, armorStand);
				}
				
				// BODY
				if(displayname.equalsIgnoreCase(BODY_ITEM_NAME_X)) {
					event.setCancelled(true);
					ArmorStandEditAPI.editArmorStand(player, ArmorEnums.BODY_X, armorStand);
				}
				
				if(displayname.equalsIgnoreCase(BODY_ITEM_NAME_Y)) {
					event.setCancelled(true);
					ArmorStandEditAPI.editArmorStand(player, ArmorEnums.BODY_Y, armorStand);
				}
				
				if(displayname.equalsIgnoreCase(BODY_ITEM_NAME_Z)) {
					event.setCancelled(true);
					ArmorStandEditAPI.editArmorStand(player, ArmorEnums.BODY_Z, armorStand);
				}
				
				// HEAD
				if(displayname.equalsIgnoreCase(HEAD_ITEM_NAME_X)) {
					event.setCancelled(true);
					ArmorStandEditAPI.editArmorStand(player, ArmorEnums.HEAD_X, armorStand);
				}
				
				if(displayname.equalsIgnoreCase(HEAD_ITEM_NAME_Y)) {
					event.setCancelled(true);
					ArmorStandEditAPI.editArmorStand(player, ArmorEnums.HEAD_Y, armorStand);
				}
				
				if(displayname.equalsIgnoreCase(HEAD_ITEM_NAME_Z)) {
					event.setCancelled(true);
					ArmorStandEditAPI.editArmorStand(player, ArmorEnums.HEAD_Z, armorStand);
				}
				
				// FIGURE
				

				if(displayname.equalsIgnoreCase(FIGURE_SEAT)) {
					event.setCancelled(true);
					ArmorStandEditAPI.formFigure(player, FigureEnums.SEAT, armorStand);
				}

				if(displayname.equalsIgnoreCase(FIGURE_RUNNING)) {
					event.setCancelled(true);
					ArmorStandEditAPI.formFigure(player, FigureEnums.RUNNING, armorStand);
				}

				if(displayname.equalsIgnoreCase(FIGURE_GIVEFLOWER)) {
					event.setCancelled(true);
					ArmorStandEditAPI.formFigure(player, FigureEnums.GIVEFLOWER, armorStand);
				}

				if(displayname.equalsIgnoreCase(FIGURE_GHOST)) {
					event.setCancelled(true);
					ArmorStandEditAPI.formFigure(player, FigureEnums.GHOST, armorStand);
				}
				
			}
			
		} catch (Exception e) {}
		
	}
	
	// Handles ordinary interactions with the held item. Unlike the entity handler, the display
	// name is read before the mode check, so when it cannot be read the handler stops in the empty
	// catch before the mode check and the chat cancellation run.
	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		
		try {
			
			Player player = event.getPlayer();
			String displayname = player.getItemInHand().getItemMeta().getDisplayName();
			
			// Check ob der Spieler im Modus ist
			if(!players.contains(player.getName())) {
				return;
			
			}
			
			// Eine offene Chat-Aktion wird abgebrochen
			if(writeInChat.contains(player.getName())) {
				writeInChat.remove(player.getName());
				chatValue.remove(player.getName());
				player.sendMessage(PREFIX + "§7The §cchat §7action was canceled!");
				player.playSound(player.getLocation(), Sound.ANVIL_LAND, 10, 10);
			}
			
			// Summoning does not cancel the event, so the interaction's normal effect still takes
			// place alongside createDefaultArmorStand.
			if(displayname.equalsIgnoreCase(SUMMON_ITEM_NAME)) {
				ArmorStandEditAPI.createDefaultArmorStand(player);
			}
			
			if(displayname.equalsIgnoreCase(NEXT_ITEM_NAME)) {
				
				// Cycles the stored row 0, 1, 2, 3, 4 and back to 0 and shows the matching
				// RowEnums row; for example a stored 4 becomes 0 and ROW_0 is shown. A value
				// outside 0 to 4 reaches default and nothing changes, and if get yields null,
				// unboxing it for the switch throws and the empty catch hides it.
				switch (playersRow.get(player.getName())) {
				case 0:
					playersRow.put(player.getName(), 1);
					ArmorStandEditAPI.switchRow(player, RowEnums.ROW_1);
					break;
					
				case 1:
					playersRow.put(player.getName(), 2);
					ArmorStandEditAPI.switchRow(player, RowEnums.ROW_2);
					break;
				
				case 2:
					playersRow.put(player.getName(), 3);
					ArmorStandEditAPI.switchRow(player, RowEnums.ROW_3);
					break;
				
				case 3:
					playersRow.put(player.getName(), 4);
					ArmorStandEditAPI.switchRow(player, RowEnums.ROW_4);
					break;
					
				case 4:
					playersRow.put(player.getName(), 0);
					ArmorStandEditAPI.switchRow(player, RowEnums.ROW_0);
					break;

				default:
					break;
				}
				
			}
			
		} catch (Exception e) {}
	}
	
	// Dispatches clicks in the language menu, the settings menu and the colour GUI by the
	// inventory title; clicks in every other inventory also pass through the reads below. The menu
	// object is built first around the stand stored for this player, so the navigation cases
	// reopen menus for that same stand. Unlike the interaction handlers, exceptions here are
	// printed, for example when the clicked slot has no item meta.
	@EventHandler
	public void onInteract(InventoryClickEvent event) {
		
		try {
			
			final Player player = (Player) event.getWhoClicked();
			final String inventoryName = event.getInventory().getTitle();
			final String clickedName = event.getCurrentItem().getItemMeta().getDisplayName();
			final ArmorStandInventory armorStandInventory = new ArmorStandInventory(player, playersArmorStand.get(player.getName()));
			
			
			/// LANGUAGES
			if(inventoryName.equalsIgnoreCase(PREFIX + "§cLanguages")) {
				
				// Players not in the mode get the menu closed instead of being allowed to use it.
				if(players.contains(player.getName())) {
										
					event.setCancelled(true);
					
					// Checked before the language loop because this item carries the same prefix
					// that the loop strips.
					if(clickedName.equalsIgnoreCase("§8» §cSettings")) {
						armorStandInventory.settings();
						return;
					}
					
					for(LanguageEnums languageEnums : LanguageEnums.values()) {
						// Strips the item prefix and compares with each constant's name ignoring
						// case, so an item named with the prefix followed by a constant's name in
						// any case selects that constant; the first match switches the player's
						// language and closes the menu.
						if(clickedName.replace("§8» §c", "").equalsIgnoreCase(languageEnums.name())) {
							event.setCancelled(true);
							getArmorStandEdit().getLanguageManager().switchSystemLanguage(player, languageEnums);
							player.closeInventory();
							break;
						}
					}
					
				}
				
				else {
					player.closeInventory();
					return;
				}
				
			}
			
			
			/// SETTINGS
			if(inventoryName.equalsIgnoreCase(PREFIX + "§cSettings")) {
				
				// Same rule as in the language menu: outside the mode the menu is closed.
				if(!(players.contains(player.getName()))) {
					player.closeInventory();
					return;
				}
				
				else {
					
					// This switch compares exactly, case included, whereas titles and filler items
					// are compared with equalsIgnoreCase. Each toggle case reads the current flag
					// from the stored stand, writes its opposite, then replaces the clicked slot
					// with a book built from the new value, so the book shows the state after the
					// click.
					switch (clickedName) {
					case "§8» §cArms Visible":
						event.setCancelled(true);
						player.sendMessage(SENDMESSAGE);
						
						if(playersArmorStand.get(player.getName()).hasArms()) {
							playersArmorStand.get(player.getName()).setArms(false);
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 10, 10);
							// For example, with arms shown: setArms(false) runs, hasArms() then
							// returns false, and the book is built with false and the label
							// Disabled.
							event.getInventory().setItem(event.getSlot(), ArmorStandEditAPI.createBook("§8» §cArms Visible", playersArmorStand.get(player.getName()).hasArms(), !playersArmorStand.get(player.getName()).hasArms() ? "§cDisabled" : "§aEnabled"));
						}
						
						else {
							playersArmorStand.get(player.getName()).setArms(true);
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 10, 10);
							event.getInventory().setItem(event.getSlot(), ArmorStandEditAPI.createBook("§8» §cArms Visible", playersArmorStand.get(player.getName()).hasArms(), !playersArmorStand.get(player.getName()).hasArms() ? "§cDisabled" : "§aEnabled"));
						}
						break;
					case "§8» §cBaseplate":
						event.setCancelled(true);
						player.sendMessage(SENDMESSAGE);
						
						if(playersArmorStand.get(player.getName()).hasBasePlate()) {
							playersArmorStand.get(player.getName()).setBasePlate(false);
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 10, 10);
							event.getInventory().setItem(event.getSlot(), ArmorStandEditAPI.createBook("§8» §cBaseplate", playersArmorStand.get(player.getName()).hasBasePlate(), !playersArmorStand.get(player.getName()).hasBasePlate() ? "§cDisabled" : "§aEnabled"));
						}
						
						else {
							playersArmorStand.get(player.getName()).setBasePlate(true);
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 10, 10);
							event.getInventory().setItem(event.getSlot(), ArmorStandEditAPI.createBook("§8» §cBaseplate", playersArmorStand.get(player.getName()).hasBasePlate(), !playersArmorStand.get(player.getName()).hasBasePlate() ? "§cDisabled" : "§aEnabled"));
						}
						break;
					case "§8» §cGravity":
						event.setCancelled(true);
						player.sendMessage(SENDMESSAGE);
						
						if(playersArmorStand.get(player.getName()).hasGravity()) {
							playersArmorStand.get(player.getName()).setGravity(false);
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 10, 10);
							event.getInventory().setItem(event.getSlot(), ArmorStandEditAPI.createBook("§8» §cGravity", playersArmorStand.get(player.getName()).hasGravity(), !playersArmorStand.get(player.getName()).hasGravity() ? "§cNo Gravity" : "§aHas Gravity"));
						}
						
						else {
							playersArmorStand.get(player.getName()).setGravity(true);
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 10, 10);
							event.getInventory().setItem(event.getSlot(), ArmorStandEditAPI.createBook("§8» §cGravity", playersArmorStand.get(player.getName()).hasGravity(), !playersArmorStand.get(player.getName()).hasGravity() ? "§cNo Gravity" : "§aHas Gravity"));
						}
						break;
					case "§8» §cVisible":
						event.setCancelled(true);
						player.sendMessage(SENDMESSAGE);
						
						if(playersArmorStand.get(player.getName()).isVisible()) {
							playersArmorStand.get(player.getName()).setVisible(false);
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 10, 10);
							event.getInventory().setItem(event.getSlot(), ArmorStandEditAPI.createBook("§8» §cVisible", playersArmorStand.get(player.getName()).isVisible(), !playersArmorStand.get(player.getName()).isVisible() ? "§cInVisible" : "§aVisible"));
						}
						
						else {
							playersArmorStand.get(player.getName()).setVisible(true);
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 10, 10);
							event.getInventory().setItem(event.getSlot(), ArmorStandEditAPI.createBook("§8» §cVisible", playersArmorStand.get(player.getName()).isVisible(), !playersArmorStand.get(player.getName()).isVisible() ? "§cInVisible" : "§aVisible"));
						}
						break;
						
					case "§8» §cName Visible":
						event.setCancelled(true);
						player.sendMessage(SENDMESSAGE);
						
						if(playersArmorStand.get(player.getName()).isCustomNameVisible()) {
							playersArmorStand.get(player.getName()).setCustomNameVisible(false);
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 10, 10);
							event.getInventory().setItem(event.getSlot(), ArmorStandEditAPI.createBook("§8» §cName Visible", playersArmorStand.get(player.getName()).isCustomNameVisible(), !playersArmorStand.get(player.getName()).isCustomNameVisible() ? "§cDisabled" : "§aEnabled"));
						}
						
						else {
							playersArmorStand.get(player.getName()).setCustomNameVisible(true);
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 10, 10);
							event.getInventory().setItem(event.getSlot(), ArmorStandEditAPI.createBook("§8» §cName Visible", playersArmorStand.get(player.getName()).isCustomNameVisible(), !playersArmorStand.get(player.getName()).isCustomNameVisible() ? "§cDisabled" : "§aEnabled"));
						}
						break;
						
					case "§8» §cSize":
						event.setCancelled(true);
						player.sendMessage(SENDMESSAGE);
						
						if(playersArmorStand.get(player.getName()).isSmall()) {
							playersArmorStand.get(player.getName()).setSmall(false);
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 10, 10);
							// The size label follows the new isSmall value: after setSmall(false)
							// the book reads Big, after setSmall(true) it reads Small.
							event.getInventory().setItem(event.getSlot(), ArmorStandEditAPI.createBook("§8» §cSize", playersArmorStand.get(player.getName()).isSmall(), !playersArmorStand.get(player.getName()).isSmall() ? "§aBig" : "§aSmall"));
						}
						
						else {
							playersArmorStand.get(player.getName()).setSmall(true);
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 10, 10);
							event.getInventory().setItem(event.getSlot(), ArmorStandEditAPI.createBook("§8» §cSize", playersArmorStand.get(player.getName()).isSmall(), !playersArmorStand.get(player.getName()).isSmall() ? "§aBig" : "§aSmall"));
						}
						break;
							
					// Starts a pending chat action: the name goes into writeInChat and the action
					// into chatValue, the options are printed, and the menu is closed so the
					// player can type. A later interaction by this player in the mode clears both
					// entries again, as the handlers above show.
					case "§8» §cMove ArmorStand":
						event.setCancelled(true);
						writeInChat.add(player.getName());
						chatValue.put(player.getName(), ChatEnums.MOVE_ARMORSTAND);
						
						player.sendMessage(PREFIX + "§8§m-----------------------------------------");
						player.sendMessage(PREFIX + "§7Options:");
						player.sendMessage(PREFIX + " §8» §c!cancel §8§m-§r §7Break the action");
						player.sendMessage(PREFIX + " §8» §c!here §8§m-§r §7Move the ArmorStand");
						player.sendMessage(PREFIX + "§8§m-----------------------------------------");
						
						player.closeInventory();
						break;
						
					case "§8» §cClone ArmorStand":
						event.setCancelled(true);
						writeInChat.add(player.getName());
						chatValue.put(player.getName(), ChatEnums.CLONE_ARMORSTAND);
						
						player.sendMessage(PREFIX + "§8§m-----------------------------------------");
						player.sendMessage(PREFIX + "§7Options:");
						player.sendMessage(PREFIX + " §8» §c!cancel §8§m-§r §7Break the action");
						player.sendMessage(PREFIX + " §8» §c!here §8§m-§r §7Copy & Clone the ArmorStand");
						player.sendMessage(PREFIX + "§8§m-----------------------------------------");
						
						player.closeInventory();
						break;
						
					// Navigation items open other menus through the menu object built at the top,
					// so they stay tied to the same stored stand.
					case "§8» §cMain":
						event.setCancelled(true);

						armorStandInventory.open();
						break;
						
					case "§8» §cLanguages":
						event.setCancelled(true);
						
						armorStandInventory.languages();
						break;
						
					case "§8» §cCommand":
						event.setCancelled(true);
						
						player.sendMessage(PREFIX + "§7Soon.");
						break;
						
					// Removes the entity first and then its map entry, so the map does not keep
					// pointing at a removed stand; later clicks find no stored stand for this
					// player.
					case "§8» §cDelete ArmorStand":
						event.setCancelled(true);
						player.sendMessage(SENDMESSAGE);
						
						playersArmorStand.get(player.getName()).remove();
						playersArmorStand.remove(player.getName());
						player.closeInventory();
						break;

					default:
						break;
					}
					
					// Filler and information items are cancelled after the switch so they cannot
					// be taken out of the menu.
					if(clickedName.equalsIgnoreCase(" ") || clickedName.equalsIgnoreCase("§8» §c§lINFORMATION §8«")) {
						event.setCancelled(true);
					}
					
				}
				
			}
			
			
			/// RGB GUI
			
			if(inventoryName.equalsIgnoreCase(PREFIX + "§cGUI")) {
				
				if(!(players.contains(player.getName()))) {
					player.closeInventory();
					return;
				}
				
				else {
					
					// Current colour values for this player; unboxing needs an existing entry in
					// R, G and B for the name, otherwise the exception is printed and the click is
					// left uncancelled.
					int R = ArmorStandEdit.R.get(player.getName());
					int G = ArmorStandEdit.G.get(player.getName());
					int B = ArmorStandEdit.B.get(player.getName());
					
					switch (clickedName) {
					// SKULLNAME
					case "§8» §cChange Skull":
						
						event.setCancelled(true);
						writeInChat.add(player.getName());
						chatValue.put(player.getName(), ChatEnums.SKULLNAME);
						
						player.sendMessage(PREFIX + "§8§m-----------------------------------------");
						player.sendMessage(PREFIX + "§7Options:");
						player.sendMessage(PREFIX + " §8» §c!cancel §8§m-§r §7Break the action");
						player.sendMessage(PREFIX + "§7Write the new players name in the Chat.");
						player.sendMessage(PREFIX + "§8§m-----------------------------------------");
						
						player.closeInventory();
						
						break;
					// CUSTOMNAME
					case "§8» §cChange Name":
						
						event.setCancelled(true);
						writeInChat.add(player.getName());
						chatValue.put(player.getName(), ChatEnums.CUSTOMNAME);
						
						player.sendMessage(PREFIX + "§8§m-----------------------------------------");
						player.sendMessage(PREFIX + "§7Write the new name in the Chat.");
						player.sendMessage(PREFIX + "§7Options:");
						player.sendMessage(PREFIX + " §8» §c%myname% §8§m-§r §7Display your name");
						player.sendMessage(PREFIX + " §8» §c%motd% §8§m-§r §7Display the server motd");
						player.sendMessage(PREFIX + " §8» §c%slots% §8§m-§r §7Display the server max slots");
						player.sendMessage(PREFIX + " §8» §c%online% §8§m-§r §7Display the server online count");
						player.sendMessage(PREFIX + " §8» §c!clearname §8§m-§r §7Remove the name");
						player.sendMessage(PREFIX + " §8» §c!cancel §8§m-§r §7Break the action");
						player.sendMessage(PREFIX + "§8§m-----------------------------------------");
						
						player.closeInventory();
						
						break;
						
					case "§8» §cSet Armor":
						
						event.setCancelled(true);
						
						// Copies the four preview pieces in slots 15, 24, 33 and 42 into slots 11,
						// 20, 29 and 38, which the close handler puts on the stand as helmet,
						// chestplate, leggings and boots.
						event.getInventory().setItem(11, event.getInventory().getItem(15));
						event.getInventory().setItem(20, event.getInventory().getItem(24));
						event.getInventory().setItem(29, event.getInventory().getItem(33));
						event.getInventory().setItem(38, event.getInventory().getItem(42));
						
						break;
					case "§8» §cSettings":
						
						event.setCancelled(true);
						
						armorStandInventory.settings();
						
						break;
					// RED
					case "§4§lRED":
						
						event.setCancelled(true);
						
						// Left click lowers and right click raises by one; other click types, such
						// as shift-clicks, leave the value as it is but are still cancelled. The
						// checks keep the value within 0 to 255: R = 0 with a left click only
						// prints a message and stays 0, and R = 255 with a right click stays 255.
						if(event.getClick() == ClickType.LEFT) {
							
							if(R != 0) {
								R--;
							} else {
								player.sendMessage(PREFIX + "§4§lRED §7cannot be less than §c0§7!");
							}
							
						} else if(event.getClick() == ClickType.RIGHT) {
							
							if(R != 255) {
								R++;
							} else {
								player.sendMessage(PREFIX + "§4§lRED §7cannot be higher than §c255§7!");
							}
						}
						
						break;
						
					// GREEN
					case "§2§lGREEN":
						
						event.setCancelled(true);
						
						if(event.getClick() == ClickType.LEFT) {
							
							if(G != 0) {
								G--;
							} else {
								player.sendMessage(PREFIX + "§2§lGREEN §7cannot be less than §c0§7!");
							}
							
						} else if(event.getClick() == ClickType.RIGHT) {
							
							if(G != 255) {
								G++;
							} else {
								player.sendMessage(PREFIX + "§2§lGREEN §7cannot be higher than §c255§7!");
							}
						}
						
						break;
					// BLUE
					case "§1§lBLUE":
						
						event.setCancelled(true);
						
						if(event.getClick() == ClickType.LEFT) {
							
							if(B != 0) {
								B--;
							} else {
								player.sendMessage(PREFIX + "§1§lBLUE §7cannot be less than §c0§7!");
							}
							
						} else if(event.getClick() == ClickType.RIGHT) {
							
							if(B != 255) {
								B++;
							} else {
								player.sendMessage(PREFIX + "§1§lBLUE §7cannot be higher than §c255§7!");
							}
						}
						
						break;

					default:
						break;
					}
					
					if(clickedName.equalsIgnoreCase(" ")) {
						event.setCancelled(true);
					}
					
					// Single steps never cross 0 from a value already in range, so this only
					// catches values that were stored negative; then all three are zeroed
					// together, not just the negative one, which also keeps the Color constructor
					// below from rejecting a component.
					if(R < 0 || G < 0 || B < 0) {
						R = 0;
						G = 0;
						B = 0;
					}
					
					// Written back on every click in this menu, including the non-colour cases, so
					// the maps hold the values the dye items show.
					ArmorStandEdit.R.put(player.getName(), R);
					ArmorStandEdit.G.put(player.getName(), G);
					ArmorStandEdit.B.put(player.getName(), B);
					
					// DESIGN
					event.getInventory().setItem(14, ArmorStandEditAPI.createItem("§4§lRED", Material.INK_SACK, 1, 1, "§8» §4§l" + ArmorStandEdit.R.get(player.getName()) + "§8§l/§4§l255 §8«", "§8§m-----------", "§cRightclick §8» §c+1", "§cLeftclick §8»§c -1"));
					event.getInventory().setItem(23, ArmorStandEditAPI.createItem("§2§lGREEN", Material.INK_SACK, 1, 10, "§8» §2§l" + ArmorStandEdit.G.get(player.getName()) + "§8§l/§2§l255 §8«", "§8§m-----------", "§cRightclick §8» §c+1", "§cLeftclick §8» §c-1"));
					event.getInventory().setItem(32, ArmorStandEditAPI.createItem("§1§lBLUE", Material.INK_SACK, 1, 4, "§8» §1§l" + ArmorStandEdit.B.get(player.getName()) + "§8§l/§1§l255 §8«", "§8§m-----------", "§cRightclick §8» §c+1", "§cLeftclick §8» §c-1"));
					
					// java.awt.Color only carries the three components through; its constructor
					// throws for any component outside 0 to 255, so the stored values must stay in
					// that range.
					final Color color = new Color(R, G, B);
					
					// ARMOR preview
					event.getInventory().setItem(15, ArmorStandEditAPI.createArmor(color.getRed(), color.getGreen(), color.getBlue(), Material.LEATHER_HELMET, 1, 0));
					event.getInventory().setItem(24, ArmorStandEditAPI.createArmor(color.getRed(), color.getGreen(), color.getBlue(), Material.LEATHER_CHESTPLATE, 1, 0));
					event.getInventory().setItem(33, ArmorStandEditAPI.createArmor(color.getRed(), color.getGreen(), color.getBlue(), Material.LEATHER_LEGGINGS, 1, 0));
					event.getInventory().setItem(42, ArmorStandEditAPI.createArmor(color.getRed(), color.getGreen(), color.getBlue(), Material.LEATHER_BOOTS, 1, 0));
					
				}
				
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	// When the colour GUI closes for a player in the mode, the items in slots 11, 20, 29 and 38
	// become the stored stand's helmet, chestplate, leggings and boots, and slot 19 becomes its
	// item in hand. Whatever those slots hold at closing time is applied, so closing without Set
	// Armor writes back the equipment slots as the menu left them. If no stand is stored for the
	// player, the calls throw on the null and the stack trace is printed.
	@EventHandler
	public void onInventory(InventoryCloseEvent event) {

		try {

			Player player = (Player) event.getPlayer();

			// GUI
			if(event.getInventory().getTitle().equalsIgnoreCase(PREFIX + "§cGUI")) {

				if(players.contains(player.getName())) {

					ArmorStand armorStand = playersArmorStand.get(player.getName());

					armorStand.setHelmet(event.getInventory().getItem(11));
					armorStand.setChestplate(event.getInventory().getItem(20));
					armorStand.setLeggings(event.getInventory().getItem(29));
					armorStand.setBoots(event.getInventory().getItem(38));
					armorStand.setItemInHand(event.getInventory().getItem(19));
							
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
}
