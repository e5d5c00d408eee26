/*
 * Builds the items the editor hands out and applies what its tools do to an armor stand. switchRow
 * clears the hotbar and lays out one of five tool rows. editArmorStand moves, rotates or turns one
 * body part by a fixed step per use. formFigure sets one of four preset poses. cloneArmorStand
 * copies the stand stored for a player in playersArmorStand onto a newly spawned one. Item names
 * and the player-to-stand map come from ArmorStandEdit's static members.
 */
package de.lorrifen.ase.api;

import static de.lorrifen.ase.ArmorStandEdit.*;

import de.lorrifen.ase.utils.ArmorEnums;
import de.lorrifen.ase.utils.FigureEnums;
import de.lorrifen.ase.utils.RowEnums;

import java.util.Arrays;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.util.EulerAngle;

public class ArmorStandEditAPI {
	
	// Schritte eines Rechtsklicks
	private static final double MOVE = 0.1;
	/**
	 * Degrees added to the yaw per use, so 36 uses make a full turn.
	 */
	private static final float ROTATE = 10;
	/**
	 * The same ten degrees for a body-part pose, in radians (about 0.1745), because EulerAngle
	 * components are radians.
	 */
	private static final double TURN = Math.toRadians(10);
	
	public static ItemStack createItem(String name, Material material, int amount, int subId, String... lore) {
		// The cast to short turns subId into the item's data value, which picks one variant of the
		// material.
		ItemStack itemStack = new ItemStack(material, amount, (short) subId);
		ItemMeta itemMeta = itemStack.getItemMeta();
		itemMeta.setDisplayName(name);
		// With no lore arguments the varargs array is empty, so an empty list is passed rather
		// than null.
		itemMeta.setLore(Arrays.asList(lore));
		itemStack.setItemMeta(itemMeta);
		return itemStack;
	}
	
	public static ItemStack createArmor(int red, int green, int blue, Material material, int amount, int subId) {
		ItemStack itemStack = new ItemStack(material, amount, (short) subId);
		// The cast holds only for a material whose meta is LeatherArmorMeta; any other material
		// throws ClassCastException here.
		LeatherArmorMeta leatherArmorMeta = (LeatherArmorMeta) itemStack.getItemMeta();
		// Bukkit's Color.fromRGB accepts each component only from 0 to 255.
		leatherArmorMeta.setColor(Color.fromRGB(red, green, blue));
		itemStack.setItemMeta(leatherArmorMeta);
		return itemStack;
	}
	
	public static ItemStack createBook(String name, boolean enabled, String state) {
		// Enabled gives an ENCHANTED_BOOK and disabled a plain BOOK; state becomes the only lore
		// line.
		return createItem(name, enabled ? Material.ENCHANTED_BOOK : Material.BOOK, 1, 0, state);
	}
	
	public static ItemStack createSkull(String name, String owner, int amount) {
		ItemStack itemStack = new ItemStack(Material.SKULL_ITEM, amount, (short) 3);
		// The cast to SkullMeta relies on the material being SKULL_ITEM.
		SkullMeta skullMeta = (SkullMeta) itemStack.getItemMeta();
		skullMeta.setDisplayName(name);
		skullMeta.setOwner(owner);
		itemStack.setItemMeta(skullMeta);
		return itemStack;
	}
	
	public static void FillGUI(String name, Material material, int size, Inventory inventory, int amount, int subId) {
		// Each slot gets its own new ItemStack with no lore, from slot 0 up to size - 1, so size
		// must not exceed the inventory's size.
		for(int slot = 0; slot < size; slot++) {
			inventory.setItem(slot, createItem(name, material, amount, subId));
		}
	}
	
	public static ArmorStand createDefaultArmorStand(Player player) {
		return player.getWorld().spawn(player.getLocation(), ArmorStand.class);
	}
	
	public static void switchRow(Player player, RowEnums rowEnums) {
		PlayerInventory inventory = player.getInventory();
		// All nine hotbar slots are emptied first, so tools of the previous row do not linger in
		// slots the new layout leaves empty, for example slots 4, 5, 7 and 8 for ROW_4.
		for(int slot = 0; slot < 9; slot++) {
			inventory.setItem(slot, null);
		}
		
		switch (rowEnums) {
		case ROW_0:
			inventory.setItem(0, createItem(SUMMON_ITEM_NAME, Material.SLIME_BALL, 1, 0));
			inventory.setItem(1, createItem(GUI_ITEM_NAME, Material.BOOK, 1, 0));
			inventory.setItem(2, createItem(ROTATION_ITEM_NAME, Material.FIREWORK_CHARGE, 1, 0));
			// setTools fills three slots starting at the given one, so the X, Y and Z movers land
			// in slots 3, 4 and 5.
			setTools(inventory, 3, MOVE_ITEM_NAME_X, MOVE_ITEM_NAME_Y, MOVE_ITEM_NAME_Z);
			break;
		case ROW_1:
			setTools(inventory, 0, LEFTARM_ITEM_NAME_X, LEFTARM_ITEM_NAME_Y, LEFTARM_ITEM_NAME_Z);
			setTools(inventory, 3, RIGHTARM_ITEM_NAME_X, RIGHTARM_ITEM_NAME_Y, RIGHTARM_ITEM_NAME_Z);
			break;
		case ROW_2:
			setTools(inventory, 0, LEFTLEG_ITEM_NAME_X, LEFTLEG_ITEM_NAME_Y, LEFTLEG_ITEM_NAME_Z);
			setTools(inventory, 3, RIGHTLEG_ITEM_NAME_X, RIGHTLEG_ITEM_NAME_Y, RIGHTLEG_ITEM_NAME_Z);
			break;
		case ROW_3:
			setTools(inventory, 0, BODY_ITEM_NAME_X, BODY_ITEM_NAME_Y, BODY_ITEM_NAME_Z);
			setTools(inventory, 3, HEAD_ITEM_NAME_X, HEAD_ITEM_NAME_Y, HEAD_ITEM_NAME_Z);
			break;
		case ROW_4:
			inventory.setItem(0, createItem(FIGURE_SEAT, Material.ARMOR_STAND, 1, 0));
			inventory.setItem(1, createItem(FIGURE_RUNNING, Material.ARMOR_STAND, 1, 0));
			inventory.setItem(2, createItem(FIGURE_GIVEFLOWER, Material.ARMOR_STAND, 1, 0));
			inventory.setItem(3, createItem(FIGURE_GHOST, Material.ARMOR_STAND, 1, 0));
			break;
		}
		
		// This is set after the switch, so every row ends with the next-row paper in slot 6,
		// beside tools in slots 0 to 5.
		inventory.setItem(6, createItem(NEXT_ITEM_NAME, Material.PAPER, 1, 0));
	}
	
	/**
	 * Three INK_SACK items that differ only by data value (1, 10, 4), one per axis, go into slot,
	 * slot + 1 and slot + 2, so slot + 2 must stay within the hotbar.
	 */
	private static void setTools(PlayerInventory inventory, int slot, String nameX, String nameY, String nameZ) {
		inventory.setItem(slot, createItem(nameX, Material.INK_SACK, 1, 1));
		inventory.setItem(slot + 1, createItem(nameY, Material.INK_SACK, 1, 10));
		inventory.setItem(slot + 2, createItem(nameZ, Material.INK_SACK, 1, 4));
	}
	
	/**
	 * Each call is one step. MOVE_* teleports the stand 0.1 block along one world axis, ROTATE
	 * adds 10 to its yaw, and each body-part case turns that part's pose by TURN about the axis
	 * named in the enum. Example: three HEAD_Y uses take a head pose of (0, 0, 0) to (0, about
	 * 0.524, 0).
	 */
	public static void editArmorStand(Player player, ArmorEnums armorEnums, ArmorStand armorStand) {
		switch (armorEnums) {
		case MOVE_X:
			// Bukkit's getLocation returns a new Location, so add only changes that copy and the
			// stand moves only through teleport.
			armorStand.teleport(armorStand.getLocation().add(MOVE, 0, 0));
			break;
		case MOVE_Y:
			armorStand.teleport(armorStand.getLocation().add(0, MOVE, 0));
			break;
		case MOVE_Z:
			armorStand.teleport(armorStand.getLocation().add(0, 0, MOVE));
			break;
		case ROTATE:
			Location location = armorStand.getLocation();
			// Inside the case body, ROTATE is the float field; the enum constant of the same name
			// is in scope only in the case label.
			location.setYaw(location.getYaw() + ROTATE);
			armorStand.teleport(location);
			break;
		case RIGHT_ARM_X: case RIGHT_ARM_Y: case RIGHT_ARM_Z:
			// EulerAngle values are immutable, so the turned angle returned by turn has to be set
			// back on the stand.
			armorStand.setRightArmPose(turn(armorStand.getRightArmPose(), armorEnums));
			break;
		case LEFT_ARM_X: case LEFT_ARM_Y: case LEFT_ARM_Z:
			armorStand.setLeftArmPose(turn(armorStand.getLeftArmPose(), armorEnums));
			break;
		case RIGHT_LEG_X: case RIGHT_LEG_Y: case RIGHT_LEG_Z:
			armorStand.setRightLegPose(turn(armorStand.getRightLegPose(), armorEnums));
			break;
		case LEFT_LEG_X: case LEFT_LEG_Y: case LEFT_LEG_Z:
			armorStand.setLeftLegPose(turn(armorStand.getLeftLegPose(), armorEnums));
			break;
		case BODY_X: case BODY_Y: case BODY_Z:
			armorStand.setBodyPose(turn(armorStand.getBodyPose(), armorEnums));
			break;
		case HEAD_X: case HEAD_Y: case HEAD_Z:
			armorStand.setHeadPose(turn(armorStand.getHeadPose(), armorEnums));
			break;
		}
	}
	
	// Dreht um die Achse, die der Name des Werkzeugs nennt
	private static EulerAngle turn(EulerAngle angle, ArmorEnums armorEnums) {
		// The axis comes from the enum name's suffix: _X, then _Y, and any other name turns about
		// Z.
		if(armorEnums.name().endsWith("_X")) {
			// turn does not wrap the angle, so 37 X steps give about 6.458 radians rather than a
			// value below 2π.
			return angle.add(TURN, 0, 0);
		}
		if(armorEnums.name().endsWith("_Y")) {
			return angle.add(0, TURN, 0);
		}
		return angle.add(0, 0, TURN);
	}
	
	/**
	 * Switches arms on, resets head and body to zero, then sets all four limbs for the chosen
	 * figure. GIVEFLOWER also puts a flower in the hand and GHOST hides the stand. Other figures
	 * leave the hand item and visibility as they were, so a stand hidden by GHOST stays hidden
	 * after SEAT.
	 */
	public static void formFigure(Player player, FigureEnums figureEnums, ArmorStand armorStand) {
		// Without arms, the arm poses set below would not show.
		armorStand.setArms(true);
		armorStand.setHeadPose(EulerAngle.ZERO);
		armorStand.setBodyPose(EulerAngle.ZERO);
		
		switch (figureEnums) {
		case SEAT:
			// Arguments go left arm, right arm, left leg, right leg; both legs sit at -90 degrees
			// about X.
			pose(armorStand, degrees(-20), degrees(-20), degrees(-90), degrees(-90));
			break;
		case RUNNING:
			// The limbs swing in opposite pairs: the left arm and right leg at +40 degrees, the
			// right arm and left leg at -40.
			pose(armorStand, degrees(40), degrees(-40), degrees(-40), degrees(40));
			break;
		case GIVEFLOWER:
			pose(armorStand, EulerAngle.ZERO, degrees(-90), EulerAngle.ZERO, EulerAngle.ZERO);
			armorStand.setItemInHand(new ItemStack(Material.RED_ROSE));
			break;
		case GHOST:
			pose(armorStand, degrees(-90), degrees(-90), EulerAngle.ZERO, EulerAngle.ZERO);
			armorStand.setVisible(false);
			break;
		}
	}
	
	private static void pose(ArmorStand armorStand, EulerAngle leftArm, EulerAngle rightArm, EulerAngle leftLeg, EulerAngle rightLeg) {
		armorStand.setLeftArmPose(leftArm);
		armorStand.setRightArmPose(rightArm);
		armorStand.setLeftLegPose(leftLeg);
		armorStand.setRightLegPose(rightLeg);
	}
	
	// Arme und Beine schwingen nur nach vorn und hinten, um die X-Achse
	private static EulerAngle degrees(double x) {
		// x is in degrees and only the X component is set, so degrees(-90) gives about (-1.5708,
		// 0, 0).
		return new EulerAngle(Math.toRadians(x), 0, 0);
	}
	
	/**
	 * Expects playersArmorStand to hold a stand under the player's name; the clone is spawned
	 * before any value is read from that stand.
	 */
	public static void cloneArmorStand(Player player) {
		ArmorStand armorStand = playersArmorStand.get(player.getName());
		// The clone appears at the player's location, not at the original stand's location, and
		// the original's yaw is not copied.
		ArmorStand clone = createDefaultArmorStand(player);
		
		clone.setHelmet(armorStand.getHelmet());
		clone.setChestplate(armorStand.getChestplate());
		clone.setLeggings(armorStand.getLeggings());
		clone.setBoots(armorStand.getBoots());
		clone.setItemInHand(armorStand.getItemInHand());
		
		// Head and body are set directly, and the four limbs go through pose in the same order
		// formFigure uses.
		clone.setHeadPose(armorStand.getHeadPose());
		clone.setBodyPose(armorStand.getBodyPose());
		pose(clone, armorStand.getLeftArmPose(), armorStand.getRightArmPose(), armorStand.getLeftLegPose(), armorStand.getRightLegPose());
		
		clone.setCustomName(armorStand.getCustomName());
		clone.setCustomNameVisible(armorStand.isCustomNameVisible());
		clone.setArms(armorStand.hasArms());
		clone.setBasePlate(armorStand.hasBasePlate());
		clone.setSmall(armorStand.isSmall());
		clone.setGravity(armorStand.hasGravity());
		clone.setVisible(armorStand.isVisible());
	}
	
}
