/*
 * Handles /donation for admins. With no arguments, "help" or three or more arguments it prints the
 * configured help lines. "reload" reloads config and messages. A single player name shows the
 * "Default" effect for that player, and an effect name followed by a player shows that named
 * effect. Every path after the permission check returns true and reports problems through message
 * keys.
 */
package me.obveza.premiumdonationeffects.command;

import me.obveza.premiumdonationeffects.PremiumDonationEffects;
import me.obveza.premiumdonationeffects.effect.EffectsManager;
import me.obveza.premiumdonationeffects.util.Message;
import me.obveza.premiumdonationeffects.util.Util;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DonationCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Returning false makes Bukkit print the command's usage text instead of a plugin message.
        if(!sender.hasPermission("premiumdonationeffects.admin"))
            return false;
        switch (args.length){
            case 0:
                break;
            case 1:
                // break leaves the switch and drops through to the help output at the end.
                if(args[0].equalsIgnoreCase("help")) break;
                else if(args[0].equalsIgnoreCase("reload")){
                    PremiumDonationEffects.getInstance().reload();
                    Message.sendMessage(sender, "CONFIG-RELOADED");
                    return true;
                }else{
                    Player donator = Bukkit.getPlayer(args[0]);
                    // Only online players can be the donator, because the effect text is resolved
                    // against them.
                    if(donator == null || !donator.isOnline()){
                        Message.sendMessage(sender, "INVALID-PLAYER");
                        return true;
                    }
                    // showEffect returns false when no key under Messages equals the name,
                    // ignoring case.
                    if(!EffectsManager.getInstance().showEffect("Default", donator)){
                        Message.sendMessage(sender, "INVLAID-EFFECT");
                        return true;
                    }
                    return true;
                }
            case 2:
                // For example, "/donation vip Steve" gives the effect name "vip" and the player
                // Steve.
                String name = args[0];
                Player donator = Bukkit.getPlayer(args[1]);
                if(donator == null || !donator.isOnline()){
                    Message.sendMessage(sender, "INVALID-PLAYER");
                    return true;
                }
                if(!EffectsManager.getInstance().showEffect(name, donator)){
                    Message.sendMessage(sender, "INVLAID-EFFECT");
                    return true;
                }
                return true;
        }
        // Reached only for zero arguments, "help", or more than two arguments.
        PremiumDonationEffects.getInstance().getConfig().getStringList("Options.Help")
                .stream()
                .map(Util::color)
                .forEach(sender::sendMessage);
        return true;
    }
}
