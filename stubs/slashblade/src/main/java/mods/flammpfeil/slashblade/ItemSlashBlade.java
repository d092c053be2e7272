// Stand-in for the SlashBlade mod, written from AnvilEnchant's calls.
package mods.flammpfeil.slashblade;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemSlashBlade extends Item {
	public static final IntTag RepairCount = new IntTag("RepairCounter");
	public static final IntTag ProudSoul = new IntTag("ProudSoul");

	/** The stack's tag, created when missing. */
	public static NBTTagCompound getItemTagCompound(ItemStack stack) {
		if (stack.field_77990_d == null) {
			stack.field_77990_d = new NBTTagCompound();
		}
		return stack.field_77990_d;
	}

	/** An integer kept in a blade's tag under its own key. */
	public static class IntTag {
		private final String key;

		IntTag(String key) {
			this.key = key;
		}

		public int get(NBTTagCompound tag) {
			return tag.func_74762_e(key);
		}

		public void set(NBTTagCompound tag, int value) {
			tag.func_74768_a(key, value);
		}

		/** Adds the amount, unless the sum would fall below zero and force is false: then nothing changes and false is returned. */
		public boolean tryAdd(NBTTagCompound tag, int amount, boolean force) {
			int sum = get(tag) + amount;
			if (sum < 0 && !force) {
				return false;
			}
			set(tag, sum);
			return true;
		}
	}
}
