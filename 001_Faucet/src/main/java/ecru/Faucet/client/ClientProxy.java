/*
 * Gives the client side a fresh render id from Forge's registry and registers the faucet's block
 * rendering handler with it.
 */
package ecru.Faucet.client;

import cpw.mods.fml.client.registry.RenderingRegistry;

import ecru.Faucet.CommonProxy;

public class ClientProxy extends CommonProxy {

	@Override
	public int getNewRenderType() {
		return RenderingRegistry.getNextAvailableRenderId();
	}

	@Override
	public void registerRenderers() {
		RenderingRegistry.registerBlockHandler(new BlockRenderFaucet());
	}
}
