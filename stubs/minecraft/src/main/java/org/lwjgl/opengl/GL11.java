// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package org.lwjgl.opengl;

public class GL11 {
	public static void glTranslatef(float x, float y, float z) {
	}
}
