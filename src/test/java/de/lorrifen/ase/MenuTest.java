/*
 * Tests the stand's menu, opened with the GUI tool. It covers the equipment slots, the RGB dye
 * buttons, the settings toggles, deletion and the languages page. Slots 11, 19, 20, 29 and 38 hold
 * the helmet, the item in hand, the chestplate, the leggings and the boots. Closing the menu puts
 * that equipment on the stand.
 */
package de.lorrifen.ase;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class MenuTest extends ConsoleTest {

	@Before
	public void openTheMenu() throws Exception {
		// Spawns stand 1 with the summon tool and opens its menu with the GUI tool.
		run("/armorstandedit", "use", "hold 1", "use stand 1");
	}

	@Test
	public void menuShowsTheEquipmentAndPutsItOnWhenClosed() throws Exception {
		run("put 11 DIAMOND_HELMET", "put 19 DIAMOND_SWORD", "put 20 DIAMOND_CHESTPLATE", "put 29 DIAMOND_LEGGINGS", "put 38 DIAMOND_BOOTS", "close");
		assertTrue(run("show").contains("helmet DIAMOND_HELMET:0, chestplate DIAMOND_CHESTPLATE:0, leggings DIAMOND_LEGGINGS:0, boots DIAMOND_BOOTS:0, in hand DIAMOND_SWORD:0"));
		// Opening the menu again shows the stand's equipment back in the same slots.
		String menu = run("use stand 1", "show");
		for(String item : new String[] {"11 DIAMOND_HELMET:0", "19 DIAMOND_SWORD:0", "20 DIAMOND_CHESTPLATE:0", "29 DIAMOND_LEGGINGS:0", "38 DIAMOND_BOOTS:0"}) {
			assertTrue(item, menu.contains(item));
		}
	}

	@Test
	public void colourClickShowsTheValueJustSetAndSetArmorPutsItOn() throws Exception {
		// Red starts at 100. A right click raises a colour by 1 and a left click lowers it by 1.
		assertTrue(run("show").contains("14 INK_SACK:1 \"RED\" [» 100/255 «"));
		String out = run("click 14 right", "show");
		assertTrue(out.contains("14 INK_SACK:1 \"RED\" [» 101/255 «"));
		// Slot 15 previews a leather helmet dyed with the current colour.
		assertTrue(out.contains("15 LEATHER_HELMET:0 color 101,0,0"));
		// Blue goes from 0 to 1. Slot 41 puts leather armour in that colour into all four armour
		// slots, and closing the menu puts it on the stand.
		out = run("click 32 right", "click 41", "close", "show");
		assertTrue(out.contains("helmet LEATHER_HELMET:0 color 101,0,1, chestplate LEATHER_CHESTPLATE:0 color 101,0,1, leggings LEATHER_LEGGINGS:0 color 101,0,1, boots LEATHER_BOOTS:0 color 101,0,1"));
	}

	@Test
	public void coloursStayBetweenZeroAndTwoHundredFiftyFive() throws Exception {
		// Green starts at 0, so lowering it is refused.
		assertTrue(run("click 23 left").contains("GREEN cannot be less than 0!"));
		// Blue is put at the top of its range directly, through the plug-in's static map.
		ArmorStandEdit.B.put("Steve", 255);
		assertTrue(run("click 32 right").contains("BLUE cannot be higher than 255!"));
		String out = run("click 14 left", "show");
		// The refused clicks changed nothing, while red still went down to 99.
		assertTrue(out.contains("\"RED\" [» 99/255 «") && out.contains("\"GREEN\" [» 0/255 «") && out.contains("\"BLUE\" [» 255/255 «"));
	}

	@Test
	public void settingsFlipTheStandsFlags() throws Exception {
		// Slot 53 opens the settings page. Each click flips one of the stand's flags.
		String out = run("click 53", "click 10", "click 11", "click 12", "click 14", "click 15", "click 16", "show");
		for(String book : new String[] {"10 ENCHANTED_BOOK:0 \"» Name Visible\" [Enabled]", "11 BOOK:0 \"» Baseplate\" [Disabled]", "12 ENCHANTED_BOOK:0 \"» Arms Visible\" [Enabled]",
				"14 ENCHANTED_BOOK:0 \"» Size\" [Small]", "15 BOOK:0 \"» Gravity\" [No Gravity]", "16 BOOK:0 \"» Visible\" [InVisible]"}) {
			assertTrue(book, out.contains(book));
		}
		assertTrue(out.contains("name visible true, arms true, base plate false, small true, gravity false, visible false"));
		// Slot 36 of the settings page goes back to the GUI page.
		assertTrue(run("click 36", "show").contains("open:  » ASE ➜ GUI"));
	}

	@Test
	public void deleteRemovesTheStand() throws Exception {
		// Slot 20 of the settings page removes the stand.
		assertFalse(run("click 53", "click 20", "show").contains("stand 1"));
	}

	@Test
	public void languagesMenuSwitchesTheLanguage() throws Exception {
		// Slot 30 opens the languages page, and its slot 27 returns to the settings page.
		assertTrue(run("click 53", "click 30", "click 27", "show").contains("open:  » ASE ➜ Settings"));
		// Slot 11 chooses DE, renames the tools and closes the menu.
		String out = run("click 30", "click 11", "show");
		assertTrue(out.contains("Language was updatet!") && out.contains("GUI Werkzeug"));
		assertFalse(out.contains("open:"));
		assertEquals("Language: DE", config());
	}
}
