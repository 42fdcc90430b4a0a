/*
 * Loads one plug-in from a jar or classes folder and runs typed command lines against it. Unlike a
 * real server it has no world, so sounds and potions only print a line for the player.
 */
package org.bukkit.plugin.java;

import com.earth2me.essentials.Essentials;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;

import org.bukkit.Location;
import org.bukkit.command.PluginCommand;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Minecraft server: it loads one plug-in beside Essentials and PlaceholderAPI,
 * runs the command lines typed on standard input and prints what each player receives.
 */
public final class StandInServer {
    public static final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    public static final Map<String, Player> players = new LinkedHashMap<>();

    // Arguments: the plug-in's jar, then the names of the players online.
    public static void main(String[] args) throws Exception {
        start(new File(args[0]), Arrays.copyOfRange(args, 1, args.length));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            try {
                dispatch(in.nextLine().trim());
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    // Loads and enables the plug-in in jar (or a classes folder), its data folder beside jar.
    @SuppressWarnings("unchecked")
    public static JavaPlugin start(File jar, String... online) throws Exception {
        plugins.clear();
        players.clear();
        Enchantment.stopAcceptingRegistrations();
        for (String name : online) players.put(name.toLowerCase(), new OnlinePlayer(name, false));
        enable(new Essentials(), "Essentials");
        enable(new JavaPlugin() {}, "PlaceholderAPI");

        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, StandInServer.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
        plugin.dataFolder = new File(jar.getAbsoluteFile().getParentFile(), (String) description.get("name"));
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((label, properties) ->
                plugin.commands.put(label, (PluginCommand) new PluginCommand(label).setUsage(properties.get("usage"))));
        plugin.onLoad();
        enable(plugin, (String) description.get("name"));
        return plugin;
    }

    private static void enable(JavaPlugin plugin, String name) {
        plugins.put(name, plugin);
        plugin.enabled = true;
        plugin.onEnable();
    }

    // Runs a line typed at the console, or by the online player Name when it starts with @Name.
    public static void dispatch(String line) {
        // Unlike a real server, the console here is a Player that holds every permission and
        // prints each message tagged [CONSOLE].
        Player sender = new OnlinePlayer("CONSOLE", true);
        if (line.startsWith("@")) {
            String[] parts = line.substring(1).split(" ", 2);
            sender = Objects.requireNonNull(players.get(parts[0].toLowerCase()), parts[0] + " is not online");
            line = parts[1];
        }
        String[] words = line.split(" +");
        PluginCommand command = plugins.values().stream().map(plugin -> plugin.getCommand(words[0]))
                .filter(Objects::nonNull).findFirst().orElse(null);
        if (command == null) {
            sender.sendMessage("Unknown command " + words[0]);
        } else if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(command.getUsage().replace("<command>", words[0]));
        }
    }

    // An online player, or the console, which has every permission. What it receives is printed.
    private static final class OnlinePlayer implements Player {
        private final String name;
        private final boolean op;

        OnlinePlayer(String name, boolean op) {
            this.name = name;
            this.op = op;
        }

        public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

        public boolean hasPermission(String permission) { return op; }

        public String getName() { return name; }

        public boolean isOnline() { return true; }

        public Location getLocation() { return new Location(); }

        public void playSound(Location location, String sound, float volume, float pitch) {
            sendMessage("sound " + sound + ", volume " + volume + ", pitch " + pitch);
        }

        public boolean addPotionEffect(PotionEffect effect) {
            sendMessage("potion " + effect.getType().getName() + ", " + effect.getDuration() + " ticks, amplifier "
                    + effect.getAmplifier());
            return true;
        }
    }
}
