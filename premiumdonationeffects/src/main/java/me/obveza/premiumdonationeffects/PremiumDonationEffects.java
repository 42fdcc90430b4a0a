/*
 * Plugin entry point: on enable it writes the default config and messages.yml, loads the messages
 * file, looks up Essentials, records whether PlaceholderAPI is enabled, registers the donation
 * command and creates the one EffectsManager. Other classes reach this object through getInstance
 * and read config, messages and the placeholder flag from it. EffectsManager.getInstance returns
 * the effectsManager field, so that field must be set in onEnable before any command can use it.
 */
package me.obveza.premiumdonationeffects;

import com.earth2me.essentials.Essentials;

import java.io.File;

import me.obveza.premiumdonationeffects.command.DonationCommand;
import me.obveza.premiumdonationeffects.effect.EffectsManager;
import me.obveza.premiumdonationeffects.util.EnchantGlow;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class PremiumDonationEffects extends JavaPlugin {
    private Essentials ess;
    private File messages;
    private FileConfiguration messagesConfig;
    private boolean usePlaceholders;
    private EffectsManager effectsManager;

    @Override
    public void onEnable() {
        // Runs first so that messagesConfig is loaded before the prefix or any message is read.
        setup();
        ess = (Essentials) Bukkit.getPluginManager().getPlugin("Essentials");
        usePlaceholders = Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI");
        getCommand("donation").setExecutor(new DonationCommand());
        effectsManager = new EffectsManager(this);
    }

    private void setup() {
        try {
            saveDefaultConfig();

            messages = new File(getDataFolder(), "messages.yml");
            // The bundled copy is written only when the file is missing, so a server's edits
            // survive restarts.
            if (!messages.exists()) {
                messages.createNewFile();
                // Passing true for replace overwrites the empty file that createNewFile just made
                // with the bundled resource.
                saveResource("messages.yml", true);
            }

            // Reads the file from disk, so whatever saveResource wrote is what gets loaded.
            messagesConfig = YamlConfiguration.loadConfiguration(messages);
        } catch (Exception ignored) {}
    }

    @Override
    public void onLoad() {
        EnchantGlow.getGlow();
    }

    public Essentials getEss() {
        return ess;
    }

    public FileConfiguration getMessages() {
        return messagesConfig;
    }

    public void saveMessages() {
        try {
            messagesConfig.save(messages);
        } catch (Exception ignored) {}
    }

    public void reloadMessages() {
        try {
            // Rereads the file from disk and then writes the parsed content straight back.
            messagesConfig.load(messages);
            messagesConfig.save(messages);
        } catch (Exception ignored) {}
    }

    public void reload() {
        reloadMessages();
        reloadConfig();
    }

    public String getPrefix() {
        // Translates '&' colour codes and appends a space so message text can follow the prefix
        // directly.
        return ChatColor.translateAlternateColorCodes('&', messagesConfig.getString("Prefix")) + " ";
    }

    public static PremiumDonationEffects getInstance() {
        // Returns the instance that Bukkit created, so no static field of its own is needed.
        return JavaPlugin.getPlugin(PremiumDonationEffects.class);
    }

    public boolean usePlaceholders() {
        return this.usePlaceholders;
    }

    public EffectsManager getEffectsManager() {
        return effectsManager;
    }
}
