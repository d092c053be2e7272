// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package net.minecraft.client.renderer.texture;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;

/** The block texture map: one named icon for each name asked for. */
public class TextureMap implements IIconRegister {
	private final Map<String, IIcon> icons = new HashMap<String, IIcon>();

	public IIcon func_94245_a(final String name) {
		if (!icons.containsKey(name)) {
			icons.put(name, new IIcon() {
				public String func_94215_i() {
					return name;
				}
			});
		}
		return icons.get(name);
	}

	/** The host's part at start: each registered block registers its icons here. */
	public void registerBlockIcons() {
		for (Block block : GameRegistry.blocks.values()) {
			block.func_149651_a(this);
		}
	}
}
