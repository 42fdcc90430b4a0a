/*
 * Boots the plugin from target/classes on StandInServer with Steve and Alex online, captures
 * standard output and checks what the console and each player receive for donation commands. Each
 * test starts with an empty data folder, so the plugin writes its default config.yml and
 * messages.yml again. The reload and permission tests overwrite those files before running a
 * command.
 */
package me.obveza.premiumdonationeffects;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Comparator;

import me.obveza.premiumdonationeffects.command.DonationCommand;
import me.obveza.premiumdonationeffects.util.ChatCenter;
import me.obveza.premiumdonationeffects.util.EnchantGlow;

import org.bukkit.Bukkit;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.plugin.java.StandInServer;
import org.junit.Before;
import org.junit.Test;

public class PremiumDonationEffectsTest {
    /**
     * StandInServer puts the data folder beside target/classes, named after plugin.yml's name, so
     * this path must match that name.
     */
    private static final File DATA = new File("target/PremiumDonationEffects");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PremiumDonationEffects plugin;

    @Before
    public void boot() throws Exception {
        // Reverse order deletes files before their folders, so files left by an earlier test can't
        // carry over into this one.
        if (DATA.exists()) Files.walk(DATA.toPath()).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        // start empties the plug-in and player maps, so each test gets new players and a freshly
        // enabled plugin.
        plugin = (PremiumDonationEffects) StandInServer.start(new File("target/classes"), "Steve", "Alex");
        // This runs after start, so anything printed while enabling is not captured. OnlinePlayer
        // reads System.out at each call, so later messages land in out.
        System.setOut(new PrintStream(out, true, "UTF-8"));
    }

    /** What the players and the console receive from the line. */
    private String run(String line) throws Exception {
        out.reset();
        StandInServer.dispatch(line);
        return out.toString("UTF-8");
    }

    private static void write(String file, String text) throws Exception {
        Files.write(new File(DATA, file).toPath(), text.getBytes("UTF-8"));
    }

    @Test
    public void loadsAndEnables() {
        assertTrue(new File(DATA, "config.yml").isFile() && new File(DATA, "messages.yml").isFile());
        assertTrue(plugin.getCommand("donation").getExecutor() instanceof DonationCommand);
        assertTrue(plugin.usePlaceholders());
        assertSame(EnchantGlow.getGlow(), Enchantment.getById(255));
    }

    @Test
    public void showsHelpInColour() throws Exception {
        assertTrue(run("donation").contains("[CONSOLE] §e/donation <effect> <player> §7- plays an effect\n"));
        assertEquals(run("donation"), run("donation help"));
    }

    @Test
    public void reloadReadsBothFilesAgain() throws Exception {
        write("messages.yml", "Prefix: '&b[New]'\nCONFIG-RELOADED: '&aDone'\n");
        write("config.yml", "Options:\n  Help: ['&bNew help']\n");
        // Only a reload makes both new files visible: the prefix and reply come from messages.yml,
        // the help line from config.yml.
        assertEquals("[CONSOLE] §b[New] §aDone\n", run("donation reload"));
        assertEquals("[CONSOLE] §bNew help\n", run("donation help"));
    }

    @Test
    public void repliesToWrongArguments() throws Exception {
        String prefix = "[CONSOLE] §8[§6Donation§8] ";
        assertEquals(prefix + "§cThat player is not online.\n", run("donation Nobody"));
        assertEquals(prefix + "§cThat player is not online.\n", run("donation Default Nobody"));
        assertEquals(prefix + "§cThere is no effect by that name.\n", run("donation NoSuchEffect Steve"));
    }

    @Test
    public void playerWithoutPermissionGetsUsageOnly() throws Exception {
        write("messages.yml", "Prefix: '&b[New]'\n");
        // Steve is not an op, so he gets only the usage line, and the unchanged prefix below shows
        // that no reload took place.
        assertEquals("[Steve] /donation [help|reload|<player>|<effect> <player>]\n", run("@Steve donation reload"));
        assertEquals("§8[§6Donation§8] ", plugin.getPrefix());
    }

    @Test
    public void playsDefaultForEveryone() throws Exception {
        String shown = run("donation Steve");
        for (String name : new String[] {"[Steve] ", "[Alex] "}) {
            assertTrue(shown.contains(name + "                         §e§lSteve §ehas donated!\n"));
            assertTrue(shown.contains(name + "sound entity.player.levelup, volume 1.0, pitch 1.0\n"));
            assertTrue(shown.contains(name + "potion SPEED, 600 ticks, amplifier 1\n"));
            assertTrue(shown.contains(name + "potion REGENERATION, 200 ticks, amplifier 0\n"));
        }
    }

    @Test
    public void playsEffectNamedInAnyCase() throws Exception {
        String line = "§aAlex has donated. Thank you!\n";
        // The exact match shows this effect sends one line and no sounds or potions, and that
        // Steve is served before Alex, in the order start received them.
        assertEquals("[Steve] " + line + "[Alex] " + line, run("donation sIMPLE Alex"));
    }

    @Test
    public void centresByVisibleWidth() throws Exception {
        // Bold "DONATION RECEIVED" is 113 pixels and " thanks!" 39: (154 - 152 / 2) / 4 = 19 spaces.
        String line = "§e§lDONATION RECEIVED§7 thanks!";
        ChatCenter.sendCenteredMessage(Bukkit.getPlayer("Steve"), line);
        assertEquals("[Steve]                    " + line + "\n", out.toString("UTF-8"));
    }
}
