package ecru.Faucet;

public class CommonProxy {

	/**
	 * -1 is stored in mod_Faucet.renderID and returned by both blocks' func_149645_b.
	 */
	public int getNewRenderType() {
		return -1;
	}
	public void registerTextures() {
		// do nothing
	}

	public void registerRenderers() {
		// do nothing
	}

}
