/*
 * Handles the gm command. Only a player holding "system.gm" may use it. One argument changes the
 * sender's own game mode. Two arguments change the named online player's mode, tell that player,
 * and send the notify text to the sender. Mode "0" to "3" maps to survival, creative, adventure
 * and spectator. Any other mode or argument count gets the usage text.
 */
package de.draletro.gm.commands;

import de.draletro.gm.Data;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // A sender that is not a player, such as the console, only gets a fixed console message
        // and nothing changes.
        if(sender instanceof Player) {
            Player p = (Player) sender;
            if(p.hasPermission("system.gm")) {
                if (args.length == 2) {
                    String mode = args[0];
                    // Looks up an online player by name. If none matches, the result is null and
                    // the noplayer text is sent instead.
                    Player player = Bukkit.getPlayer(args[1]);

                    if (player == null) {
                        p.sendMessage(Data.prefix + Data.noplayer);
                    } else {
                        // Example: "/gm 1 Alex" sets Alex to creative and sends Alex the gm1msg
                        // text, while the sender gets the notify text. A mode of "5" changes
                        // nothing and sends the usage text.
                        if (mode.equalsIgnoreCase("0")) {
                            player.setGameMode(GameMode.SURVIVAL);
                            player.sendMessage(Data.prefix + Data.gm0msg);
                            p.sendMessage(Data.prefix + Data.notify);
                        } else if (mode.equalsIgnoreCase("1")) {
                            player.setGameMode(GameMode.CREATIVE);
                            player.sendMessage(Data.prefix + Data.gm1msg);
                            p.sendMessage(Data.prefix + Data.notify);
                        } else if (mode.equalsIgnoreCase("2")) {
                            player.setGameMode(GameMode.ADVENTURE);
                            player.sendMessage(Data.prefix + Data.gm2msg);
                            p.sendMessage(Data.prefix + Data.notify);
                        } else if (mode.equalsIgnoreCase("3")) {
                            player.setGameMode(GameMode.SPECTATOR);
                            player.sendMessage(Data.prefix + Data.gm3msg);
                            p.sendMessage(Data.prefix + Data.notify);
                        } else {
                            p.sendMessage(Data.prefix + Data.use);
                        }
                    }

                } else {
                    // With one argument, the sender is both the player changed and the one who
                    // gets the mode message. No notify text is sent.
                    if (args.length == 1) {
                        String mode = args[0];

                        if (mode.equalsIgnoreCase("0")) {
                            p.setGameMode(GameMode.SURVIVAL);
                            p.sendMessage(Data.prefix + Data.gm0msg);
                        } else if (mode.equalsIgnoreCase("1")) {
                            p.setGameMode(GameMode.CREATIVE);
                            p.sendMessage(Data.prefix + Data.gm1msg);
                        } else if (mode.equalsIgnoreCase("2")) {
                            p.setGameMode(GameMode.ADVENTURE);
                            p.sendMessage(Data.prefix + Data.gm2msg);
                        } else if (mode.equalsIgnoreCase("3")) {
                            p.setGameMode(GameMode.SPECTATOR);
                            p.sendMessage(Data.prefix + Data.gm3msg);
                        } else {
                            p.sendMessage(Data.prefix + Data.use);
                        }

                    } else {
                        // No arguments, or more than two, only sends the usage text.
                        p.sendMessage(Data.prefix + Data.use);
                    }
                }
            } else {
                p.sendMessage(Data.prefix + Data.noperm);
            }

        } else {
            Bukkit.getConsoleSender().sendMessage("§cDu musst ein Spieler sein.");
        }

        // Always returning true keeps Bukkit from printing the command's own usage line. Every
        // error path above has already sent its own message.
        return true;
    }
}
