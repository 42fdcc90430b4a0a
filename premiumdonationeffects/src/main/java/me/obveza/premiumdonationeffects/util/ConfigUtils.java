/*
 * Reads an effect's potion list from Messages.<effect>.Potions and applies every entry to each
 * given player. One shared instance is created on demand and reached through getInstance.
 */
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
    /**
     * Created on the first call and reused afterwards.
     */
    public static ConfigUtils getInstance(){
        if(instance == null)
            instance = new ConfigUtils();
        return instance;
    }
    @Deprecated
    public void playSound(Player player, String path){
        Sounds.playConfigSound(player, path);
    }


    public void giveEffectPotions(String effectName, Collection<? extends Player> players){
        String path = "Messages." + effectName + ".Potions";
        // An effect without a Potions section applies no potions.
        if (!PremiumDonationEffects.getInstance().getConfig().contains(path)) {
            return;
        }
        List<PotionEffect> potions = PremiumDonationEffects.getInstance().getConfig()
                .getConfigurationSection(path)
                .getKeys(false)
                .stream()
                .map(potionName -> {
                    // Each child key is one potion entry with name, duration and amplifier beneath
                    // it, e.g. Potions.speed.name; a duration of 10 becomes 200 ticks below.
                    String potionPath = path  + "." + potionName + ".";

                    PotionEffectType type = PotionEffectType.getByName(PremiumDonationEffects.getInstance()
                                .getConfig()
                                .getString(potionPath + "name"));

                    // configured in seconds, converted to ticks
                    int duration = PremiumDonationEffects.getInstance()
                            .getConfig()
                            .getInt(potionPath + "duration") * 20;

                    // PotionEffect amplifiers count from zero, so 1 gives level II; a missing key
                    // reads as 0.
                    int amplifier = PremiumDonationEffects.getInstance()
                            .getConfig()
                            .getInt(potionPath + "amplifier");
                    return new PotionEffect(type, duration, amplifier);
                })
                .collect(Collectors.toList());
        // The potion list is built once and then every potion is given to each player.
        players.forEach(player -> potions.forEach(potion -> player.addPotionEffect(potion)));
    }

}
