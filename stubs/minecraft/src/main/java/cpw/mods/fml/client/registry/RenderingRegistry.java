// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;

public class RenderingRegistry {
	/** Ids handed out start past the game's own render types. */
	private static int nextId = 42;
	private static final Map<Integer, ISimpleBlockRenderingHandler> handlers = new HashMap<Integer, ISimpleBlockRenderingHandler>();

	public static int getNextAvailableRenderId() {
		return nextId++;
	}

	public static void registerBlockHandler(ISimpleBlockRenderingHandler handler) {
		handlers.put(handler.getRenderId(), handler);
	}

	/** The host's part: draws the world's block at x, y, z, through the handler registered for its render type if there is one. */
	public static boolean drawBlock(RenderBlocks renderer, IBlockAccess world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		int id = block.func_149645_b();
		ISimpleBlockRenderingHandler handler = handlers.get(id);
		return handler == null ? renderer.func_147784_q(block, x, y, z) : handler.renderWorldBlock(world, x, y, z, block, id, renderer);
	}

	/** The host's part: draws a block's item, in 3D when its handler asks for it, else as the item's flat icon. */
	public static void drawItem(RenderBlocks renderer, ItemStack stack) {
		Block block = ((ItemBlock) stack.func_77973_b()).field_150939_a;
		int id = block.func_149645_b();
		ISimpleBlockRenderingHandler handler = handlers.get(id);
		if (handler != null && handler.shouldRender3DInInventory(id)) {
			handler.renderInventoryBlock(block, stack.func_77960_j(), id, renderer);
		} else {
			renderer.drawn.add(new RenderBlocks.Drawn(-1, null, stack.func_77973_b().func_77617_a(stack.func_77960_j())));
		}
	}
}
