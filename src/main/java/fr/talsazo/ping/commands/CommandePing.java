/*
 * Handles the ping command for players by reading the latency stored on the server's internal
 * player handle, either the sender's own or that of a named online player. The permission node,
 * message texts and sound toggle are all read from the plugin config under config-ping on each
 * call.
 */
package fr.talsazo.ping.commands;

import fr.talsazo.ping.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class CommandePing implements CommandExecutor {

    /**
     * Used only to read the configuration.
     */
    private Main main;

    public CommandePing(Main main) {
        this.main = main;
    }

    /**
     * Turns & codes into chat color codes, so "&aPing" shows as green "Ping".
     */
    private String color(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Senders that are not players, such as the console, get no reply at all.
        if (command.getName().equalsIgnoreCase("ping") && sender instanceof Player) {
            if (sender.hasPermission(main.getConfig().getString("config-ping.permission"))) {
                Player player = (Player) sender;
                if (args.length == 0) {
                    int ping = ((CraftPlayer)player).getHandle().ping;
                    String msg = color(main.getConfig().getString("config-ping.ping-message").replace("%ping%", String.valueOf(ping)));
                    player.sendMessage(msg);
                    if (main.getConfig().getBoolean("config-ping.sound"))
                        player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 10f, 20f);
                } else if (args.length == 1) {
                    // Null when no matching online player is found, which leads to the
                    // unknown-player message.
                    Player target = Bukkit.getPlayer(args[0]);
                    if (target != null) {
                        int ping = ((CraftPlayer)target).getHandle().ping;
                        String msg = color(main.getConfig().getString("config-ping.ping-message").replace("%ping%", String.valueOf(ping)));
                        // The target's ping goes to the sender, and the sound also plays at the
                        // sender's location.
                        player.sendMessage(msg);
                        if (main.getConfig().getBoolean("config-ping.sound"))
                            player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 10f, 20f);
                    } else {
                        sender.sendMessage(color(main.getConfig().getString("config-ping.unknow-player")));
                    }
                } else {
                    sender.sendMessage(color(main.getConfig().getString("config-ping.error-syntax")));
                }
            } else {
                sender.sendMessage(color(main.getConfig().getString("config-ping.no-perm-message")));
            }
        }
        // Returning true for every path keeps Bukkit from printing the command's usage text.
        return true;
    }

}
