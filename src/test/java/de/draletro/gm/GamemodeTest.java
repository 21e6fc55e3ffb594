/*
 * Drives the gm command through the server start with scripted input lines and checks what was
 * printed. run swaps standard input and output around one start, and changed builds the two lines
 * a successful switch prints. Each test joins its expected lines into one string, so contains also
 * proves their order and that nothing else is printed between them. Expected texts are read from
 * Data's fields.
 */
package de.draletro.gm;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.junit.Test;

public class GamemodeTest {

    // Runs the stand-in server's start with these players and input lines; gives what it printed.
    static String run(String input, String... players) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            Bukkit.main(players);
        } finally {
            System.setOut(console);
        }
        return printed.toString("UTF-8");
    }

    private static String changed(String player, int mode) {
        String[] modes = {"SURVIVAL", "CREATIVE", "ADVENTURE", "SPECTATOR"};
        String[] messages = {Data.gm0msg, Data.gm1msg, Data.gm2msg, Data.gm3msg};
        // For Steve and mode 1 this is the line [Steve] GameMode CREATIVE, then [Steve] followed
        // by Data.prefix and Data.gm1msg; a mode outside 0 to 3 throws.
        return "[" + player + "] GameMode " + modes[mode] + "\n[" + player + "] " + Data.prefix + messages[mode] + "\n";
    }

    @Test
    public void setsOwnMode() throws Exception {
        String out = run("Alex gm 0\nAlex gm 1\nAlex gm 2\nAlex gm 3\nSteve gm 1\nAlex gm 7\nAlex gm\nAlex gm 1 Steve x\n",
                "Alex:system.gm", "Steve");
        String use = "[Alex] " + Data.prefix + Data.use + "\n";
        // A mode of 7, no mode and an extra fourth word each give Alex one usage line, in input
        // order.
        assertTrue(out.contains(changed("Alex", 0) + changed("Alex", 1) + changed("Alex", 2) + changed("Alex", 3)
                + "[Steve] " + Data.prefix + Data.noperm + "\n" + use + use + use + "§7§m"));
    }

    @Test
    public void setsOtherPlayersMode() throws Exception {
        String out = run("Alex gm 0 Steve\nAlex gm 1 Steve\nAlex gm 2 Steve\nAlex gm 3 Steve\nAlex gm 1 Nobody\n"
                + "Alex gm 7 Steve\nconsole gm 1 Alex\n", "Alex:system.gm", "Steve");
        String expected = "";
        for (int mode = 0; mode < 4; mode++) {
            expected += changed("Steve", mode) + "[Alex] " + Data.prefix + Data.notify + "\n";
        }
        assertTrue(out.contains(expected + "[Alex] " + Data.prefix + Data.noplayer + "\n[Alex] " + Data.prefix + Data.use
                + "\n§cDu musst ein Spieler sein.\n§7§m"));
    }
}
