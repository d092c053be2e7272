// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/** Kept as lines "category.key=value", each property after its "# comment". */
public class Configuration {
	public static final String CATEGORY_GENERAL = "general";
	private final File file;
	private final Map<String, Property> properties = new LinkedHashMap<String, Property>();

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		if (!file.exists()) {
			return;
		}
		try {
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				int eq = line.indexOf('=');
				if (!line.trim().startsWith("#") && eq > 0) {
					// Reads only flat "category.key=value" lines, unlike Forge, whose file has
					// braced category blocks and typed keys such as "B:", so a real Forge config
					// file reads as empty here.
					properties.put(line.substring(0, eq).trim(), new Property(line.substring(eq + 1).trim()));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Property get(String category, String key, boolean defaultValue) {
		Property property = properties.get(category + "." + key);
		if (property == null) {
			property = new Property(String.valueOf(defaultValue));
			properties.put(category + "." + key, property);
		}
		return property;
	}

	public void save() {
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, Property> entry : properties.entrySet()) {
			if (entry.getValue().comment != null) {
				text.append("# ").append(entry.getValue().comment).append('\n');
			}
			text.append(entry.getKey()).append('=').append(entry.getValue().value).append('\n');
		}
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
