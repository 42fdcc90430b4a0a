/*
 * Static text helpers that translate '&' colour codes and resolve PlaceholderAPI placeholders when
 * that plugin was enabled at startup.
 */
package me.obveza.premiumdonationeffects.util;

import me.clip.placeholderapi.PlaceholderAPI;
import me.obveza.premiumdonationeffects.PremiumDonationEffects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Util {
    public static String color(String s){
        return ChatColor.translateAlternateColorCodes('&', s);
    }

    public static String setPlaceholders(Player player, String string){
        // With no player there is nothing to resolve against, so the text is returned unchanged.
        if(player == null) return string;
        // When PlaceholderAPI was not enabled at startup, the text is returned as is and
        // PlaceholderAPI is never called.
        return PremiumDonationEffects.getInstance().usePlaceholders() ? PlaceholderAPI.setPlaceholders(player, string) : string;
    }

    @Deprecated
    public static String setPlaceholders(String string){
        // Resolves against whichever online player the collection yields first; with nobody online
        // the text comes back unchanged.
        Player player = Bukkit.getOnlinePlayers().stream().findFirst().orElse(null);
        return setPlaceholders(player, string);
    }
}
