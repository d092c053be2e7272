/*
 * Draws a faucet block and the water stream beneath it, in the world and as an inventory item,
 * from stacks of axis-aligned boxes. In the world, renderWorldBlock reads the block's metadata.
 * The low two bits pick one of four horizontal rotations, which setBlockBoundsDis applies. Bit 4
 * picks between the two faucet shapes in renderFaucet, and bit 8 adds a thin stream below the
 * spout. Most box edges are multiples of 1/32 taken from the P fields. The shared block object's
 * bounds are overwritten box by box and reset to the full cube at the end, so each box drawn
 * depends on the bounds set just before it.
 */
package ecru.Faucet.client;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ecru.Faucet.BlockFaucet;
import ecru.Faucet.mod_Faucet;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class BlockRenderFaucet implements ISimpleBlockRenderingHandler
{
	/**
	 * Pn holds n/32 of a block edge, from P00 = 0 to P32 = 1, so the coordinates below read as
	 * counts of 1/32 steps; for example P14 = 0.4375 and P18 = 0.5625 bound a 4/32-wide column
	 * centred on 0.5.
	 */
	private float P00 = 0.0F;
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
	private float P16 = 0.5F;
	private float P17 = 0.53125F;
	private float P18 = 0.5625F;
	private float P19 = 0.59375F;
	private float P20 = 0.625F;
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
	
	public boolean renderWorldBlock(IBlockAccess iblockaccess, int i, int j, int k, Block block, int renderType, RenderBlocks renderblocks)
	{
		// This method uses only bit 8 of meta; renderFaucet reads the metadata again for the other
		// bits.
		int meta = iblockaccess.func_72805_g(i, j, k);
		Block id = iblockaccess.func_147439_a(i, j, k);
		
		if (id == mod_Faucet.blockFaucet)
		{
			renderFaucet(iblockaccess, i, j, k, block, renderType, renderblocks);
			
			// Bit 8 adds a stream under the spout, but only when the block below is not
			// blockWater; with water below, nothing extra is drawn in this cell.
			if ((meta & 8) == 8)
			{
				// q trims 1/64 from each side of the P14..P18 column, giving x and z from 0.453125
				// to 0.546875, a stream 0.09375 wide centred on 0.5.
				float q = 1/64.0F;
				if (iblockaccess.func_147439_a(i, j - 1, k) != mod_Faucet.blockWater)
				{
					renderblocks.field_147837_f = true;
					renderblocks.func_147757_a(BlockFaucet.tx_water);
					// The stream runs from 0.3 below this cell's floor up to P13 = 0.40625, where
					// the lowest box of the shape with bit 4 clear begins.
					block.func_149676_a(P14 + q, -0.3F, P14 + q, P18 - q, P13, P18 - q);
					renderblocks.func_147775_a(block);
					renderblocks.func_147784_q(block, i, j, k);
					renderblocks.field_147837_f = false;
					renderblocks.func_147771_a();
				}
			}
		}
		else
		{
			// Any other block routed to this handler is drawn as one water column with the same
			// width as the faucet's stream.
			float q = 1/64.0F;
			renderblocks.field_147837_f = true;
			renderblocks.func_147757_a(BlockFaucet.tx_water);
			float st = 0;
			// With a faucet directly above, st = 0.40625 raises the top to 1.40625, so the column
			// continues into the faucet's cell up to the height where the faucet's own stream
			// ends.
			if (iblockaccess.func_147439_a(i, j + 1, k) == mod_Faucet.blockFaucet)
			{
				st = P13;
			}
			// With no blockWater below, the column dips 0.3 into the cell beneath; otherwise it
			// starts at this cell's floor.
			if (iblockaccess.func_147439_a(i, j - 1, k) != mod_Faucet.blockWater)
			{
				block.func_149676_a(P14 + q, -0.3F, P14 + q, P18 - q, P32 + st, P18 - q);
			}
			else
			{
				block.func_149676_a(P14 + q, 0, P14 + q, P18 - q, P32 + st, P18 - q);
			}
			renderblocks.func_147775_a(block);
			renderblocks.func_147784_q(block, i, j, k);
			renderblocks.field_147837_f = false;
			renderblocks.func_147771_a();
		}
        // Leaves the block's bounds as the full unit cube instead of the last box drawn, on both
        // the faucet path and the water-column path.
        block.func_149676_a(0, 0, 0, 1, 1, 1);
		return true;
	}
	
	private int renderFaucet(IBlockAccess iblockaccess, int i, int j, int k, Block block, int renderType, RenderBlocks renderblocks)
	{
		int meta = iblockaccess.func_72805_g(i, j, k);
		// m is the rotation 0 to 3 passed to every setBlockBoundsDis call; s is bit 4 and selects
		// between the two faucet shapes.
		int m = meta & 3;
		int s = meta & 4;
		
		if (s == 0)
		{
			// Every box is given for facing 0 and rotated by setBlockBoundsDis. The first boxes
			// use tx_faucet0; the last group uses tx_faucet1 with field_147837_f true, and both
			// settings are undone after that group.
			renderblocks.func_147757_a(BlockFaucet.tx_faucet0);
			setBlockBoundsDis(P14, P13, P14, P18, P22, P18, m, block);
			renderblocks.func_147775_a(block);
	        renderblocks.func_147784_q(block, i, j, k);
	        setBlockBoundsDis(P14, P18, P18, P18, P22, P32, m, block);
			renderblocks.func_147775_a(block);
	        renderblocks.func_147784_q(block, i, j, k);
			setBlockBoundsDis(P13, P17, P30, P19, P23, P32, m, block);
			renderblocks.func_147775_a(block);
	        renderblocks.func_147784_q(block, i, j, k);
			setBlockBoundsDis(P13, P17, P22, P19, P23, P28, m, block);
			renderblocks.func_147775_a(block);
	        renderblocks.func_147784_q(block, i, j, k);
			setBlockBoundsDis(P14, P23, P23, P18, P25, P27, m, block);
			renderblocks.func_147775_a(block);
	        renderblocks.func_147784_q(block, i, j, k);
			setBlockBoundsDis(P15, P25, P24, P17, P29, P26, m, block);
			renderblocks.func_147775_a(block);
	        renderblocks.func_147784_q(block, i, j, k);
	        
	        renderblocks.field_147837_f = true;
			renderblocks.func_147757_a(BlockFaucet.tx_faucet1);
			setBlockBoundsDis(P11, P28, P24, P21, P30, P26, m, block);
			renderblocks.func_147775_a(block);
	        renderblocks.func_147784_q(block, i, j, k);
			setBlockBoundsDis(P15, P28, P20, P17, P30, P30, m, block);
			renderblocks.func_147775_a(block);
	        renderblocks.func_147784_q(block, i, j, k);
	        renderblocks.field_147837_f = false;
			renderblocks.func_147771_a();
		}
		else
		{
			renderblocks.func_147757_a(BlockFaucet.tx_faucet0);
			// This shape includes a box reaching down to y = 0 at z from P25 to P32. The lowest
			// box of the other shape starts at P13.
			setBlockBoundsDis(P14, P13, P14, P18, P15, P18, m, block);
			renderblocks.func_147775_a(block);
	        renderblocks.func_147784_q(block, i, j, k);
			setBlockBoundsDis(P14, P15, P14, P18, P19, P32, m, block);
			renderblocks.func_147775_a(block);
	        renderblocks.func_147784_q(block, i, j, k);
	        setBlockBoundsDis(P13, P00, P25, P19, P20, P32, m, block);
			renderblocks.func_147775_a(block);
	        renderblocks.func_147784_q(block, i, j, k);
	        
	        renderblocks.field_147837_f = true;
			renderblocks.func_147757_a(BlockFaucet.tx_faucet1);
	        setBlockBoundsDis(P14, P20, P26, P18, P21, P32, m, block);
			renderblocks.func_147775_a(block);
	        renderblocks.func_147784_q(block, i, j, k);
			setBlockBoundsDis(P13, P21, P25, P19, P26, P32, m, block);
			renderblocks.func_147775_a(block);
	        renderblocks.func_147784_q(block, i, j, k);
	        setBlockBoundsDis(P13, P26, P19, P19, P28, P32, m, block);
			renderblocks.func_147775_a(block);
	        renderblocks.func_147784_q(block, i, j, k);
	        renderblocks.field_147837_f = false;
			renderblocks.func_147771_a();
		}
		
		return 0;
	}
	
	/**
	 * Draws eight boxes on the 1/32 grid. Each is passed to func_147782_a and then drawn face by
	 * face by renderInv_draw. Some heights are written as P32 minus a step, so P32 - P10 is
	 * 0.6875.
	 */
	public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderblocks)
	{
		renderblocks.func_147782_a(P14, P32 - P10, P14, P18, P13, P18);
		renderInv_draw(renderblocks, block, metadata);
        renderblocks.func_147782_a(P14, P32 - P10, P00, P18, P32 - P14, P14);
		renderInv_draw(renderblocks, block, metadata);
        
        renderblocks.func_147782_a(P13, P32 - P09, P00, P19, P32 - P15, P02);
		renderInv_draw(renderblocks, block, metadata);
        renderblocks.func_147782_a(P13, P32 - P09, P04, P19, P32 - P15, P10);
		renderInv_draw(renderblocks, block, metadata);
		
        renderblocks.func_147782_a(P14, P32 - P07, P05, P18, P32 - P09, P09);
		renderInv_draw(renderblocks, block, metadata);
        renderblocks.func_147782_a(P15, P32 - P02, P06, P17, P32 - P07, P08);
		renderInv_draw(renderblocks, block, metadata);
        renderblocks.func_147782_a(P11, P32 - P02, P06, P21, P32 - P04, P08);
		renderInv_draw(renderblocks, block, metadata);
        renderblocks.func_147782_a(P15, P32 - P02, P02, P17, P32 - P04, P12);
		renderInv_draw(renderblocks, block, metadata);
	}
	
	private void renderInv_draw(RenderBlocks renderblocks, Block block, int metadata)
	{
        // The -0.5 translation centres the unit cube on the origin for drawing. The matching +0.5
        // at the end restores the matrix, so the eight calls per item do not drift.
        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		// Each of the six faces is emitted between its own func_78382_b and func_78381_a calls,
		// after func_78375_b gets the axis vector for that side: 0 down, 1 up, 2 negative z, 3
		// positive z, 4 negative x, 5 positive x. The same side number, together with metadata,
		// picks the icon.
		tessellator.func_78382_b();
        tessellator.func_78375_b(0.0F, -1.0F, 0.0F);
        renderblocks.func_147768_a(block, 0.0D, 0.0D, 0.0D, block.func_149691_a(0, metadata));
        tessellator.func_78381_a();
		tessellator.func_78382_b();
        tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
        renderblocks.func_147806_b(block, 0.0D, 0.0D, 0.0D, block.func_149691_a(1, metadata));
        tessellator.func_78381_a();
		tessellator.func_78382_b();
        tessellator.func_78375_b(0.0F, 0.0F, -1.0F);
        renderblocks.func_147761_c(block, 0.0D, 0.0D, 0.0D, block.func_149691_a(2, metadata));
        tessellator.func_78381_a();
		tessellator.func_78382_b();
        tessellator.func_78375_b(0.0F, 0.0F, 1.0F);
        renderblocks.func_147734_d(block, 0.0D, 0.0D, 0.0D, block.func_149691_a(3, metadata));
        tessellator.func_78381_a();
		tessellator.func_78382_b();
        tessellator.func_78375_b(-1.0F, 0.0F, 0.0F);
        renderblocks.func_147798_e(block, 0.0D, 0.0D, 0.0D, block.func_149691_a(4, metadata));
        tessellator.func_78381_a();
		tessellator.func_78382_b();
        tessellator.func_78375_b(1.0F, 0.0F, 0.0F);
        renderblocks.func_147764_f(block, 0.0D, 0.0D, 0.0D, block.func_149691_a(5, metadata));
        tessellator.func_78381_a();
        GL11.glTranslatef(0.5F, 0.5F, 0.5F);
	}
	
	public int getRenderId()
	{
		return mod_Faucet.renderID;
	}

	public boolean shouldRender3DInInventory(int modelID)
	{
		return true;
	}
	
	// Sets the block bounds rotated around the vertical axis according to the facing in meta
	private void setBlockBoundsDis(float minX, float minY, float minZ, float maxX, float maxY, float maxZ, int meta, Block block)
	{
		// Only x and z are rotated; y passes through. Each ternary takes the min or max of the two
		// transformed edges, since reflecting with P32 - v swaps which edge is smaller. Case 1
		// maps (x, z) to (1 - z, x), case 2 to (1 - x, 1 - z), and case 3 to (z, 1 - x). Example:
		// x 0.4375..0.5625, z 0.5625..1 becomes x 0..0.4375, z 0.4375..0.5625 in case 1.
		switch (meta)
		{
			// Values outside 0 to 3 fall back to the unrotated bounds; the callers here pass meta
			// & 3.
			case 0: default:
				block.func_149676_a(minX, minY, minZ, maxX, maxY, maxZ);
				break;
			case 1:
				block.func_149676_a((P32 - maxZ) < (P32 - minZ) ? (P32 - maxZ) : (P32 - minZ), (maxY) < (minY) ? (maxY) : (minY), (minX) < (maxX) ? (minX) : (maxX), (P32 - minZ) > (P32 - maxZ) ? (P32 - minZ) : (P32 - maxZ), (minY) > (maxY) ? (minY) : (maxY), (maxX) > (minX) ? (maxX) : (minX));
				break;
			case 2:
				block.func_149676_a((P32 - maxX) < (P32 - minX) ? (P32 - maxX) : (P32 - minX), (maxY) < (minY) ? (maxY) : (minY), (P32 - maxZ) < (P32 - minZ) ? (P32 - maxZ) : (P32 - minZ), (P32 - minX) > (P32 - maxX) ? (P32 - minX) : (P32 - maxX), (minY) > (maxY) ? (minY) : (maxY), (P32 - minZ) > (P32 - maxZ) ? (P32 - minZ) : (P32 - maxZ));
				break;
			case 3:
				block.func_149676_a((minZ) < (maxZ) ? (minZ) : (maxZ), (maxY) < (minY) ? (maxY) : (minY), (P32 - minX) < (P32 - maxX) ? (P32 - minX) : (P32 - maxX), (maxZ) > (minZ) ? (maxZ) : (minZ), (minY) > (maxY) ? (minY) : (maxY), (P32 - maxX) > (P32 - minX) ? (P32 - maxX) : (P32 - minX));
				break;
		}
	}
}
