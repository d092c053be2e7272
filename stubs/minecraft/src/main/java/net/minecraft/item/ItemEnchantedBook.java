// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package net.minecraft.item;

public class ItemEnchantedBook extends Item {
}
