/*
 * Looks up an effect by name among the keys directly under Messages, ignoring case, and shows it
 * to all online players. The Effect is built with the key as written in config, so every later
 * path lookup uses that exact spelling.
 */
package me.obveza.premiumdonationeffects.effect;

import java.util.Optional;

import me.obveza.premiumdonationeffects.PremiumDonationEffects;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class EffectsManager {
    PremiumDonationEffects plugin;
    public static EffectsManager getInstance(){
        return PremiumDonationEffects.getInstance().getEffectsManager();
    }

    public EffectsManager(PremiumDonationEffects plugin){
        this.plugin = plugin;
    }

    /**
     * For example, "vip" matches a key "VIP" and the Effect receives "VIP"; if no key matches,
     * nothing is shown and false is returned.
     */
    public boolean showEffect(String name, Player player){
        Optional<String> match =  plugin.getConfig()
                .getConfigurationSection("Messages")
                .getKeys(false)
                .stream()
                .filter(name::equalsIgnoreCase)
                .findFirst();
        if(!match.isPresent())
            return false;

        Effect effect = new Effect(match.get(), player, Bukkit.getOnlinePlayers());
        effect.show();
        return true;

    }
}
