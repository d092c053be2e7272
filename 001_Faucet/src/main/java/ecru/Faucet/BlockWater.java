/*
 * A stream cell with zero-size bounds, no collision box and no drops, laid down by
 * BlockFaucet.makeStream and by its own func_149695_a. That neighbour hook removes the cell once
 * the cell above is neither blockWater nor a faucet with value 8; otherwise it extends or ends the
 * column below. func_149674_a reruns the hook while field_150383_bp is below.
 */
package ecru.Faucet;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockWater extends Block {
	
	private Random random = new Random();
	private int power;
	private int GENERATION_NUM;
	
	public static IIcon tx_water;
	
	public BlockWater() {
		super(Material.field_151582_l);
		
		this.func_149675_a(true);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1, 0));
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}
	
	@Override
	public boolean func_149686_d() 
	{
		return false;
	}
    
	@Override
	public int func_149701_w()
    {
        return 1;
    }
	
	@Override
	public int func_149645_b() {
		return mod_Faucet.renderID;
	}

	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		return this.tx_water;
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	@Override
	public int func_149745_a(Random rand) {
		return 0;
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand) {

		if (!world.field_72995_K) {
			Block blockID_Down = world.func_147439_a(x, y - 1, z);
			
			if(blockID_Down == Blocks.field_150383_bp) { 
				// 居られる場所
				this.func_149695_a(world, x, y, z, Blocks.field_150383_bp);
			}
		}
	}
	
	@Override
	public void func_149719_a(IBlockAccess blockAccess, int x, int y, int z)
	{
		func_149676_a(0.0F, 0, 0, 0.0F, 0, 0);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
	}
	
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block blockID)
	{
		Block blockID_Top = world.func_147439_a(x, y + 1, z);
		Block blockID_Down = world.func_147439_a(x, y - 1, z);
		
		int meta_Top = world.func_72805_g(x, y + 1, z);
		int meta_Down = world.func_72805_g(x, y - 1, z);
		
		// Only blockWater or a faucet with value 8 above keeps this cell. Losing it also removes a
		// field_150355_j cell below at meta 0 when waterOriginDelete is on.
		if(blockID_Top != mod_Faucet.blockWater) {
			if((blockID_Top != mod_Faucet.blockFaucet)
				|| ((meta_Top & 8) != 8)) {
				// 上からの供給が途絶えた時
				// 自分自身をエアー処理
				world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
				if (blockID_Down == Blocks.field_150355_j) {
					if(meta_Down == 0 && mod_Faucet.waterOriginDelete) {
						world.func_147465_d(x, y - 1, z, Blocks.field_150350_a, 0, 3);
					}
				}
				return;
			}
		}

		// Over field_150383_bp, its meta is set to 3 and this cell is scheduled again after 50, so
		// func_149674_a calls this hook again and the supply check repeats.
		if(blockID_Down == Blocks.field_150383_bp) {
			// 居られる場所
			world.func_147465_d(x, y - 1, z, Blocks.field_150383_bp, 3, 3);
			world.func_147464_a(
				x, y , z,
				mod_Faucet.blockWater,
				50);
		} else if(blockID_Down == Blocks.field_150350_a) {
			// Fills the open cell below and recurses into it at once, so one call runs the column
			// down to the first block that is not field_150350_a; the depth of recursion grows
			// with the drop height.
			world.func_147465_d(x, y - 1, z, mod_Faucet.blockWater, 0, 3);
			func_149695_a(
					world, x, y - 1, z,
					mod_Faucet.blockWater);
		} else if(	(blockID_Down == mod_Faucet.blockWater)
				||	(blockID_Down == Blocks.field_150355_j)
				||	(blockID_Down == Blocks.field_150358_i)) {
			// A field_150355_j or field_150358_i cell below is replaced by field_150358_i at meta
			// 0, while blockWater below is left alone.
			if ((blockID_Down == Blocks.field_150355_j) || (blockID_Down == Blocks.field_150358_i) ) {
				world.func_147465_d(
						x, y - 1, z,
						Blocks.field_150358_i, 0, 3);
			}
		} else {
			// 居れない場所
			world.func_147465_d(x, y, z, Blocks.field_150358_i, 0, 3);
		}
	}
	
	@SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister) 
    {
        tx_water = iconRegister.func_94245_a("water_flow");
    }

}
