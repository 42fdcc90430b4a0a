package org.bukkit.potion;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Bukkit API's PotionEffectType: the game's potion effects before 1.13, by name.
 */
public final class PotionEffectType {
    private static final List<String> NAMES = Arrays.asList(("SPEED SLOW FAST_DIGGING SLOW_DIGGING INCREASE_DAMAGE HEAL"
            + " HARM JUMP CONFUSION REGENERATION DAMAGE_RESISTANCE FIRE_RESISTANCE WATER_BREATHING INVISIBILITY"
            + " BLINDNESS NIGHT_VISION HUNGER WEAKNESS POISON WITHER HEALTH_BOOST ABSORPTION SATURATION GLOWING"
            + " LEVITATION LUCK UNLUCK").split(" "));
    private final String name;

    private PotionEffectType(String name) { this.name = name; }

    public String getName() { return name; }

    /**
     * Returns null for a name that is no potion effect.
     */
    public static PotionEffectType getByName(String name) {
        String upper = name.toUpperCase();
        return NAMES.contains(upper) ? new PotionEffectType(upper) : null;
    }
}
