/* Stand-in for the Minecraft 1.7.10 server (Bukkit API): only what TerraJobs calls. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** A plugin's config.yml, read with SnakeYAML; keys missing from the file fall back to the bundled defaults. */
public class FileConfiguration {
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;

	public FileConfiguration(File file, URL defaultsResource) throws IOException {
		values = file.exists() ? read(new FileInputStream(file)) : new HashMap<String, Object>();
		defaults = defaultsResource == null ? new HashMap<String, Object>() : read(defaultsResource.openStream());
	}

	private static Map<String, Object> read(InputStream in) throws IOException {
		try (InputStreamReader reader = new InputStreamReader(in, "UTF-8")) {
			Map<String, Object> map = new Yaml().load(reader);
			return map == null ? new HashMap<String, Object>() : map;
		}
	}

	private Object get(String path) {
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}
}
