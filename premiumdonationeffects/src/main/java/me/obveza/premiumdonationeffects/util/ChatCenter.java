package me.obveza.premiumdonationeffects.util;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class ChatCenter {
    // Half the chat box's width, and a space's width with the pixel after it, in pixels.
    private static final int CENTER_PX = 154;
    private static final int SPACE_PX = 4;

    /**
     * Pads the line with spaces so that its visible text sits in the middle of the chat box.
     */
    public static void sendCenteredMessage(Player player, String message) {
        int width = 0;
        boolean code = false;
        boolean bold = false;
        for (char c : message.toCharArray()) {
            if (c == ChatColor.COLOR_CHAR) {
                code = true;
            } else if (code) {
                // A colour or reset ends bold; other format codes leave it as it is.
                code = false;
                bold = c == 'l' || bold && "0123456789abcdefr".indexOf(c) < 0;
            } else {
                width += charWidth(c) + (bold ? 2 : 1);
            }
        }
        int spaces = Math.max(0, (CENTER_PX - width / 2) / SPACE_PX);
        player.sendMessage(new String(new char[spaces]).replace('\0', ' ') + message);
    }

    // A character's width in pixels in Minecraft's default font.
    private static int charWidth(char c) {
        if ("i!,.:;|'".indexOf(c) >= 0) return 1;
        if ("l`".indexOf(c) >= 0) return 2;
        if ("It[] ".indexOf(c) >= 0) return 3;
        if ("fk<>(){}\"*".indexOf(c) >= 0) return 4;
        return "@~".indexOf(c) >= 0 ? 6 : 5;
    }
}
