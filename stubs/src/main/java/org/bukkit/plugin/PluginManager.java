package org.bukkit.plugin;

/**
 * Stand-in for the Bukkit API's PluginManager: the loaded plug-ins, found by name.
 */
public interface PluginManager {
    Plugin getPlugin(String name);

    default boolean isPluginEnabled(String name) {
        Plugin plugin = getPlugin(name);
        return plugin != null && plugin.isEnabled();
    }
}
