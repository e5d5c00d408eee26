/*
 * Bukkit plugin entry point that holds all shared state as static fields keyed by player name,
 * plus the chat prefix and the display names of every tool item. onEnable stores the instance and
 * runs the LanguageManager setup steps, then registers the command executor and three listeners.
 * Other classes reach the plugin through getArmorStandEdit and read or change the static maps
 * directly. onDisable clears the inventories of listed players who are still online.
 */
package de.lorrifen.ase;

import de.lorrifen.ase.commands.ArmorStandEditCommand;
import de.lorrifen.ase.listener.ChatListener;
import de.lorrifen.ase.listener.InteractListener;
import de.lorrifen.ase.listener.JoinListener;
import de.lorrifen.ase.manager.LanguageManager;
import de.lorrifen.ase.utils.ChatEnums;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ArmorStandEdit extends JavaPlugin{

	/**
	 * Set in onEnable and reset to null in onDisable, so getArmorStandEdit returns null outside
	 * the enabled period.
	 */
	public static ArmorStandEdit armorStandEdit;
	
	public static String version = "1.0.2-RELEASE";
	
	/**
	 * Names of players currently in edit mode; the command toggles membership, and onDisable walks
	 * this list to clear their inventories.
	 */
	public static List<String> players = new ArrayList<>();
	public static List<String> writeInChat = new ArrayList<>();
	public static HashMap<String, ChatEnums> chatValue = new HashMap<>();
	/**
	 * Per-player row index, set to 0 each time the command enables edit mode.
	 */
	public static HashMap<String, Integer> playersRow = new HashMap<>();
	public static HashMap<String, ArmorStand> playersArmorStand = new HashMap<>();
	
	public static HashMap<String, Integer> R = new HashMap<>();
	public static HashMap<String, Integer> G = new HashMap<>();
	public static HashMap<String, Integer> B = new HashMap<>();
	
	
	/**
	 * Every message and item name below is concatenated from PREFIX once, when the class
	 * initialises, so assigning a new PREFIX later does not change them.
	 */
	public static String PREFIX = " §8» §cASE §8➜ ";
	public static String NOTPLAYER = PREFIX + "§7You must be a Player!";
	public static String PERMISSION = PREFIX + "§7No Permission! §8(§cArmorStandEdit.admin§8)";
	public static String SENDMESSAGE = PREFIX + "§7Information was send to ArmorStand.";
	
	public static String GUI_ITEM_NAME = PREFIX + "§cGUI Tool";
	public static String SUMMON_ITEM_NAME = PREFIX + "§cSummon Tool";
	public static String ROTATION_ITEM_NAME = PREFIX + "§cRotation Tool";
	public static String NEXT_ITEM_NAME = PREFIX + "§cNext Row";
	
	public static String MOVE_ITEM_NAME_X = PREFIX + "§cMove X";
	public static String MOVE_ITEM_NAME_Y = PREFIX + "§cMove Y";
	public static String MOVE_ITEM_NAME_Z = PREFIX + "§cMove Z";
	
	public static String LEFTARM_ITEM_NAME_X = PREFIX + "§cLeft Arm X";
	public static String LEFTARM_ITEM_NAME_Y = PREFIX + "§cLeft Arm Y";
	public static String LEFTARM_ITEM_NAME_Z = PREFIX + "§cLeft Arm Z";
	public static String RIGHTARM_ITEM_NAME_X = PREFIX + "§cRight Arm X";
	public static String RIGHTARM_ITEM_NAME_Y = PREFIX + "§cRight Arm Y";
	public static String RIGHTARM_ITEM_NAME_Z = PREFIX + "§cRight Arm Z";
	
	public static String LEFTLEG_ITEM_NAME_X = PREFIX + "§cLeft Leg X";
	public static String LEFTLEG_ITEM_NAME_Y = PREFIX + "§cLeft Leg Y";
	public static String LEFTLEG_ITEM_NAME_Z = PREFIX + "§cLeft Leg Z";
	public static String RIGHTLEG_ITEM_NAME_X = PREFIX + "§cRight Leg X";
	public static String RIGHTLEG_ITEM_NAME_Y = PREFIX + "§cRight Leg Y";
	public static String RIGHTLEG_ITEM_NAME_Z = PREFIX + "§cRight Leg Z";
	
	public static String BODY_ITEM_NAME_X = PREFIX + "§cBody X";
	public static String BODY_ITEM_NAME_Y = PREFIX + "§cBody Y";
	public static String BODY_ITEM_NAME_Z = PREFIX + "§cBody Z";
	
	public static String HEAD_ITEM_NAME_X = PREFIX + "§cHead X";
	public static String HEAD_ITEM_NAME_Y = PREFIX + "§cHead Y";
	public static String HEAD_ITEM_NAME_Z = PREFIX + "§cHead Z";
	
	public static String FIGURE_SEAT = PREFIX + "§cSeat";
	public static String FIGURE_RUNNING = PREFIX + "§cRunning";
	public static String FIGURE_GIVEFLOWER = PREFIX + "§cGiveFlower";
	public static String FIGURE_GHOST = PREFIX + "§cGhost";
	
	/**
	 * Created with the plugin object, before onEnable runs, so it is ready for the setup calls
	 * there.
	 */
	LanguageManager languageManager = new LanguageManager();
	
	@Override
	public void onEnable() {
		armorStandEdit = this;
		
		// Setup runs in this order: createDirectorys, then createConfig, then translate; the
		// command calls translate again after a language switch.
		languageManager.createDirectorys();
		languageManager.createConfig();
		languageManager.translate();
		
		getCommand("armorstandedit").setExecutor(new ArmorStandEditCommand());
		// The instance assigned at the start of onEnable is passed here as the owning plugin, so
		// that assignment must stay before these registrations.
		Bukkit.getPluginManager().registerEvents(new InteractListener(), ArmorStandEdit.getArmorStandEdit());
		Bukkit.getPluginManager().registerEvents(new JoinListener(), ArmorStandEdit.getArmorStandEdit());
		Bukkit.getPluginManager().registerEvents(new ChatListener(), ArmorStandEdit.getArmorStandEdit());
	}
	
	@Override
	public void onDisable() {
		armorStandEdit = null;
		for(String name : ArmorStandEdit.players) {
			Player player = Bukkit.getPlayer(name);
			// players who went offline are no longer resolvable
			if(player == null) {
				continue;
			}
			// Clears the whole inventory, not just the tool items handed out by the command.
			player.getInventory().clear();
		}
	}
	
	public LanguageManager getLanguageManager() {
		return languageManager;
	}

	public static ArmorStandEdit getArmorStandEdit() {
		return armorStandEdit;
	}

}
