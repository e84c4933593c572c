// Stand-in for Bukkit's FileConfiguration: a loaded YAML file read by dotted paths.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {

	private final Object root;

	public FileConfiguration(Object root) {
		this.root = root;
	}

	// Null when the path is missing.
	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	// False when the path is missing.
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}
}
