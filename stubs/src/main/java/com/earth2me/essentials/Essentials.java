package com.earth2me.essentials;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the Essentials plug-in. Nothing of it is called beyond its being a plug-in.
 */
public class Essentials extends JavaPlugin {
}
