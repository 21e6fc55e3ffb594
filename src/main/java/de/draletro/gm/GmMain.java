/*
 * Acts as the plugin's entry point: onEnable stores the running instance, prints a status banner
 * to the console, writes config defaults to disk and binds the "gm" command to a Gamemode
 * executor. The instance has to be set before any command runs, because Data's fields call
 * getInstance() to reach the config. onDisable clears the instance and prints a matching banner.
 */
package de.draletro.gm;

import de.draletro.gm.commands.Gamemode;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class GmMain extends JavaPlugin {

    /**
     * Set in onEnable and cleared in onDisable, so it is null outside the plugin's enabled
     * lifetime.
     */
    public static GmMain instance;

    public static GmMain getInstance() {
        return instance;
    }
    public void onEnable() {
        instance = this;
        Bukkit.getConsoleSender().sendMessage("§7§m---------------------------");
        Bukkit.getConsoleSender().sendMessage("§a       Gamemode-System       ");
        Bukkit.getConsoleSender().sendMessage("§7              by             ");
        Bukkit.getConsoleSender().sendMessage("§a       Examplecoder          ");
        Bukkit.getConsoleSender().sendMessage("§a                             ");
        Bukkit.getConsoleSender().sendMessage("§7            Status           ");
        Bukkit.getConsoleSender().sendMessage("§a          aktiviert          ");
        Bukkit.getConsoleSender().sendMessage("§7§m---------------------------");
        // Runs before the executor is registered, so the config file exists with its defaults
        // before any message text is read.
        loadInit();
        getCommand("gm").setExecutor(new Gamemode());
    }
    public void onDisable() {
        instance = null;
        Bukkit.getConsoleSender().sendMessage("§7§m---------------------------");
        Bukkit.getConsoleSender().sendMessage("§a       Gamemode-System       ");
        Bukkit.getConsoleSender().sendMessage("§7              by             ");
        Bukkit.getConsoleSender().sendMessage("§a       Examplecoder          ");
        Bukkit.getConsoleSender().sendMessage("§a                             ");
        Bukkit.getConsoleSender().sendMessage("§7            Status           ");
        Bukkit.getConsoleSender().sendMessage("§c          deaktiviert        ");
        Bukkit.getConsoleSender().sendMessage("§7§m---------------------------");

    }

    public void loadInit() {
        // Copies the default values bundled with the plugin into the loaded config, so keys
        // missing from the file get their defaults; saveConfig then writes the merged result to
        // disk.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
}
