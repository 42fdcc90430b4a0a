package me.obveza.premiumdonationeffects.util;

import java.lang.reflect.Field;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.inventory.ItemStack;

/**
 * An enchantment that does nothing but make an item glow.
 */
public class EnchantGlow extends Enchantment {
    private static Enchantment glow;

    public EnchantGlow(int id) {
        super(id);
    }

    /**
     * Registers the glow with the server on the first call; every call returns that instance.
     */
    public static Enchantment getGlow() {
        if (glow != null) return glow;
        glow = new EnchantGlow(255);
        try {
            // A started server takes no new enchantments unless this is set again.
            Field acceptingNew = Enchantment.class.getDeclaredField("acceptingNew");
            acceptingNew.setAccessible(true);
            acceptingNew.set(null, true);
            Enchantment.registerEnchantment(glow);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return glow;
    }

    @Override
    public String getName() {
        return "Glow";
    }

    @Override
    public int getMaxLevel() {
        return 1;
    }

    @Override
    public int getStartLevel() {
        return 1;
    }

    @Override
    public EnchantmentTarget getItemTarget() {
        return EnchantmentTarget.ALL;
    }

    @Override
    public boolean conflictsWith(Enchantment other) {
        return false;
    }

    @Override
    public boolean canEnchantItem(ItemStack item) {
        return true;
    }
}
