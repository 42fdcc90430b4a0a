/*
 * One showing of a named effect. The constructor reads Messages.<name>.Message.lines and .center
 * from config, translates colour codes in each line and resolves placeholders against the donating
 * player. show then sends every line to every player in the given collection, plays the effect's
 * sounds and applies its potions, in that order.
 */
package me.obveza.premiumdonationeffects.effect;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import me.obveza.premiumdonationeffects.PremiumDonationEffects;
import me.obveza.premiumdonationeffects.util.ChatCenter;
import me.obveza.premiumdonationeffects.util.ConfigUtils;
import me.obveza.premiumdonationeffects.util.Sounds;
import me.obveza.premiumdonationeffects.util.Util;

import org.bukkit.entity.Player;

public class Effect {
    private String name;
    private Player player;
    private List<String> message;
    private boolean center;
    private Collection<? extends Player> players;
    public Effect(String name, Player donatingPlayer, Collection<? extends Player> players){
        this.name = name;
        this.player = donatingPlayer;
        this.players = players;
        loadMessage();
    }

    private void loadMessage(){
        // Lines are read once at construction, so config changes made later do not affect this
        // instance.
        this.message = PremiumDonationEffects.getInstance().getConfig()
                .getStringList("Messages." + name + ".Message.lines");
        this.center = PremiumDonationEffects.getInstance().getConfig()
                .getBoolean("Messages."+name+".Message.center");

        // Placeholders are resolved for the donating player rather than for each recipient, so
        // every recipient sees the same text.
        this.message = this.message.stream()
                .map(Util::color)
                .map(line -> Util.setPlaceholders(player, line))
                .collect(Collectors.toList());
    }

    public void show(){
        showMessage();
        playSounds();
        givePotions();
    }

    private void showMessage(){
        // Each player receives all lines in order; an empty or missing line list sends nothing.
        players.forEach(p -> message.forEach(s -> sendMessage(p, s)));
    }

    private void playSounds(){
        Sounds.playEffectSounds(name, players);
    }

    private void givePotions(){
        ConfigUtils.getInstance().giveEffectPotions(this.name, this.players);
    }

    private void sendMessage(Player player, String line){
        // center is false when the key is absent, because getBoolean defaults to false.
        if(center)
            ChatCenter.sendCenteredMessage(player, line);
        else
            player.sendMessage(line);
    }
}
