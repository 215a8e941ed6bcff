// Stand-in for the server API (not the real one).
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Object root;

    public FileConfiguration(String url) {
        try (InputStream in = new URL(url).openStream()) {
            root = new Yaml().load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /**
     * Anything but a boolean true gives false; unlike Bukkit, no defaults are consulted.
     */
    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }
}
