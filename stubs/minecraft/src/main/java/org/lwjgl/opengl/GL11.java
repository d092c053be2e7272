// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package org.lwjgl.opengl;

public class GL11 {
	/** The current translation, x, y and z. */
	public static final float[] translation = new float[3];

	public static void glTranslatef(float x, float y, float z) {
		translation[0] += x;
		translation[1] += y;
		translation[2] += z;
	}
}
