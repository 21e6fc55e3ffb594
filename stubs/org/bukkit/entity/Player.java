// Stand-in for the server's API: an online player; what it is sent and its game mode are printed.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final String name;
    private final List<String> permissions;

    public Player(String name, List<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    /**
     * Only listed permissions count, unlike the server, which also grants defaults.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void setGameMode(GameMode mode) {
        System.out.println("[" + name + "] GameMode " + mode);
    }
}
