/*
 * A block whose metadata packs three things: meta & 3 is the direction set at placement and used
 * for the bounding box, value 4 is the variant kept on drop, and value 8 is the on flag.
 * FaucetOnOff flips value 8 on the server. It then either runs makeStream to fill the open cells
 * below with mod_Faucet.blockWater, or clears the single cell below. func_149695_a either
 * schedules a tick, when func_72864_z holds at the faucet or above, so that func_149674_a calls
 * FaucetOnOff, or it reapplies the current on/off state.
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

public class BlockFaucet extends Block {
	
	private Random random = new Random();
	private int power;
	private int GENERATION_NUM;
	
	public static IIcon tx_water;

	public static IIcon tx_faucet0;
	public static IIcon tx_faucet1;
	
	/**
	 * Pn is n/32 (P14 = 14/32 = 0.4375), the grid used for the bounding boxes in func_149719_a.
	 */
	private float P00 = 0.00F;
	private float P01 = 0.03125F;
	private float P02 = 0.0625F;
	private float P03 = 0.09375F;
	private float P04 = 0.125F;
	private float P05 = 0.15625F;
	private float P06 = 0.1875F;
	private float P07 = 0.21875F;
	private float P08 = 0.25F;
	private float P09 = 0.28125F;
	private float P10 = 0.3125F;
	private float P11 = 0.34375F;
	private float P12 = 0.375F;
	private float P13 = 0.40625F;
	private float P14 = 0.4375F;
	private float P15 = 0.46875F;
	private float P16 = 0.50F;
	private float P17 = 0.53125F;
	private float P18 = 0.5625F;
	private float P19 = 0.59375F;
	private float P20 = 0.6250F;
	private float P21 = 0.65625F;
	private float P22 = 0.6875F;
	private float P23 = 0.71875F;
	private float P24 = 0.75F;
	private float P25 = 0.78125F;
	private float P26 = 0.8125F;
	private float P27 = 0.84375F;
	private float P28 = 0.875F;
	private float P29 = 0.90625F;
	private float P30 = 0.9375F;
	private float P31 = 0.96875F;
	private float P32 = 1.0F;
	
	public BlockFaucet() {
		super(Material.field_151575_d);
		
		this.func_149675_a(false);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		// Metas 0 and 4 are the two variants and match the two recipes in mod_Faucet; direction
		// and value 8 are set only in the world.
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 4));
	}

	@Override
	public int func_149745_a(Random rand) {
		return 1;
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
	public int func_149692_a(int meta)
	{
		// Keeps only value 4, so a dropped faucet loses its direction and on flag: meta 13 (8|4|1)
		// drops as 4.
		return meta & 4;
	}
    
	@Override
	public int func_149701_w()
    {
		return 0;
    }
	
	@Override
	public int func_149645_b() {
		return mod_Faucet.renderID;
	}

	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		return this.tx_faucet1;
	}
	
	@Override
	public boolean func_149742_c(World world, int x, int y, int z)
    {
		// Placement fails only when all four horizontal neighbours satisfy func_147437_c;
		// func_149660_a then takes its direction from the first neighbour that does not.
		if(world.func_147437_c(x - 1, y, z)
		&& world.func_147437_c(x + 1, y, z)
		&& world.func_147437_c(x, y, z - 1)
		&& world.func_147437_c(x, y, z + 1)) {
			return false;
		}
		
        return true;
    }
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		return FaucetOnOff(world, x, y, z);
	}
	
	private boolean FaucetOnOff(World world, int x, int y, int z)
	{
		// On the client it returns true and changes nothing; the toggle, sound and stream work run
		// only where field_72995_K is false.
		if (world.field_72995_K) {
			return true; // サーバーだけで処理したい
		}
		else {
			int	meta = world.func_72805_g( x, y, z);
			Block blockID = world.func_147439_a( x, y, z);
			// ~meta & 8 is 8 exactly when value 8 was clear, and meta & 7 keeps direction and
			// variant, so meta 5 becomes 13 and 13 becomes 5.
			int bit8 = ~(meta) & 8;
			meta = (meta & 7) | bit8;
			world.func_147465_d(x, y, z, blockID, meta, 3);
			world.func_72908_a(x, y, z, "game.player.swim", 1.0F, 1.2F);
			
			// Read from the new meta, so a faucet that was just turned on starts its stream at
			// once.
			boolean isLive = (meta & 8) == 8;
			
			Block blockID_Down = world.func_147439_a( x, y - 1, z);
			int meta_Down = world.func_72805_g( x, y - 1, z);

			if(isLive) {
				this.makeStream( world, x, y, z);
			} else {
				// Only the cell directly below is cleared here; lower blockWater cells are left to
				// BlockWater.func_149695_a, which removes a cell whose upper neighbour is neither
				// blockWater nor a faucet with value 8.
				if(blockID_Down == mod_Faucet.blockWater) {
					world.func_147465_d(x, y - 1, z, Blocks.field_150350_a, 0, 3);
				} else if ((blockID_Down == Blocks.field_150355_j) || (blockID_Down == Blocks.field_150358_i)) {
					// A field_150355_j or field_150358_i cell below is removed only at meta 0 and
					// only when waterOriginDelete is on.
					if(meta_Down == 0 && mod_Faucet.waterOriginDelete) {
						world.func_147465_d(x, y - 1, z, Blocks.field_150350_a, 0, 3);
					}
				}
			}
			return true;
		}
	}

	@Override
	public int func_149738_a(World world) 
	{
		return 1;
	}
	
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand) {
		// Each call while func_72864_z holds here or above toggles value 8 again; func_149695_a
		// schedules this tick.
		if(!world.field_72995_K && (world.func_72864_z( x, y, z) || world.func_72864_z( x, y + 1, z))) {
			FaucetOnOff(world, x, y, z);
		} else {

			// With field_150383_bp below, this reruns func_149695_a. On a live faucet that reaches
			// makeStream, which schedules the next tick 50 later, so the faucet keeps re-checking
			// while it stays there.
			if (!world.field_72995_K) {
				Block blockID_Down = world.func_147439_a(x, y - 1, z);
				
				if(blockID_Down == Blocks.field_150383_bp) { 
					// 居られる場所
					this.func_149695_a(world, x, y, z, Blocks.field_150383_bp);
				}
			}
		}
	}
	
	@Override
	public void func_149719_a(IBlockAccess blockAccess, int x, int y, int z)
	{
		int meta = blockAccess.func_72805_g(x, y, z);
		
		// Every box spans 13/32 to 30/32 in height and 14/32 to 18/32 across, and reaches one
		// edge: 0 to z = 1, 1 to x = 0, 2 to z = 0, 3 to x = 1.
		switch(meta & 3) // 0 to 3
		{
			case 0: func_149676_a(P14, P13, P14, P18, P30, P32); break;
			case 1: func_149676_a(P00, P13, P14, P18, P30, P18); break;
			case 2: func_149676_a(P14, P13, P00, P18, P30, P18); break;
			case 3: func_149676_a(P14, P13, P14, P32, P30, P18); break;
			default: func_149676_a(0, 0, 0, 1, 1, 1);	
		}
	}

	@Override
	public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int side) {
		super.func_149636_a(world, player, x, y, z, side);
	}
	
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// The bounds are held on the block object that every faucet position shares, so they are
		// set from this position's meta before super builds the box from them.
		this.func_149719_a(world, x, y, z);
		return super.func_149668_a(world, x, y, z);
	}
	
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block blockID)
	{
		// A change from a neighbour other than Blocks.field_150350_a, whose func_149744_f holds
		// while func_72864_z holds here or above, only schedules a tick after func_149738_a (1).
		// func_149674_a then does the toggle, and the return skips reapplying the old state.
		if(blockID != Blocks.field_150350_a) {
			if(blockID.func_149744_f()) {
				boolean flag = world.func_72864_z( x, y, z)
						|| world.func_72864_z( x, y + 1, z);
				if (flag) {
					world.func_147464_a(	// スケジュール処理の追加
						x, y, z,
						mod_Faucet.blockFaucet,
						this.func_149738_a( world));
					return;
				}
			}
		}
		
		// Otherwise the current state is reapplied; unlike FaucetOnOff, only field_150355_j at
		// meta 0 is removed below an off faucet.
		int meta = world.func_72805_g( x, y, z);
		boolean isLive = (meta & 8) == 8;
		
		Block blockID_Down = world.func_147439_a( x, y - 1, z);
		
		int meta_Down = world.func_72805_g( x, y - 1, z);

		if(isLive) {
			this.makeStream( world, x, y, z);
		} else {
			if(blockID_Down == mod_Faucet.blockWater) {
				world.func_147465_d(x, y - 1, z, Blocks.field_150350_a, 0, 3);
			} else if (blockID_Down == Blocks.field_150355_j) {
				if(meta_Down == 0 && mod_Faucet.waterOriginDelete) {
					world.func_147465_d(x, y - 1, z, Blocks.field_150350_a, 0, 3);
				}
			}
		}
	}

	private int makeStream(World world, int x, int y, int z) 
	{
		// 落とす
		int q = y;
		// Walks q down from y - 1, placing blockWater at meta 0 in each Blocks.field_150350_a
		// cell, and stops on the first other block. For example, a faucet at y 70 over two open
		// cells fills 69 and 68 and stops with q = 67.
		while (true) {
			q--;
			if(world.func_147439_a(x, q, z) != Blocks.field_150350_a || q < 0) {
				break;
			}
			world.func_147465_d(x, q, z,
					mod_Faucet.blockWater, 0, 3);
		}

		Block blockId_Drop = world.func_147439_a(x, q, z);
		
		// Over field_150383_bp, its meta is set to 3 and the block just above it, stream cell or
		// faucet, gets a tick 50 later, which keeps the column re-checking.
		if(blockId_Drop == Blocks.field_150383_bp) {
			world.func_147465_d(x, q, z, Blocks.field_150383_bp, 3, 3);
			world.func_147464_a(x, q + 1, z, world.func_147439_a(x, q + 1, z), 50);
			return 0;
		}
		
		// Over any other block, the cell at q + 1 becomes field_150358_i at meta 0, so 68 in the
		// example above. When q + 1 is the faucet itself, nothing is placed.
		if(blockId_Drop != Blocks.field_150358_i && blockId_Drop != Blocks.field_150355_j) {
			if(world.func_147439_a(x, q + 1, z) != mod_Faucet.blockFaucet) {
				world.func_147465_d(x, q + 1, z, Blocks.field_150358_i, 0, 3);
			}
			return 0;
		}
		
		// break to drop
		int meta = world.func_72805_g( x, q, z);
		// A field_150358_i or field_150355_j cell at meta 0 is left as it is; any other meta is
		// replaced by field_150358_i at meta 0. Callers ignore the return value.
		if(meta != 0) {
			world.func_147465_d(x, q, z, Blocks.field_150358_i, 0, 3);
		}
		
		return 0;
	}

	@Override
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
		
		// Keeps values 4 and 8 from the incoming meta and drops its direction bits, which are
		// rebuilt below.
		meta = meta & 0xC;							// 00001100
		
		// Sides 2 to 5 map to directions 0, 2, 3, 1. Any other side uses the first neighbour
		// failing func_147437_c, checked in the order x - 1, x + 1, z - 1, z + 1, which gives 1,
		// 3, 2, 0, the same edge each box in func_149719_a reaches. Meta 4 placed on side 5 gives
		// 4 | 1 = 5.
		switch(side) {
    	case 2: side = 0; break;// dir = 0 北 0x0
    	case 3: side = 2; break;// dir = 2 南 0x2
    	case 4: side = 3; break;// dir = 3 西 0x3
    	case 5: side = 1; break;// dir = 1 東 0x1
    	default:
    		if(!world.func_147437_c( x - 1, y, z)) {
    			side = 1;
    		} else if(!world.func_147437_c( x + 1, y, z)) {
    			side = 3;
    		} else if(!world.func_147437_c( x, y, z - 1)) {
    			side = 2;
    		} else if(!world.func_147437_c( x, y, z + 1)) {
    			side = 0;
    		} else {
    			side = 0;
    		}
		}
		
		return meta | side;
	}
	
	@SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister) 
    {
        // Fills static icons shared by all instances; func_149691_a returns only tx_faucet1.
        tx_water = iconRegister.func_94245_a("water_flow");
		tx_faucet0 = iconRegister.func_94245_a("wool_colored_silver");
		tx_faucet1 = iconRegister.func_94245_a("wool_colored_gray");
    }

}
