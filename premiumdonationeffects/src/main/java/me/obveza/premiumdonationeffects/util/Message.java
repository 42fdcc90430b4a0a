package me.obveza.premiumdonationeffects.util;

import me.obveza.premiumdonationeffects.PremiumDonationEffects;

import org.bukkit.command.CommandSender;

public class Message {
    /**
     * Sends the prefix, then the text that messages.yml holds under key, with & colour codes.
     */
    public static void sendMessage(CommandSender sender, String key) {
        PremiumDonationEffects plugin = PremiumDonationEffects.getInstance();
        sender.sendMessage(plugin.getPrefix() + Util.color(plugin.getMessages().getString(key)));
    }
}
