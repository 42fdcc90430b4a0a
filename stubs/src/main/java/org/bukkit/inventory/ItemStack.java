package org.bukkit.inventory;

/**
 * Stand-in for the Bukkit API's ItemStack, which Enchantment's signatures name.
 */
public class ItemStack {
}
