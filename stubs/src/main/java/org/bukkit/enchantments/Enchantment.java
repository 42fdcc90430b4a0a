package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

/**
 * Stand-in for the Bukkit API's Enchantment before 1.13: each has an int id, and the server takes
 * new ones only until it stops accepting registrations.
 */
public abstract class Enchantment {
    private static final Map<Integer, Enchantment> byId = new HashMap<>();
    private static boolean acceptingNew = true;
    private final int id;

    public Enchantment(int id) { this.id = id; }

    public abstract String getName();

    public abstract int getMaxLevel();

    public abstract int getStartLevel();

    public abstract EnchantmentTarget getItemTarget();

    public abstract boolean conflictsWith(Enchantment other);

    public abstract boolean canEnchantItem(ItemStack item);

    public static void registerEnchantment(Enchantment enchantment) {
        if (!acceptingNew) throw new IllegalStateException("The server no longer accepts new enchantments");
        byId.put(enchantment.id, enchantment);
    }

    public static void stopAcceptingRegistrations() { acceptingNew = false; }

    public static Enchantment getById(int id) { return byId.get(id); }
}
