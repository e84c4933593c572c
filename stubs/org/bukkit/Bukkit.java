// Stand-in for Bukkit's static access to the server: its console and its online players.
package org.bukkit;

import java.util.Map;
import java.util.TreeMap;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {

	// Online players by name, whatever the case; the stand-in server fills it.
	public static final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	// The console prints its messages plainly and has every permission.
	private static final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println(net.md_5.bungee.api.ChatColor.stripColor(message));
		}
		public boolean hasPermission(String name) {
			return true;
		}
	};

	public static CommandSender getConsoleSender() {
		return console;
	}

	// Null when no online player has that name.
	public static Player getPlayer(String name) {
		return players.get(name);
	}
}
