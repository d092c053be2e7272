// Stand-in for the SlashBlade mod, written from AnvilEnchant's calls.
package mods.flammpfeil.slashblade.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.enchantment.Enchantment;

public class EnchantHelper {
	/** The enchantments that count as rare: of the stand-in's, thorns, fire aspect, looting and infinity. */
	public static final Set<Enchantment> rare = new HashSet<Enchantment>(Arrays.asList(
			Enchantment.field_77331_b[7], Enchantment.field_77331_b[20], Enchantment.field_77331_b[21], Enchantment.field_77331_b[51]));
}
