// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package net.minecraftforge.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.item.ItemStack;

/** Posted by the anvil when both of its slots hold an item; a listener may set the output and its costs. */
public class AnvilUpdateEvent extends Event {
	public final ItemStack left;
	public final ItemStack right;
	public final String name;
	public int cost;
	public ItemStack output;
	public int materialCost;

	public AnvilUpdateEvent(ItemStack left, ItemStack right, String name, int cost) {
		this.left = left;
		this.right = right;
		this.name = name;
		this.cost = cost;
	}
}
