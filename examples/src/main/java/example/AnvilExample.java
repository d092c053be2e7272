/*
 * Runs one anvil combination outside the tests by posting a single AnvilUpdateEvent on the Forge
 * bus after the mod's pre-init, then prints the output's enchantments, name, costs and tag
 * counters.
 */
package example;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.util.Collections;

import mods.flammpfeil.slashblade.ItemSlashBlade;
import mods.flammpfeil.slashblade.anvilenchant.AnvilEnchant;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;

/** Does the host's part: loads AnvilEnchant, puts a blade and a book of fire aspect II in the anvil and prints the result. */
public class AnvilExample {

	public static void main(String[] args) throws Exception {
		// Loading first runs the mod's pre-init handlers, which the post below depends on to
		// produce an output.
		Loader.load(AnvilEnchant.class, Side.SERVER, new File("config"));
		ItemStack blade = new ItemStack(new ItemSlashBlade(), 1, 0);
		// With 1000 ProudSoul the test's matching case leaves 500 and a RepairCount of 5.
		ItemSlashBlade.ProudSoul.set(ItemSlashBlade.getItemTagCompound(blade), 1000);
		ItemStack book = new ItemStack(new ItemEnchantedBook(), 1, 0);
		EnchantmentHelper.func_82782_a(Collections.singletonMap(20, 2), book);

		AnvilUpdateEvent event = new AnvilUpdateEvent(blade, book, "Flame Blade", 0);
		MinecraftForge.EVENT_BUS.post(event);
		// The prints read event.output directly, so the example relies on this combination
		// succeeding.
		NBTTagCompound tag = ItemSlashBlade.getItemTagCompound(event.output);
		System.out.println("enchantments (id=level): " + EnchantmentHelper.func_82781_a(event.output));
		System.out.println("name: " + event.output.func_82833_r() + ", cost: " + event.cost + ", materialCost: " + event.materialCost);
		System.out.println("ProudSoul: " + ItemSlashBlade.ProudSoul.get(tag) + " (was 1000), RepairCount: " + ItemSlashBlade.RepairCount.get(tag));
	}
}
