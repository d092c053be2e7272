/*
 * Mod entry point. preInit reads the waterOriginDelete setting, takes a render ID from the proxy
 * for its side, builds and registers the faucet and stream blocks, and adds one recipe for each
 * faucet variant. The static fields it fills (blockFaucet, blockWater, renderID and
 * waterOriginDelete) are read directly by BlockFaucet and BlockWater.
 */
package ecru.Faucet;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

@Mod(modid = "mod_ecru_Faucet_Forge", name = "Faucet", version = "1.0.2a")
public class mod_Faucet {

	/**
	 * The class named for each side is placed here. CommonProxy returns -1 from getNewRenderType
	 * and registers nothing.
	 */
	@SidedProxy(
		clientSide = "ecru.Faucet.client.ClientProxy",
		serverSide = "ecru.Faucet.CommonProxy")
	public static CommonProxy proxy;
	
	public static int renderID;
	
	public static Block blockFaucet;
	public static Block blockWater;
	
	public Item ItemFaucet;
	public Item ItemWater;
	
	public static int BlockID_Faucet;
	public static int BlockID_Water;
	
	public static int texId = 225;
	public static int texId2 = 114;
	/**
	 * preInit replaces it with the config value; false, the config's default, if reading fails.
	 */
	public static boolean waterOriginDelete = false;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		
		Configuration cfg = new Configuration(event.getSuggestedConfigurationFile());
		
		try {
            cfg.load();
            Property waterOriginDeleteProp = cfg.get(Configuration.CATEGORY_GENERAL, "waterOriginDelete", false);
			waterOriginDeleteProp.comment = "the source of a river is deleted. (true/false)";
			waterOriginDelete = waterOriginDeleteProp.getBoolean(false);
		} catch (Exception e) {
		} finally {
			// Saving in finally writes the property and its comment back even when reading threw.
			cfg.save();
		}

		renderID = proxy.getNewRenderType();
		proxy.registerRenderers();
		proxy.registerTextures();

		blockFaucet = new BlockFaucet()
		    .func_149647_a(CreativeTabs.field_78028_d)
		    .func_149711_c(0.4F)
		    .func_149663_c("blockFaucet");

		blockWater = new BlockWater()
			.func_149711_c(0.0F)
			.func_149663_c("blockWater");
        
		// blockFaucet uses ItemWater as its item, whose methods pass stack meta through unchanged;
		// blockWater gets the default item.
		GameRegistry.registerBlock(blockFaucet, ItemWater.class, "blockFaucet");
		GameRegistry.registerBlock(blockWater, "blockWater");
		
		// The two shapes are the same rows in reverse order; one yields meta 0 and the other meta
		// 4.
		GameRegistry.addRecipe(new ItemStack(blockFaucet, 1, 0), 
		new Object[] { "YYX", "XXX", "XYX", 'X', new ItemStack(Items.field_151042_j, 1), 'Y', new ItemStack(Items.field_151137_ax, 1)});
		GameRegistry.addRecipe(new ItemStack(blockFaucet, 1, 4),
        new Object[] { "XXX", "XYX", "YYX", 'X', new ItemStack(Items.field_151042_j, 1), 'Y', new ItemStack(Items.field_151137_ax, 1)});

		proxy.registerTextures();

    }
	
	
}
