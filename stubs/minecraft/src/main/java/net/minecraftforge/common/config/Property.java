// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package net.minecraftforge.common.config;

public class Property {
	public String comment;
	String value;

	Property(String value) {
		this.value = value;
	}

	/** The value as a boolean, or the default when it is not one. */
	public boolean getBoolean(boolean defaultValue) {
		return "true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value) ? Boolean.parseBoolean(value) : defaultValue;
	}
}
