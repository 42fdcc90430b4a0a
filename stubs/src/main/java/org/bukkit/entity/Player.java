/*
 * Declares far fewer methods than Bukkit's Player.
 */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

/**
 * Stand-in for the Bukkit API's Player.
 */
public interface Player extends CommandSender {
    boolean isOnline();

    Location getLocation();

    void playSound(Location location, String sound, float volume, float pitch);

    boolean addPotionEffect(PotionEffect effect);
}
