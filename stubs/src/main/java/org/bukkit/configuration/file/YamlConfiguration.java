package org.bukkit.configuration.file;

import java.io.File;

/**
 * Stand-in for the Bukkit API's YamlConfiguration.
 */
public class YamlConfiguration extends FileConfiguration {
    /**
     * A file that can't be read gives an empty configuration.
     */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            config.load(file);
        } catch (Exception ignored) {}
        return config;
    }
}
