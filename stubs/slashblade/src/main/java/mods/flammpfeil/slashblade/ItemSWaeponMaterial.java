// Stand-in for the SlashBlade mod, written from AnvilEnchant's calls.
package mods.flammpfeil.slashblade;

import net.minecraft.item.Item;

public class ItemSWaeponMaterial extends Item {
}
