/*
 * Tests the armorstandedit command and the plug-in's enable and disable. It covers the config file
 * that enable writes, choosing the language, checking permissions, the seven edit-mode tools, and
 * how join and disable treat players in edit mode. A new Console starts a new server, so a
 * config.yml written by hand is read on the next enable.
 */
package de.lorrifen.ase;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

import standin.Console;

public class CommandTest extends ConsoleTest {

	@Test
	public void enableWritesTheConfigAndKeepsItsLanguage() throws Exception {
		// ConsoleTest deletes config.yml before each test, so enable writes the default language,
		// EN.
		assertEquals("Language: EN", config());
		Files.write(Paths.get("ArmorStandEdit/config.yml"), "Language: DE\n".getBytes(StandardCharsets.UTF_8));
		// The next enable must read DE and leave the file as it is.
		console = new Console();
		assertTrue(run("/armorstandedit", "show").contains("Beschwören Werkzeug"));
		assertEquals("Language: DE", config());
	}

	@Test
	public void enableReadsTheLanguageInAnyCaseAndFallsBackToEnglish() throws Exception {
		Files.write(Paths.get("ArmorStandEdit/config.yml"), "Language: de\n".getBytes(StandardCharsets.UTF_8));
		console = new Console();
		assertTrue(run("/armorstandedit", "show").contains("Beschwören Werkzeug"));
		Files.write(Paths.get("ArmorStandEdit/config.yml"), "Language: FR\n".getBytes(StandardCharsets.UTF_8));
		// An unknown language falls back to English.
		console = new Console();
		// Steve is still in edit mode: joining gives him the tools again
		assertTrue(run("show").contains("Summon Tool"));
	}

	@Test
	public void commandTurnsEditModeOnAndOff() throws Exception {
		String on = run("/armorstandedit", "show");
		// Row 0 fills hotbar slots 0 to 6. The dye's data value is the only thing that tells the
		// three move tools apart by item.
		for(String tool : new String[] {"0 SLIME_BALL:0 \" » ASE ➜ Summon Tool\"", "1 BOOK:0 \" » ASE ➜ GUI Tool\"", "2 FIREWORK_CHARGE:0 \" » ASE ➜ Rotation Tool\"",
				"3 INK_SACK:1 \" » ASE ➜ Move X\"", "4 INK_SACK:10 \" » ASE ➜ Move Y\"", "5 INK_SACK:4 \" » ASE ➜ Move Z\"", "6 PAPER:0 \" » ASE ➜ Next Row\""}) {
			assertTrue(tool, on.contains(tool));
		}
		String off = run("/armorstandedit", "show");
		assertTrue(off.contains("Disabled ArmorStandEdit."));
		assertFalse(off.contains("Summon Tool"));
	}

	@Test
	public void commandRefusesPlayersWithoutPermissionAndTheConsole() throws Exception {
		// The stub grants permissions only to operators, so deop takes the permission away.
		assertTrue(run("deop", "/armorstandedit").contains("[Steve]  » ASE ➜ No Permission! (ArmorStandEdit.admin)"));
		assertTrue(run("console armorstandedit").contains("[Console]  » ASE ➜ You must be a Player!"));
		// Neither sender that was refused is put in edit mode.
		assertFalse(ArmorStandEdit.players.contains("Steve"));
	}

	@Test
	public void languageSwitchesSavesAndRenamesTheTools() throws Exception {
		// Using Next Row moves Steve to row 1 first. After the switch he must have the row-0
		// tools, with their German names.
		String out = run("/armorstandedit", "hold 6", "use", "/armorstandedit lang DE", "show");
		assertTrue(out.contains("Language was updatet!"));
		assertTrue(out.contains("0 SLIME_BALL:0 \" » ASE ➜ Beschwören Werkzeug\""));
		assertEquals("Language: DE", config());
	}

	@Test
	public void languageArgumentsAreChecked() throws Exception {
		// An unknown value prints the language list last: EN, then DE.
		assertTrue(run("/armorstandedit language XX").endsWith("Languages:\n[Steve]  » ASE ➜ EN\n[Steve]  » ASE ➜ DE\n"));
		// A missing value, an unknown subcommand and an extra argument each print the usage line.
		for(String line : new String[] {"/armorstandedit lang", "/armorstandedit size DE", "/armorstandedit lang DE EN"}) {
			assertTrue(line, run(line).contains("/ArmorStandEdit [language,lang] [Value]."));
		}
		// Refused arguments leave the config unchanged.
		assertEquals("Language: EN", config());
	}

	@Test
	public void joinPutsEditModeBackOnRowZero() throws Exception {
		// Steve leaves while on row 1. Joining again must give him row 0 in the saved language.
		String out = run("/armorstandedit", "/armorstandedit lang DE", "hold 6", "use", "quit", "join", "show");
		assertTrue(out.contains("0 SLIME_BALL:0 \" » ASE ➜ Beschwören Werkzeug\""));
		assertEquals(0, (int) ArmorStandEdit.playersRow.get("Steve"));
	}

	@Test
	public void disableClearsTheToolsOfPlayersInEditMode() throws Exception {
		run("/armorstandedit");
		// Stopping the server disables the plug-in, which must take the tools out of Steve's
		// inventory.
		console.stop();
		assertFalse(run("show").contains("Summon Tool"));
	}
}
