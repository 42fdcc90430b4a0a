package org.bukkit.configuration;

import java.util.List;
import java.util.Set;

/**
 * Stand-in for the Bukkit API's ConfigurationSection: values found by dotted paths.
 */
public interface ConfigurationSection {
    Set<String> getKeys(boolean deep);

    boolean contains(String path);

    String getString(String path);

    int getInt(String path);

    double getDouble(String path);

    boolean getBoolean(String path);

    List<String> getStringList(String path);

    ConfigurationSection getConfigurationSection(String path);
}
