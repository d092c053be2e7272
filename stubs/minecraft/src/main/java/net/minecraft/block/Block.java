// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
	/** The bounds inside the cell: min x, y, z, then max x, y, z. */
	public double field_149759_B, field_149760_C, field_149754_D, field_149755_E, field_149756_F, field_149757_G;
	/** Set by func_149675_a: the world also ticks this block at random. */
	public boolean field_149789_z;

	/**
	 * The material is ignored here; Minecraft's Block keeps it as the block's material.
	 */
	public Block(Material material) {
		func_149676_a(0, 0, 0, 1, 1, 1);
	}

	public Block func_149675_a(boolean tickRandomly) {
		field_149789_z = tickRandomly;
		return this;
	}

	/**
	 * Ignores the tab, unlike Minecraft, which stores it as the block's creative tab.
	 */
	public Block func_149647_a(CreativeTabs tab) {
		return this;
	}

	public Block func_149711_c(float hardness) {
		return this;
	}

	public Block func_149663_c(String name) {
		return this;
	}

	public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		field_149759_B = minX;
		field_149760_C = minY;
		field_149754_D = minZ;
		field_149755_E = maxX;
		field_149756_F = maxY;
		field_149757_G = maxZ;
	}

	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		list.add(new ItemStack(item, 1, 0));
	}

	public int func_149745_a(Random rand) {
		return 1;
	}

	public boolean func_149662_c() {
		return true;
	}

	public boolean func_149686_d() {
		return true;
	}

	public int func_149692_a(int meta) {
		return 0;
	}

	public int func_149701_w() {
		return 0;
	}

	public int func_149645_b() {
		return 0;
	}

	/**
	 * Always null here; Minecraft returns the block's registered icon.
	 */
	public IIcon func_149691_a(int side, int meta) {
		return null;
	}

	public void func_149651_a(IIconRegister register) {
	}

	/**
	 * Only air counts here; Minecraft asks whether the block already there is replaceable.
	 */
	public boolean func_149742_c(World world, int x, int y, int z) {
		return world.func_147437_c(x, y, z);
	}

	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
		return meta;
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public int func_149738_a(World world) {
		return 10;
	}

	public void func_149674_a(World world, int x, int y, int z, Random rand) {
	}

	public void func_149695_a(World world, int x, int y, int z, Block neighbour) {
	}

	public boolean func_149744_f() {
		return false;
	}

	public void func_149719_a(IBlockAccess world, int x, int y, int z) {
	}

	/** The collision box: the bounds moved to the cell. */
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return new AxisAlignedBB(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, y + field_149756_F, z + field_149757_G);
	}

	/** Drops func_149745_a stacks of this block's item, of damage func_149692_a(meta), into the world. */
	public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) {
		for (int i = func_149745_a(world.field_73012_v); i > 0; i--) {
			world.drops.add(new ItemStack(Item.func_150898_a(this), 1, func_149692_a(meta)));
		}
	}
}
