package org.bukkit;

/**
 * Stand-in for the Bukkit API's ChatColor: Minecraft's colour and format codes.
 */
public final class ChatColor {
    public static final char COLOR_CHAR = '\u00A7';

    // altColorChar becomes COLOR_CHAR only where a valid code follows it.
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] chars = textToTranslate.toCharArray();
        for (int i = 0; i < chars.length - 1; i++) {
            if (chars[i] == altColorChar && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(chars[i + 1])) >= 0) {
                chars[i] = COLOR_CHAR;
                chars[i + 1] = Character.toLowerCase(chars[i + 1]);
            }
        }
        return new String(chars);
    }
}
