package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Stand-in for the Bukkit API's JavaPlugin. StandInServer sets its data folder and commands.
 */
public abstract class JavaPlugin implements Plugin {
    File dataFolder;
    boolean enabled;
    final Map<String, PluginCommand> commands = new HashMap<>();
    private FileConfiguration config;

    public boolean isEnabled() { return enabled; }

    public void onLoad() {}

    public void onEnable() {}

    public File getDataFolder() { return dataFolder; }

    /**
     * Returns null for a command that plugin.yml does not declare.
     */
    public PluginCommand getCommand(String name) { return commands.get(name.toLowerCase()); }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
    }

    public void saveDefaultConfig() { saveResource("config.yml", false); }

    /**
     * Copies a file of the plug-in's jar into the data folder, over an existing one only if replace.
     */
    public void saveResource(String resourcePath, boolean replace) {
        File out = new File(dataFolder, resourcePath);
        if (out.exists() && !replace) return;
        out.getParentFile().mkdirs();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath)) {
            Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot save " + resourcePath, e);
        }
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        return clazz.cast(StandInServer.plugins.values().stream().filter(clazz::isInstance).findFirst()
                .orElseThrow(() -> new IllegalArgumentException(clazz.getName() + " is not loaded")));
    }
}
