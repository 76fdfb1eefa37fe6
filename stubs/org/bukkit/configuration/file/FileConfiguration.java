// Stand-in for the Bukkit API: config.yml's values over its defaults, read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private Map<String, Object> values;
	private final Map<String, Object> defaults;
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) {
		this.defaults = new Yaml().load(defaults);
		try {
			values = new Yaml().load(file.exists() ? new String(Files.readAllBytes(file.toPath())) : "");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		if (values == null) {
			values = new LinkedHashMap<>();
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		copyDefaults = value;
	}

	/**
	 * Unlike Bukkit, where a dotted path reaches into nested sections, only top-level keys are
	 * looked up here, and every item becomes text.
	 */
	public List<String> getStringList(String path) {
		Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
		List<String> list = new ArrayList<>();
		if (value instanceof List) {
			for (Object item : (List<?>) value) {
				list.add(String.valueOf(item));
			}
		}
		return list;
	}

	public void save(File file) {
		Map<String, Object> out = new LinkedHashMap<>(values);
		if (copyDefaults) {
			defaults.forEach(out::putIfAbsent);
		}
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), new Yaml().dump(out).getBytes());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
