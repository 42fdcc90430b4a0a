package me.obveza.premiumdonationeffects.util;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import me.obveza.premiumdonationeffects.PremiumDonationEffects;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ConfigUtils {

    public static ConfigUtils instance;

    public static ConfigUtils getInstance() {
        if (instance == null) {
            instance = new ConfigUtils();
        }
        return instance;
    }

    @Deprecated
    public void playSound(final Player player, final String path) {
        Sounds.playConfigSound(player, path);
    }

    public void giveEffectPotions(final String effectName, final Collection<? extends Player> players) {
        // For effect "Fire" this is Messages.Fire.Potions, and each direct child key is one
        // potion.
        final String path = "Messages." + effectName + ".Potions";
        // An effect with no Potions section gives nothing.
        if (!PremiumDonationEffects.getInstance().getConfig().contains(path)) {
            return;
        }
        final List<PotionEffect> potions = PremiumDonationEffects.getInstance().getConfig().getConfigurationSection(path).getKeys(false).stream().map((potionName) -> {
            // Each potion reads name, duration in seconds (5 becomes 100 ticks) and amplifier.
            final String potionPath = path +"."+ potionName +".";
            final PotionEffectType type = PotionEffectType.getByName(PremiumDonationEffects.getInstance().getConfig().getString(potionPath + "name"));
            // configured in seconds, converted to ticks
            final int duration = PremiumDonationEffects.getInstance().getConfig().getInt(potionPath + "duration") * 20;
            final int amplifier = PremiumDonationEffects.getInstance().getConfig().getInt(potionPath + "amplifier");
            return new PotionEffect(type, duration, amplifier);
        }).collect(Collectors.toList());
        // Potions are built once per call, then every player receives every potion.
        players.forEach((player) -> potions.forEach((potion) -> player.addPotionEffect(potion)));
    }

}
