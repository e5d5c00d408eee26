/*
 * Tests the edit-mode hotbar tools: summon, move, rotation, the pose rows reached with Next Row in
 * slot 6, and the figure presets on the last row. Each "use stand 1" applies the held tool to
 * stand 1 once.
 */
package de.lorrifen.ase;

import static org.junit.Assert.*;

import org.junit.Test;

public class ToolsTest extends ConsoleTest {

	@Test
	public void summonToolSpawnsAStandAtThePlayer() throws Exception {
		// The stand spawns at the player's position, with yaw 0.
		assertTrue(run("/armorstandedit", "tp 5 70 -3", "hold 0", "use", "show").contains("stand 1: 5.00 70.00 -3.00 yaw 0.0"));
	}

	@Test
	public void nextRowCyclesTheFiveRows() throws Exception {
		run("/armorstandedit", "hold 6");
		// Five uses of Next Row go through rows 1 to 4 and then back to row 0. Each pair holds the
		// first and last tool names of a row.
		String[][] rows = {{"Left Arm X", "Right Arm Z"}, {"Left Leg X", "Right Leg Z"}, {"Body X", "Head Z"}, {"Seat", "Ghost"}, {"Summon Tool", "Move Z"}};
		for(String[] row : rows) {
			String out = run("use", "show");
			assertTrue(row[0], out.contains("0 ") && out.contains(row[0]) && out.contains(row[1]) && out.contains("6 PAPER:0 \" » ASE ➜ Next Row\""));
		}
	}

	@Test
	public void moveAndRotationToolsMoveAndTurnTheStand() throws Exception {
		// The stand starts at 0 64 0. One X use, two Y uses and three Z uses give moves of 0.1 per
		// use. One use of the rotation tool adds 10 to the yaw.
		String out = run("/armorstandedit", "use", "hold 3", "use stand 1", "hold 4", "use stand 1", "use stand 1",
				"hold 5", "use stand 1", "use stand 1", "use stand 1", "hold 2", "use stand 1", "show");
		assertTrue(out.contains("stand 1: 0.10 64.20 0.30 yaw 10.0"));
	}

	@Test
	public void poseToolsTurnTheirPartAboutTheirAxis() throws Exception {
		run("/armorstandedit", "use");
		// The slot in hotbar position n is used n + 1 times, so slots 0 to 2 end at 10/20/30 and
		// slots 3 to 5 at 40/50/60. That shows each use turns 10 degrees. It also shows slots 0 to
		// 2 and 3 to 5 are the X/Y/Z tools of two parts: the arms, the legs, then the body and
		// head.
		for(int row = 1; row <= 3; row++) {
			run("hold 6", "use");
			for(int slot = 0; slot < 6; slot++) {
				run("hold " + slot);
				for(int click = 0; click <= slot; click++) {
					run("use stand 1");
				}
			}
		}
		assertTrue(run("show").contains("head 40/50/60, body 10/20/30, left arm 10/20/30, right arm 40/50/60, left leg 10/20/30, right leg 40/50/60"));
	}

	@Test
	public void figureToolsGiveTheWholePose() throws Exception {
		// Four uses of Next Row reach row 4, whose tools run from Seat to Ghost.
		run("/armorstandedit", "use", "hold 6", "use", "use", "use", "use");
		assertTrue(run("hold 0", "use stand 1", "show").contains("left arm -20/0/0, right arm -20/0/0, left leg -90/0/0, right leg -90/0/0"));
		assertTrue(run("hold 1", "use stand 1", "show").contains("left arm 40/0/0, right arm -40/0/0, left leg -40/0/0, right leg 40/0/0"));
		String flower = run("hold 2", "use stand 1", "show");
		assertTrue(flower.contains("left arm 0/0/0, right arm -90/0/0, left leg 0/0/0") && flower.contains("in hand RED_ROSE:0"));
		String ghost = run("hold 3", "use stand 1", "show");
		assertTrue(ghost.contains("left arm -90/0/0, right arm -90/0/0") && ghost.contains("arms true") && ghost.contains("gravity true, visible false"));
	}
}
