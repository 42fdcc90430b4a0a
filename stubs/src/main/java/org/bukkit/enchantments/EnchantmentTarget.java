package org.bukkit.enchantments;

/**
 * Stand-in for the Bukkit API's EnchantmentTarget: the kinds of item an enchantment fits.
 */
public enum EnchantmentTarget {
    ALL
}
