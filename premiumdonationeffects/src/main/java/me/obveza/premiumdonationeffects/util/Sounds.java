package me.obveza.premiumdonationeffects.util;

import java.util.Collection;

import me.obveza.premiumdonationeffects.PremiumDonationEffects;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Sounds {
    /**
     * Plays the sound whose name, volume and pitch lie under path, where the player stands.
     */
    public static void playConfigSound(Player player, String path) {
        FileConfiguration config = PremiumDonationEffects.getInstance().getConfig();
        player.playSound(player.getLocation(), config.getString(path + ".name"),
                (float) config.getDouble(path + ".volume"), (float) config.getDouble(path + ".pitch"));
    }

    /**
     * Every sound under Messages.<effect>.Sounds is played to every given player.
     */
    public static void playEffectSounds(String effectName, Collection<? extends Player> players) {
        String path = "Messages." + effectName + ".Sounds";
        FileConfiguration config = PremiumDonationEffects.getInstance().getConfig();
        // An effect with no Sounds section plays nothing.
        if (!config.contains(path)) return;
        config.getConfigurationSection(path).getKeys(false)
                .forEach(sound -> players.forEach(player -> playConfigSound(player, path + "." + sound)));
    }
}
