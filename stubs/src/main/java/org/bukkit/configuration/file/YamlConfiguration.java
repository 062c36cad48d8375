// Stand-in for the Spigot 1.8.8 server: a configuration read from and written to YAML through snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try {
				config.load(file);
			} catch (IOException e) {
				System.out.println("[server] Cannot load " + file + ": " + e.getMessage());
			}
		}
		return config;
	}

	@Override
	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		options.setAllowUnicode(true);
		return new Yaml(options).dump(root);
	}

	@Override
	public void loadFromString(String contents) {
		Object loaded = new Yaml().load(contents);
		// A top level that is not a map gives an empty root here, where Bukkit throws
		// InvalidConfigurationException.
		root = loaded instanceof Map ? section((Map<?, ?>) loaded) : new LinkedHashMap<>();
	}

	private static Map<String, Object> section(Map<?, ?> map) {
		Map<String, Object> result = new LinkedHashMap<>();
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			Object value = entry.getValue();
			result.put(String.valueOf(entry.getKey()), value instanceof Map ? section((Map<?, ?>) value) : value);
		}
		return result;
	}
}
