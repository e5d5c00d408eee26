/*
 * Turns the next chat line of a player who is waiting on an armor stand edit into input for that
 * edit, and keeps the line out of public chat. The listener reads and updates static maps and sets
 * on ArmorStandEdit, all keyed by player name. writeInChat marks who is waiting, chatValue holds
 * which edit was chosen, and playersArmorStand holds the selected stand. Other code must fill
 * these before the player types. The edit then runs in a scheduled main-thread task, which clears
 * both entries at its end.
 */
package de.lorrifen.ase.listener;

import de.lorrifen.ase.ArmorStandEdit;
import de.lorrifen.ase.api.ArmorStandEditAPI;
import de.lorrifen.ase.utils.ChatEnums;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

   /**
    * HIGHEST runs after listeners of lower priority, so they do not undo this listener's
    * cancellation.
    */
   @EventHandler(priority=EventPriority.HIGHEST)
   public void onChat(AsyncPlayerChatEvent event) {
      Player player = event.getPlayer();
      String message = event.getMessage();
      
      // The info keyword is handled for every player, whether or not they are waiting, and it is
      // cancelled so it is not broadcast.
      if(message.equalsIgnoreCase("#ASEdev") || message.equalsIgnoreCase("#ASEdeveloper")) {
         event.setCancelled(true);
         player.sendMessage(ArmorStandEdit.PREFIX + "§cArmorStandEdit §7by §cExampleDev");
         player.sendMessage(ArmorStandEdit.PREFIX + "§8» §c" + ArmorStandEdit.getArmorStandEdit().getDescription().getName());
         return;
      }
      // Players who are not waiting keep normal chat. The lookup is by name, so whoever adds a
      // player to writeInChat must use getName().
      if(!ArmorStandEdit.writeInChat.contains(player.getName())) {
         return;
      }
   
      // Cancellation must happen here, before the task is scheduled, because the event has already
      // finished by the time the task runs.
      event.setCancelled(true);
      // chat comes on its own thread: the action is carried out on the main thread
      Bukkit.getScheduler().runTask(ArmorStandEdit.getArmorStandEdit(), () -> {
         // This removes only the writeInChat entry, and the player's chatValue entry stays in
         // place.
         if(message.equalsIgnoreCase("!cancel")) {
            ArmorStandEdit.writeInChat.remove(player.getName());
            player.sendMessage(ArmorStandEdit.PREFIX + "§7You canceled the §cchat §7action!");
            player.playSound(player.getLocation(), Sound.ANVIL_LAND, 10.0f, 10.0f);
            return;
         }
      
         // This works in any edit mode, and it reads the stand from playersArmorStand without a
         // null check.
         if(message.equalsIgnoreCase("!clearname")) {
            ArmorStandEdit.writeInChat.remove(player.getName());
            ArmorStandEdit.playersArmorStand.get(player.getName()).setCustomNameVisible(false);
            ArmorStandEdit.playersArmorStand.get(player.getName()).setCustomName("");
            player.sendMessage(ArmorStandEdit.PREFIX + "§7The §cname §7was cleared!");
            player.playSound(player.getLocation(), Sound.ANVIL_USE, 10.0f, 10.0f);
            return;
         }
      
      
         // For example, "&aHi %myname%" from player Steve becomes "§aHi Steve". The MOTD uses
         // literal replace, so a $ or \ in it is inserted as plain text rather than read as a
         // regex group reference.
         if(ArmorStandEdit.chatValue.get(player.getName()) == ChatEnums.CUSTOMNAME) {
            ArmorStandEdit.playersArmorStand.get(player.getName()).setCustomNameVisible(true);
            ArmorStandEdit.playersArmorStand.get(player.getName()).setCustomName(message.replaceAll("&", "§")
                  .replaceAll("%online%", Bukkit.getServer().getOnlinePlayers().size() + "")
                  .replaceAll("%slots%", Bukkit.getServer().getMaxPlayers() + "")
                  .replace("%motd%", Bukkit.getServer().getMotd())
                  .replaceAll("%myname%", player.getName())
                  .replaceAll("%developer%", "ExampleDev"));
            player.sendMessage(ArmorStandEdit.PREFIX + "§7The §cname §7was updatet!");
            // The echoed name repeats the same substitution chain, so the two chains must be
            // changed together.
            player.sendMessage(ArmorStandEdit.PREFIX + "§8» §c" 
            + message.replaceAll("&", "§").replaceAll("%online%", Bukkit.getServer().getOnlinePlayers().size() + "").replaceAll("%slots%",Bukkit.getServer().getMaxPlayers() + "").
            replace("%motd%", Bukkit.getServer().getMotd()).replaceAll("%myname%", player.getName()).replaceAll("%developer%", "ExampleDev"));
         } else if(ArmorStandEdit.chatValue.get(player.getName()) == ChatEnums.SKULLNAME) {
            // Only an empty line or a single space is rejected. The early return skips the cleanup
            // below, so the player stays waiting and their next line is tried again.
            if(message.equalsIgnoreCase("") || message.equalsIgnoreCase(" ")) {
               player.sendMessage(ArmorStandEdit.PREFIX + "§7Write a valid name.");
               player.playSound(player.getLocation(), Sound.ANVIL_LAND, 10.0f, 10.0f);
               return;
            }
            player.sendMessage(ArmorStandEdit.PREFIX + "§7The §cskull name §7was updatet!");
            player.sendMessage(ArmorStandEdit.PREFIX + "§8» §c" + message);
            // The typed text is passed as both of the first two createSkull arguments.
            ArmorStandEdit.playersArmorStand.get(player.getName()).setHelmet(ArmorStandEditAPI.createSkull(message, message, 1));
         } else if(ArmorStandEdit.chatValue.get(player.getName()) == ChatEnums.CLONE_ARMORSTAND) {
            // Only "!here" clones the stand. Any other text falls through to the cleanup, which
            // ends the mode without cloning.
            if(message.equalsIgnoreCase("!here")) {
               if(message.equalsIgnoreCase("") || message.equalsIgnoreCase(" ")) {
                  player.sendMessage(ArmorStandEdit.PREFIX + "§7Write a valid name.");
                  player.playSound(player.getLocation(), Sound.ANVIL_LAND, 10.0f, 10.0f);
                  return;
               }
               player.sendMessage(ArmorStandEdit.PREFIX + "§7ArmorStand was §ccloned§7.");
               ArmorStandEditAPI.cloneArmorStand(player);
            }
         } else if(ArmorStandEdit.chatValue.get(player.getName()) == ChatEnums.MOVE_ARMORSTAND) {
            // As with cloning, any text other than "!here" ends the mode without moving the stand.
            if(message.equalsIgnoreCase("!here")) {
               if(message.equalsIgnoreCase("") || message.equalsIgnoreCase(" ")) {
                  player.sendMessage(ArmorStandEdit.PREFIX + "§7Write a valid name.");
                  player.playSound(player.getLocation(), Sound.ANVIL_LAND, 10.0f, 10.0f);
                  return;
               }
               Location aLocation = ArmorStandEdit.playersArmorStand.get(player.getName()).getLocation();
               Location pLocation = player.getLocation();
               // The distance is measured before the teleport and cut to whole blocks, so 3.8
               // becomes 3.
               int distance = (int) aLocation.distance(pLocation);
               ArmorStandEdit.playersArmorStand.get(player.getName()).teleport(player);
               player.sendMessage(ArmorStandEdit.PREFIX + "§7ArmorStand was §cmoved§7. §8(§c" + distance + " Blocks§8).");
            }
         }
      
      
         // Every branch that reaches this point ends the edit mode, while the early returns above
         // leave the player's entries in place.
         ArmorStandEdit.writeInChat.remove(player.getName());
         ArmorStandEdit.chatValue.remove(player.getName());
         player.playSound(player.getLocation(), Sound.ANVIL_USE, 10.0f, 10.0f);
      });
   }
   
   
   
   
}
