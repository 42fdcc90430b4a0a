package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.StandInServer;

/**
 * Stand-in for the Bukkit API's entry point. It answers from StandInServer.
 */
public final class Bukkit {
    public static PluginManager getPluginManager() { return StandInServer.plugins::get; }

    public static Player getPlayer(String name) { return StandInServer.players.get(name.toLowerCase()); }

    public static Collection<? extends Player> getOnlinePlayers() { return StandInServer.players.values(); }
}
