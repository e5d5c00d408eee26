/*
 * Builds chest-style menus that let one player edit one armor stand, and opens them for that
 * player. The constructor binds the player to the stand and records the stand in a shared map
 * keyed by the player's name. open() shows the main editor, settings() the toggle page and
 * languages() the language list. Each of the three builds a fresh inventory, stores it in the
 * inventory field and then opens it, so the field always refers to the menu built most recently.
 */
package de.lorrifen.ase.inventorys;

import de.lorrifen.ase.ArmorStandEdit;
import de.lorrifen.ase.api.ArmorStandEditAPI;
import de.lorrifen.ase.utils.LanguageEnums;

import java.awt.Color;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ArmorStandInventory {
   Player player;
   ArmorStand armorStand;
   Inventory inventory;
   
   public ArmorStandInventory(Player player, ArmorStand armorStand) {
      this.player = player;
      this.armorStand = armorStand;
      // Stores the stand under the player's name so other code can find the stand being edited
      // from the player alone.
      ArmorStandEdit.playersArmorStand.put(this.player.getName(), this.armorStand);
   }
   
   public void open() {
      try {
         // Fifty-four slots make six rows of nine, so slot index = row × 9 + column, and the
         // layout below is arranged in columns on that grid.
         this.inventory = Bukkit.createInventory(this.player, 54, ArmorStandEdit.PREFIX + "§cGUI");
         
         // Called with the full slot count before any specific slot is set, so the setItem calls
         // that follow overwrite whatever filler it places there.
         ArmorStandEditAPI.FillGUI(" ", Material.STAINED_GLASS_PANE, 54, this.inventory, 1, 14);
      
         // The worn pieces sit in one column: helmet 11, chestplate 20, leggings 29, boots 38,
         // each nine slots below the last. The held item goes at 19, one slot left of the
         // chestplate. An empty piece shows as an AIR stack.
         this.inventory.setItem(11, 
               armorStand.getHelmet().getType() != Material.AIR ? armorStand.getHelmet() : new ItemStack(Material.AIR));
         this.inventory.setItem(19, 
               armorStand.getItemInHand().getType() != Material.AIR ? armorStand.getItemInHand() : new ItemStack(Material.AIR));
         this.inventory.setItem(20, 
               armorStand.getChestplate().getType() != Material.AIR ? armorStand.getChestplate() : new ItemStack(Material.AIR));
         this.inventory.setItem(29, 
               armorStand.getLeggings().getType() != Material.AIR ? armorStand.getLeggings() : new ItemStack(Material.AIR));
         this.inventory.setItem(38, 
               armorStand.getBoots().getType() != Material.AIR ? armorStand.getBoots() : new ItemStack(Material.AIR));
         // The red, green and blue counters sit at 14, 23 and 32, one column right of the armor.
         // Each counter's lore shows the player's current value out of 255.
         this.inventory.setItem(14, ArmorStandEditAPI.createItem("§4§lRED", Material.INK_SACK, 1, 1, "§8» §4§l" + ArmorStandEdit.R.get(this.player.getName()) + "§8§l/§4§l255 §8«", "§8§m-----------", "§cRightclick §8» §c+1", "§cLeftclick §8»§c -1"));
         this.inventory.setItem(23, ArmorStandEditAPI.createItem("§2§lGREEN", Material.INK_SACK, 1, 10, "§8» §2§l" + ArmorStandEdit.G.get(this.player.getName()) + "§8§l/§2§l255 §8«", "§8§m-----------", "§cRightclick §8» §c+1", "§cLeftclick §8» §c-1"));
         this.inventory.setItem(32, ArmorStandEditAPI.createItem("§1§lBLUE", Material.INK_SACK, 1, 4, "§8» §1§l" + ArmorStandEdit.B.get(this.player.getName()) + "§8§l/§1§l255 §8«", "§8§m-----------", "§cRightclick §8» §c+1", "§cLeftclick §8» §c-1"));
         this.inventory.setItem(41, ArmorStandEditAPI.createItem("§8» §cSet Armor", Material.EMERALD_BLOCK, 1, 0));
         // Building a java.awt.Color checks that each component lies in 0–255. A value such as 256
         // throws IllegalArgumentException, which the catch below absorbs, so the menu is then
         // never opened.
         Color color = new Color(ArmorStandEdit.R.get(this.player.getName()), ArmorStandEdit.G.get(this.player.getName()), ArmorStandEdit.B.get(this.player.getName()));
         // The leather armor previews at 15, 24, 33 and 42 sit next to the counters and are dyed
         // with the chosen color.
         this.inventory.setItem(15, ArmorStandEditAPI.createArmor(color.getRed(), color.getGreen(), color.getBlue(), Material.LEATHER_HELMET, 1, 0));
         this.inventory.setItem(24, ArmorStandEditAPI.createArmor(color.getRed(), color.getGreen(), color.getBlue(), Material.LEATHER_CHESTPLATE, 1, 0));
         this.inventory.setItem(33, ArmorStandEditAPI.createArmor(color.getRed(), color.getGreen(), color.getBlue(), Material.LEATHER_LEGGINGS, 1, 0));
         this.inventory.setItem(42, ArmorStandEditAPI.createArmor(color.getRed(), color.getGreen(), color.getBlue(), Material.LEATHER_BOOTS, 1, 0));
         this.inventory.setItem(22, ArmorStandEditAPI.createItem("§8» §cChange Skull", Material.SKULL_ITEM, 1, 0));
         this.inventory.setItem(31, ArmorStandEditAPI.createItem("§8» §cChange Name", Material.BOOK_AND_QUILL, 1, 0));
         this.inventory.setItem(53, ArmorStandEditAPI.createItem("§8» §cSettings", Material.PAPER, 1, 0));
         
      // This call is inside the try, so any exception while building the menu skips it and the
      // player sees nothing.
      player.openInventory(inventory);
      } catch(Exception err) {}
      
   }
   
   
   @SuppressWarnings("deprecation")
   public void settings() {
      try {
         // Five rows (45 slots); slot 36 is the first slot of the bottom row and holds the way
         // back to the main menu.
         this.inventory = Bukkit.createInventory(this.player, 45, ArmorStandEdit.PREFIX + "§cSettings");
         
         ArmorStandEditAPI.FillGUI(" ", Material.STAINED_GLASS_PANE, 45, this.inventory, 1, 14);
      
         this.inventory.setItem(36, ArmorStandEditAPI.createItem("§8» §cMain", Material.PAPER, 1, 0));
         // Each toggle receives the stand's current flag plus a label matching it. For example, a
         // stand without a baseplate gets false and "Disabled".
         this.inventory.setItem(10, ArmorStandEditAPI.createBook("§8» §cName Visible", this.armorStand.isCustomNameVisible(), !this.armorStand.isCustomNameVisible() ? "§cDisabled" : "§aEnabled"));
         this.inventory.setItem(11, ArmorStandEditAPI.createBook("§8» §cBaseplate", this.armorStand.hasBasePlate(), !this.armorStand.hasBasePlate() ? "§cDisabled" : "§aEnabled"));
         this.inventory.setItem(12, ArmorStandEditAPI.createBook("§8» §cArms Visible", this.armorStand.hasArms(), !this.armorStand.hasArms() ? "§cDisabled" : "§aEnabled"));
         this.inventory.setItem(14, ArmorStandEditAPI.createBook("§8» §cSize", this.armorStand.isSmall(), !this.armorStand.isSmall() ? "§aBig" : "§aSmall"));
         this.inventory.setItem(15, ArmorStandEditAPI.createBook("§8» §cGravity", this.armorStand.hasGravity(), !this.armorStand.hasGravity() ? "§cNo Gravity" : "§aHas Gravity"));
         this.inventory.setItem(16, ArmorStandEditAPI.createBook("§8» §cVisible", this.armorStand.isVisible(), !this.armorStand.isVisible() ? "§cInVisible" : "§aVisible"));
         this.inventory.setItem(20, ArmorStandEditAPI.createItem("§8» §cDelete ArmorStand", Material.BARRIER, 1, 0));
         this.inventory.setItem(22, ArmorStandEditAPI.createItem("§8» §cMove ArmorStand", Material.SHEARS, 1, 0));
         this.inventory.setItem(4, ArmorStandEditAPI.createItem("§8» §c§lINFORMATION §8«", Material.SIGN, 1, 0, "§8§m---------------------------", "", "§8☼ §7Developer §8» §cExampleDev", "§8☼ §7Version §8» §c" + ArmorStandEdit.version, "§8☼ §7Twitter §8» §c@ExampleHandle", "", "§8§m---------------------------"));
         this.inventory.setItem(24, ArmorStandEditAPI.createItem("§8» §cClone ArmorStand", Material.ARMOR_STAND, 1, 0));
         this.inventory.setItem(30, ArmorStandEditAPI.createItem("§8» §cLanguages", Material.PAINTING, 1, 0));
        
      
      player.openInventory(inventory);
      } catch(Exception err) {}
   }
   
   
   public void languages() {
      // Four rows (36 slots); slot 27 starts the bottom row and leads back to settings. This
      // method has no try, so exceptions propagate to the caller.
      this.inventory = Bukkit.createInventory(this.player, 36, ArmorStandEdit.PREFIX + "§cLanguages");
      
      ArmorStandEditAPI.FillGUI(" ", Material.STAINED_GLASS_PANE, 36, this.inventory, 1, 14);
      
      this.inventory.setItem(27, ArmorStandEditAPI.createItem("§8» §cSettings", Material.PAPER, 1, 0));
   
      int counter = 0;
      // The counter is incremented before use, so the first language lands in slot 10 and the next
      // in 11. Slot 9, the start of row two, is left as filler.
      for(LanguageEnums languageEnum : LanguageEnums.values()) {
         counter ++;
         this.inventory.setItem(9+counter,  ArmorStandEditAPI.createItem("§8» §c" + languageEnum, Material.PAINTING, 1, 0));
      }
      player.openInventory(inventory);
   }
   
   
   
   public ArmorStand getArmorStand() {
      return armorStand;
   }
   
   
   public Player getPlayer() {
      return player;
   }

}
