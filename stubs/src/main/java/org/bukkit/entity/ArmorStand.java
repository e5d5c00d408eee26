// Stand-in for Bukkit 1.8.8's ArmorStand: its equipment, six poses and flags.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.EulerAngle;

public class ArmorStand extends Entity {
	private ItemStack itemInHand;
	private ItemStack boots;
	private ItemStack leggings;
	private ItemStack chestplate;
	private ItemStack helmet;
	private EulerAngle bodyPose = EulerAngle.ZERO;
	/**
	 * Every pose starts at zero in this stub, whereas in Minecraft a new stand's arms and legs
	 * start slightly angled, for example the left arm at -10, 0, -10 degrees.
	 */
	private EulerAngle leftArmPose = EulerAngle.ZERO;
	private EulerAngle rightArmPose = EulerAngle.ZERO;
	private EulerAngle leftLegPose = EulerAngle.ZERO;
	private EulerAngle rightLegPose = EulerAngle.ZERO;
	private EulerAngle headPose = EulerAngle.ZERO;
	private boolean basePlate = true;
	private boolean gravity = true;
	private boolean visible = true;
	private boolean arms;
	private boolean small;

	public ArmorStand(Location location) {
		super(location);
	}

	// as on a server, an empty slot gives an AIR item
	private static ItemStack orAir(ItemStack item) {
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public ItemStack getItemInHand() {
		return orAir(itemInHand);
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}

	public ItemStack getBoots() {
		return orAir(boots);
	}

	public void setBoots(ItemStack item) {
		boots = item;
	}

	public ItemStack getLeggings() {
		return orAir(leggings);
	}

	public void setLeggings(ItemStack item) {
		leggings = item;
	}

	public ItemStack getChestplate() {
		return orAir(chestplate);
	}

	public void setChestplate(ItemStack item) {
		chestplate = item;
	}

	public ItemStack getHelmet() {
		return orAir(helmet);
	}

	public void setHelmet(ItemStack item) {
		helmet = item;
	}

	public EulerAngle getBodyPose() {
		return bodyPose;
	}

	public void setBodyPose(EulerAngle pose) {
		bodyPose = pose;
	}

	public EulerAngle getLeftArmPose() {
		return leftArmPose;
	}

	public void setLeftArmPose(EulerAngle pose) {
		leftArmPose = pose;
	}

	public EulerAngle getRightArmPose() {
		return rightArmPose;
	}

	public void setRightArmPose(EulerAngle pose) {
		rightArmPose = pose;
	}

	public EulerAngle getLeftLegPose() {
		return leftLegPose;
	}

	public void setLeftLegPose(EulerAngle pose) {
		leftLegPose = pose;
	}

	public EulerAngle getRightLegPose() {
		return rightLegPose;
	}

	public void setRightLegPose(EulerAngle pose) {
		rightLegPose = pose;
	}

	public EulerAngle getHeadPose() {
		return headPose;
	}

	public void setHeadPose(EulerAngle pose) {
		headPose = pose;
	}

	public boolean hasBasePlate() {
		return basePlate;
	}

	public void setBasePlate(boolean basePlate) {
		this.basePlate = basePlate;
	}

	public boolean hasGravity() {
		return gravity;
	}

	public void setGravity(boolean gravity) {
		this.gravity = gravity;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean hasArms() {
		return arms;
	}

	public void setArms(boolean arms) {
		this.arms = arms;
	}

	public boolean isSmall() {
		return small;
	}

	public void setSmall(boolean small) {
		this.small = small;
	}

	@Override
	public String toString() {
		return getLocation()
				+ "\n  head " + headPose + ", body " + bodyPose + ", left arm " + leftArmPose + ", right arm " + rightArmPose
				+ ", left leg " + leftLegPose + ", right leg " + rightLegPose
				+ "\n  helmet " + getHelmet() + ", chestplate " + getChestplate() + ", leggings " + getLeggings()
				+ ", boots " + getBoots() + ", in hand " + getItemInHand()
				+ "\n  name " + getCustomName() + ", name visible " + isCustomNameVisible() + ", arms " + arms + ", base plate " + basePlate
				+ ", small " + small + ", gravity " + gravity + ", visible " + visible;
	}
}
