/*
 * Tests the chat prompts that the armor stand's menu starts. Before each test the menu for stand 1
 * is opened. The tests then click menu slots, type chat lines at the console and check what gets
 * printed. A line typed at an open prompt is used by the action and is not shown as chat, unless
 * the prompt was cancelled first.
 */
package de.lorrifen.ase;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class ChatTest extends ConsoleTest {

	@Before
	public void openTheMenu() throws Exception {
		// Turns edit mode on and spawns stand 1 with the summon tool in slot 0, the slot held by
		// default. It then uses the GUI tool in slot 1 on stand 1, which opens its menu.
		run("/armorstandedit", "use", "hold 1", "use stand 1");
	}

	@Test
	public void changeSkullGivesThatPlayersHeadAndRefusesAnEmptyName() throws Exception {
		run("click 22");
		// An empty line is refused and the prompt stays open, so the next line still sets the
		// head.
		assertTrue(run("chat").contains("Write a valid name."));
		assertTrue(run("chat Notch", "show").contains("helmet SKULL_ITEM:3 \"Notch\" owner Notch"));
	}

	@Test
	public void changeNameSetsColoursAndPlaceholdersAndClearName() throws Exception {
		run("click 31");
		String out = run("chat &aHi %myname% %online%/%slots% %motd% %developer%", "show");
		// The &a colour code is gone from the output. The placeholders become the player's name,
		// the online count, the stub server's 20 slots, its MOTD and the developer.
		assertTrue(out.contains("name Hi Steve 1/20 A Minecraft Server ExampleDev, name visible true"));
		// The menu is opened again because the prompt ended with the line that set the name.
		run("use stand 1", "click 31");
		assertTrue(run("chat !clearname", "show").contains("name , name visible false"));
	}

	@Test
	public void chatActionsAreCancelledByCancelAndByClickingAStand() throws Exception {
		run("click 31");
		String out = run("chat !cancel", "chat Bob", "show");
		// After !cancel, "Bob" is ordinary chat and the name stays null.
		assertTrue(out.contains("You canceled the chat action!") && out.contains("<Steve> Bob") && out.contains("name null"));
		run("use stand 1", "click 31");
		// Using the stand while a prompt is open cancels that prompt.
		assertTrue(run("use stand 1").contains("The chat action was canceled!"));
		// Closing the menu starts no new prompt, so "Bob" passes through as chat.
		assertTrue(run("close", "chat Bob").contains("<Steve> Bob"));
	}

	@Test
	public void moveArmorStandBringsItToThePlayer() throws Exception {
		// Slot 53 opens the settings page and its slot 22 starts the move prompt. The stand starts
		// at 0 64 0, so the distance to 3 64 4 is sqrt(9 + 16) = 5 blocks.
		String out = run("click 53", "click 22", "tp 3 64 4", "chat !here", "show");
		assertTrue(out.contains("ArmorStand was moved. (5 Blocks)."));
		assertTrue(out.contains("stand 1: 3.00 64.00 4.00"));
	}

	@Test
	public void cloneArmorStandCopiesItToThePlayer() throws Exception {
		// A helmet and several flipped flags are set first so the clone's copy can be checked.
		// Slot 24 of the settings page starts the clone prompt.
		run("put 11 DIAMOND_HELMET", "click 53", "click 10", "click 11", "click 12", "click 14", "click 15", "click 16", "click 24", "tp 2 64 0");
		// Splitting on "stand N: " leaves the text before stand 1 in [0], the original in [1] and
		// the clone in [2].
		String[] stands = run("chat !here", "show").split("stand \\d: ");
		assertTrue(stands[2].startsWith("2.00 64.00 0.00"));
		assertTrue(stands[1].contains("helmet DIAMOND_HELMET:0") && stands[1].contains("small true"));
		// Everything after each stand's first line must match, so the clone has the same equipment
		// and flags.
		assertEquals(stands[1].substring(stands[1].indexOf('\n')), stands[2].substring(stands[2].indexOf('\n')));
	}

	@Test
	public void developerLineShowsTheCredits() throws Exception {
		// The credits are printed with no prompt open, and the line is never broadcast as chat.
		String out = run("chat #ASEdev");
		assertTrue(out.contains("ArmorStandEdit by ExampleDev") && out.contains("» ArmorStandEdit"));
		assertFalse(out.contains("<Steve>"));
	}
}
