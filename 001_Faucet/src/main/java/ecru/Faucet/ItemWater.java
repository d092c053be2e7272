/*
 * Item form that mod_Faucet registers for blockFaucet; getPlacedBlockMetadata and func_77647_b
 * return the meta unchanged, and func_77617_a gives no icon.
 */
package ecru.Faucet;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.IIcon;

public class ItemWater extends ItemBlock {

	public ItemWater(Block block) {
		super(block);
		this.func_77627_a(true);
		this.func_77656_e(0);
	}

	public int getPlacedBlockMetadata(int meta) {
		return meta;
	}

    @Override
    public IIcon func_77617_a(int meta)
    {
        return null;
    }
    
	@Override
    public int func_77647_b(int meta)
    {
        return meta;
    }

}
