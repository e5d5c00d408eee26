/*
 * Keeps the plugin's display language and stores it under the Language key of a YAML file in a
 * folder relative to the server's working directory. It also fills the shared static message and
 * item-name strings of ArmorStandEdit with the texts for that language. createDirectorys must run
 * before createConfig, because java.io.File cannot create a file whose folder is missing.
 * translate reads the language back from the file and assigns the English or German texts. It then
 * moves every online player listed in edit mode back to row 0 through the API, and
 * switchSystemLanguage chains the saving and translating for a player's request.
 */
package de.lorrifen.ase.manager;

import static de.lorrifen.ase.ArmorStandEdit.*;

import de.lorrifen.ase.ArmorStandEdit;
import de.lorrifen.ase.api.ArmorStandEditAPI;
import de.lorrifen.ase.utils.LanguageEnums;
import de.lorrifen.ase.utils.RowEnums;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class LanguageManager {

	/**
	 * Relative path, resolved by java.io.File against the process working directory;
	 * getDirectory() + getConfig() gives "ArmorStandEdit/config.yml".
	 */
	String directory = "ArmorStandEdit/";
	/**
	 * Starts equal to directory, so both folders handled in createDirectorys are one path unless
	 * either field changes.
	 */
	String languages = directory;
	String config = "config.yml";
	String language;
	
	/**
	 * Language held in memory; null until setSystemLanguage or translate runs, and the value the
	 * switch in translate reads.
	 */
	LanguageEnums systemLanguage;
	
	/**
	 * mkdirs also creates missing parent folders, and an existing folder is left untouched, so
	 * repeated calls change nothing.
	 */
	public void createDirectorys(){
		File folder = new File(getDirectory());
		File folder2 = new File(getLanguages());
			
		if(!folder.exists()){
			folder.mkdirs();
		}
			
		if(!folder2.exists()){
			folder2.mkdirs();
		}
	}
	
	/**
	 * A default is written only when no file exists, so an edited Language value is not replaced
	 * on later starts; any failure, such as a missing folder, is printed between start and end
	 * markers on the console.
	 */
	public void createConfig(){
		File file = new File(getDirectory() + getConfig());
			
		if(!file.exists()){
			try{
				file.createNewFile();
					
				YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);
					
				yamlConfiguration.set("Language", "EN");
					
				yamlConfiguration.save(file);
			}catch(Exception e){
				Bukkit.getConsoleSender().sendMessage("[ASE - Error - Start] Error to create/save the config.yml!");
				e.printStackTrace();
				Bukkit.getConsoleSender().sendMessage("[ASE - Error - End] Error to create/save the config.yml!");
			}
		}
	}
	
	/**
	 * The whole file is loaded before the key is set so any other keys in it are written back too;
	 * an exception on save is swallowed, leaving the old value on disk with no message.
	 */
	public void setConfigLanguage(String language){
		File file = new File(getDirectory() + getConfig());
		
		YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);
				
		yamlConfiguration.set("Language", language);
				
		try{
			yamlConfiguration.save(file);
		}catch(Exception e){}
	}
	
	/**
	 * Reads the file fresh on each call rather than caching; getString returns null when the
	 * Language key is absent.
	 */
	public String getConfigLanguage(){
		File file = new File(getDirectory() + getConfig());
		
		YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);
		
		return yamlConfiguration.getString("Language");
	}
	
	/**
	 * Stores the choice by enum name, e.g. DE is written as "DE", and translate then re-reads it
	 * from the file, so the saved value rather than the argument decides the texts. With null,
	 * English is set in memory only: nothing is saved, the strings are not rebuilt and the player
	 * gets no message.
	 */
	public void switchSystemLanguage(Player player, LanguageEnums languageEnums){
		if(languageEnums != null){
			setSystemLanguage(languageEnums);

			setConfigLanguage(languageEnums.name());
			
			translate();
			
			player.sendMessage(PREFIX + "§7Language was updatet!");
		}else{
			setSystemLanguage(LanguageEnums.EN);
		}
	}
	
	public void translate(){		
		try{
			// Case is normalised, so a config value "de" becomes "DE" and maps to
			// LanguageEnums.DE; the catch also guarantees systemLanguage is non-null before the
			// switch, which would throw on null.
			setSystemLanguage(LanguageEnums.valueOf(getConfigLanguage().toUpperCase()));
		}catch(Exception e){
			// a missing or unknown Language in config.yml falls back to English
			setSystemLanguage(LanguageEnums.EN);
		}
		
		// Every branch must assign the same full set of static strings, since any field a branch
		// skips keeps the previous language's text.
		switch (getSystemLanguage()) {
			case EN:{
				// Each text is PREFIX plus § formatting codes joined at this moment, so PREFIX
				// must hold its final value before translate runs; a later change to PREFIX does
				// not reach these strings.
				NOTPLAYER = PREFIX + "§7You must be a Player!";
				PERMISSION = PREFIX + "§7No Permission! §8(§cArmorStandEdit.admin§8)";
				SENDMESSAGE = PREFIX + "§7Information was send to ArmorStand.";
				
				GUI_ITEM_NAME = PREFIX + "§cGUI Tool";
				SUMMON_ITEM_NAME = PREFIX + "§cSummon Tool";
				ROTATION_ITEM_NAME = PREFIX + "§cRotation Tool";
				NEXT_ITEM_NAME = PREFIX + "§cNext Row";

				MOVE_ITEM_NAME_X = PREFIX + "§cMove X";
				MOVE_ITEM_NAME_Y = PREFIX + "§cMove Y";
				MOVE_ITEM_NAME_Z = PREFIX + "§cMove Z";
						
				LEFTARM_ITEM_NAME_X = PREFIX + "§cLeft Arm X";
				LEFTARM_ITEM_NAME_Y = PREFIX + "§cLeft Arm Y";
				LEFTARM_ITEM_NAME_Z = PREFIX + "§cLeft Arm Z";
						
				RIGHTARM_ITEM_NAME_X = PREFIX + "§cRight Arm X";
				RIGHTARM_ITEM_NAME_Y = PREFIX + "§cRight Arm Y";
				RIGHTARM_ITEM_NAME_Z = PREFIX + "§cRight Arm Z";
						
				LEFTLEG_ITEM_NAME_X = PREFIX + "§cLeft Leg X";
				LEFTLEG_ITEM_NAME_Y = PREFIX + "§cLeft Leg Y";
				LEFTLEG_ITEM_NAME_Z = PREFIX + "§cLeft Leg Z";
						
				RIGHTLEG_ITEM_NAME_X = PREFIX + "§cRight Leg X";
				RIGHTLEG_ITEM_NAME_Y = PREFIX + "§cRight Leg Y";
				RIGHTLEG_ITEM_NAME_Z = PREFIX + "§cRight Leg Z";
					
				BODY_ITEM_NAME_X = PREFIX + "§cBody X";
				BODY_ITEM_NAME_Y = PREFIX + "§cBody Y";
				BODY_ITEM_NAME_Z = PREFIX + "§cBody Z";
						
				HEAD_ITEM_NAME_X = PREFIX + "§cHead X";
				HEAD_ITEM_NAME_Y = PREFIX + "§cHead Y";
				HEAD_ITEM_NAME_Z = PREFIX + "§cHead Z";
						
				FIGURE_SEAT = PREFIX + "§cSeat";
				FIGURE_RUNNING = PREFIX + "§cRunning";
				FIGURE_GIVEFLOWER = PREFIX + "§cGiveFlower";
				FIGURE_GHOST = PREFIX + "§cGhost";
				break;
			}
			case DE:{
				NOTPLAYER = PREFIX + "§7Du musst ein Spieler sein!";
				PERMISSION = PREFIX + "§7Keine Rechte! §8(§cArmorStandEdit.admin§8)";
				SENDMESSAGE = PREFIX + "§7Information wurde zum ArmorStand gesendet.";
				
				GUI_ITEM_NAME = PREFIX + "§cGUI Werkzeug";
				SUMMON_ITEM_NAME = PREFIX + "§cBeschwören Werkzeug";
				ROTATION_ITEM_NAME = PREFIX + "§cRotierung Werkzeug";
				NEXT_ITEM_NAME = PREFIX + "§cNächste Reihe";

				MOVE_ITEM_NAME_X = PREFIX + "§cBewegung X";
				MOVE_ITEM_NAME_Y = PREFIX + "§cBewegung Y";
				MOVE_ITEM_NAME_Z = PREFIX + "§cBewegung Z";
						
				LEFTARM_ITEM_NAME_X = PREFIX + "§cLinker Arm X";
				LEFTARM_ITEM_NAME_Y = PREFIX + "§cLinker Arm Y";
				LEFTARM_ITEM_NAME_Z = PREFIX + "§cLinker Arm Z";
						
				RIGHTARM_ITEM_NAME_X = PREFIX + "§cRechter Arm X";
				RIGHTARM_ITEM_NAME_Y = PREFIX + "§cRechter Arm Y";
				RIGHTARM_ITEM_NAME_Z = PREFIX + "§cRechter Arm Z";
						
				LEFTLEG_ITEM_NAME_X = PREFIX + "§cLinkes Bein X";
				LEFTLEG_ITEM_NAME_Y = PREFIX + "§cLinkes Bein Y";
				LEFTLEG_ITEM_NAME_Z = PREFIX + "§cLinkes Bein Z";
						
				RIGHTLEG_ITEM_NAME_X = PREFIX + "§cRechtes Bein X";
				RIGHTLEG_ITEM_NAME_Y = PREFIX + "§cRechtes Bein Y";
				RIGHTLEG_ITEM_NAME_Z = PREFIX + "§cRechtes Bein Z";
					
				BODY_ITEM_NAME_X = PREFIX + "§cKörper X";
				BODY_ITEM_NAME_Y = PREFIX + "§cKörper Y";
				BODY_ITEM_NAME_Z = PREFIX + "§cKörper Z";
						
				HEAD_ITEM_NAME_X = PREFIX + "§cKopf X";
				HEAD_ITEM_NAME_Y = PREFIX + "§cKopf Y";
				HEAD_ITEM_NAME_Z = PREFIX + "§cKopf Z";
						
				FIGURE_SEAT = PREFIX + "§cSitzen";
				FIGURE_RUNNING = PREFIX + "§cRennen";
				FIGURE_GIVEFLOWER = PREFIX + "§cBlume geben";
				FIGURE_GHOST = PREFIX + "§cGeist";
				break;
			}
			// Reached by any enum constant other than EN and DE, which gets the English texts.
			default:{
				NOTPLAYER = PREFIX + "§7You must be a Player!";
				PERMISSION = PREFIX + "§7No Permission! §8(§cArmorStandEdit.admin§8)";
				SENDMESSAGE = PREFIX + "§7Information was send to ArmorStand.";
				
				GUI_ITEM_NAME = PREFIX + "§cGUI Tool";
				SUMMON_ITEM_NAME = PREFIX + "§cSummon Tool";
				ROTATION_ITEM_NAME = PREFIX + "§cRotation Tool";
				NEXT_ITEM_NAME = PREFIX + "§cNext Row";

				MOVE_ITEM_NAME_X = PREFIX + "§cMove X";
				MOVE_ITEM_NAME_Y = PREFIX + "§cMove Y";
				MOVE_ITEM_NAME_Z = PREFIX + "§cMove Z";
						
				LEFTARM_ITEM_NAME_X = PREFIX + "§cLeft Arm X";
				LEFTARM_ITEM_NAME_Y = PREFIX + "§cLeft Arm Y";
				LEFTARM_ITEM_NAME_Z = PREFIX + "§cLeft Arm Z";
						
				RIGHTARM_ITEM_NAME_X = PREFIX + "§cRight Arm X";
				RIGHTARM_ITEM_NAME_Y = PREFIX + "§cRight Arm Y";
				RIGHTARM_ITEM_NAME_Z = PREFIX + "§cRight Arm Z";
						
				LEFTLEG_ITEM_NAME_X = PREFIX + "§cLeft Leg X";
				LEFTLEG_ITEM_NAME_Y = PREFIX + "§cLeft Leg Y";
				LEFTLEG_ITEM_NAME_Z = PREFIX + "§cLeft Leg Z";
						
				RIGHTLEG_ITEM_NAME_X = PREFIX + "§cRight Leg X";
				RIGHTLEG_ITEM_NAME_Y = PREFIX + "§cRight Leg Y";
				RIGHTLEG_ITEM_NAME_Z = PREFIX + "§cRight Leg Z";
					
				BODY_ITEM_NAME_X = PREFIX + "§cBody X";
				BODY_ITEM_NAME_Y = PREFIX + "§cBody Y";
				BODY_ITEM_NAME_Z = PREFIX + "§cBody Z";
						
				HEAD_ITEM_NAME_X = PREFIX + "§cHead X";
				HEAD_ITEM_NAME_Y = PREFIX + "§cHead Y";
				HEAD_ITEM_NAME_Z = PREFIX + "§cHead Z";
						
				FIGURE_SEAT = PREFIX + "§cSeat";
				FIGURE_RUNNING = PREFIX + "§cRunning";
				FIGURE_GIVEFLOWER = PREFIX + "§cGiveFlower";
				FIGURE_GHOST = PREFIX + "§cGhost";
				break;
			}
		}
		
		// Reset players in edit mode to the first row so their tools show the new names
		for(Player player : Bukkit.getOnlinePlayers()){
			// players holds names, not Player objects, so membership is checked by name, and the
			// same name keys playersRow.
			if(ArmorStandEdit.players.contains(player.getName())){
				// The stored row index is reset before switchRow so it matches ROW_0.
				ArmorStandEdit.playersRow.put(player.getName(), 0);
				
				ArmorStandEditAPI.switchRow(player, RowEnums.ROW_0);
			}
		}
	}

	/**
	 * Returns null if neither setSystemLanguage nor translate has run yet.
	 */
	public LanguageEnums getSystemLanguage() {
		return systemLanguage;
	}

	public void setSystemLanguage(LanguageEnums systemLanguage) {
		this.systemLanguage = systemLanguage;
	}

	public String getConfig() {
		return config;
	}

	public String getLanguages() {
		return languages;
	}

	public String getDirectory() {
		return directory;
	}

	public String getLanguage() {
		return language;
	}
}
