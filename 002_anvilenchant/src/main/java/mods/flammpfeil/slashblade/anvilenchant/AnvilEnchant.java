/*
 * Adds an anvil recipe that puts one enchantment from an enchanted book or a SlashBlade material
 * item onto a SlashBlade. preInit registers the instance on the Forge event bus. After that,
 * onAnvilUpdate works on a copy of the left stack: it adjusts the copy's RepairCount and ProudSoul
 * tag values, picks one enchantment and level from the right stack, and writes it onto the copy
 * before setting the anvil output and costs.
 */
package mods.flammpfeil.slashblade.anvilenchant;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Map;

import mods.flammpfeil.slashblade.ItemSWaeponMaterial;
import mods.flammpfeil.slashblade.ItemSlashBlade;
import mods.flammpfeil.slashblade.util.EnchantHelper;
import mods.flammpfeil.slashblade.util.SlashBladeAchievementCreateEvent;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;

/**
 * The dependency string makes Forge require the SlashBlade mod and load this one after it, since
 * the handler uses its item classes.
 */
@Mod(modid = AnvilEnchant.modid,
		name = AnvilEnchant.modname,
		version = AnvilEnchant.version,
		dependencies = "required-after:flammpfeil.slashblade"
)
public class AnvilEnchant {

    public static final String modname = "AnvilEnchant";

    public static final String modid = "flammpfeil.slashblade.anvilenchant";
    public static final String version = "mc1.7.10-r1";

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent evt) {
        // Without this registration neither @SubscribeEvent method is ever called.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onAnvilUpdate(AnvilUpdateEvent event){

        ItemStack blade = event.left;
        // Any other left item leaves the event untouched.
        if(!(blade.func_77973_b() instanceof ItemSlashBlade))return;

        ItemStack material = event.right;

        boolean useBook = material.func_77973_b() instanceof ItemEnchantedBook;

        if(useBook || material.func_77973_b() instanceof ItemSWaeponMaterial){

            Map<Integer,Integer> addEnchantMap = EnchantmentHelper.func_82781_a(material);

            if(addEnchantMap.isEmpty())return;

            // All changes go to this copy, so the blade in the left slot is not altered by
            // building the result.
            ItemStack output = blade.func_77946_l();

            NBTTagCompound tag = ItemSlashBlade.getItemTagCompound(output);
            // The counters change only on the copy's tag; if ProudSoul.tryAdd with -500 returns
            // false, the method returns and no output is offered.
            ItemSlashBlade.RepairCount.tryAdd(tag,5,false);
            int psCost = -500;
            boolean hasProudSoul = ItemSlashBlade.ProudSoul.tryAdd(tag,psCost, false);

            if(!hasProudSoul)return;

            // Levels are read from the original blade and written back onto the copy below.
            Map<Integer,Integer> srcEnchantMap = EnchantmentHelper.func_82781_a(blade);

            // books may only transfer rare enchantments
            Enchantment targetEnchantment = null;
            // Takes the first qualifying key in the map's iteration order; a material item accepts
            // any enchantment, a book only those in EnchantHelper.rare.
            for( int enchId : addEnchantMap.keySet()){
                Enchantment enchantment = Enchantment.field_77331_b[enchId];

                if(useBook && !EnchantHelper.rare.contains(enchantment))
                    continue;

                targetEnchantment = enchantment;
                break;
            }
            //cant target
            if(targetEnchantment == null)return;

            int currentLevel = srcEnchantMap.containsKey(targetEnchantment.field_77352_x)? srcEnchantMap.get(targetEnchantment.field_77352_x) : 0;

            int materialLevel;
            if(useBook){
                materialLevel = 1;
            }else{
                // The damage value picks the level: 0 gives 2, 2 gives 3, 3 gives 1, and any other
                // gives the enchantment's maximum; the min below caps this, so damage 2 on an
                // enchantment with maximum 1 yields 1.
                switch (material.func_77960_j()){
                    case 0:
                        materialLevel = 2;
                        break;
                    case 2:
                        materialLevel = 3;
                        break;
                    case 3:
                        materialLevel = 1;
                        break;
                    default:
                        materialLevel = targetEnchantment.func_77325_b();
                        break;
                }
                materialLevel = Math.min(materialLevel,targetEnchantment.func_77325_b());
            }

            // Equal levels pass, so reapplying the current level still gives output; only a lower
            // level is refused.
            if(materialLevel < currentLevel)return;

            //insert
            srcEnchantMap.put(targetEnchantment.field_77352_x,materialLevel);

            EnchantmentHelper.func_82782_a(srcEnchantMap,output);

            // A null, empty or whitespace-only name keeps the existing display name.
            if(event.name != null && !event.name.trim().isEmpty())
                output.func_151001_c(event.name);

            // One right-hand item is consumed and the anvil cost is 30.
            event.output = output;
            event.materialCost = 1;
            event.cost = 30;
        }
    }

    @SubscribeEvent
    public void onSlashBladeAchievementCreate(SlashBladeAchievementCreateEvent event){
    }
}
