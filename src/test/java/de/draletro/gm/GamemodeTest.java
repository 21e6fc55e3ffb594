package de.draletro.gm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;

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
}
