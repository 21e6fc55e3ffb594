// Stand-in for the server: its players and console, and a start that loads the plugin named in
// plugin.yml, runs the commands typed on standard input and disables the plugin at their end.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    private static final CommandSender console = message -> System.out.println(message);
    private static final Map<String, Player> players = new HashMap<>();

    public static CommandSender getConsoleSender() {
        return console;
    }

    public static Player getPlayer(String name) {
        // Only the whole name, in any case, finds a player here; the server's getPlayer also
        // matches an online player whose name begins with the given text.
        return players.get(name.toLowerCase());
    }

    public static void main(String[] args) throws Exception {
        players.clear();
        for (String arg : args) {
            String[] parts = arg.split(":", 2);
            players.put(parts[0].toLowerCase(), new Player(parts[0],
                    parts.length > 1 ? Arrays.asList(parts[1].split(",")) : Collections.emptyList()));
        }
        Map<String, Object> description = JavaPlugin.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
            Command command = words.length > 1 ? plugin.getCommand(words[1]) : null;
            if (sender != null && command != null) {
                command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
            }
        }
        plugin.onDisable();
    }
}
