package fr.talsazo.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Ping implements CommandExecutor {

	private JavaPlugin main;
	
	// Constructeur
	public Ping(JavaPlugin main) {
		// On associe la classe principale à la classe via l'intérmédiaire du constructeur
		this.main = main;
	}
	private String color(String arg) {
		return ChatColor.translateAlternateColorCodes('&', arg);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		// Si le sender est un joueur
		if (sender instanceof Player) {
			// Si le sender a la permission
			if (sender.hasPermission(main.getConfig().getString("config-ping.permission"))) {
				// Si le joueur souhaite connaitre son ping
				if (args.length == 0) {
					// On définit une variable joueur qui sera égale au joueur
					Player player = (Player) sender;
					// On définit une variable Ping qui récupère le ping du joueur
					int ping = ((CraftPlayer) player).getHandle().ping;
					sender.sendMessage(color(main.getConfig().getString("config-ping.ping-message")).replace("%ping%", ping + ""));
					if (main.getConfig().getBoolean("config-ping.sound")) {
					player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 10, 20);
					}
				}
				else if (args.length == 1) {
					// The argument is lowercased so HELP or Reload also match, which means an
					// online player named help or reload can never be targeted.
					switch (args[0].toLowerCase()) {
					case "help" :
						sender.sendMessage(color(main.getConfig().getString("config-ping.help-message")));
						break;
					case "reload" :
						// Reload needs this second permission on top of the one checked above.
						if (sender.hasPermission(main.getConfig().getString("config-ping.reload-permission"))) {
							// Reloads first, so the message's text comes from the new config.
							main.reloadConfig();
							sender.sendMessage(color(main.getConfig().getString("config-ping.reload-message")));
						} else {
							sender.sendMessage(color(main.getConfig().getString("config-ping.no-perm-message")));
							
						}
						break;
						default :
					// Null when no online player matches the name.
					Player player = Bukkit.getPlayer(args[0]);
					if (player != null && main.getConfig().getBoolean("config-ping.target-sound")) {
					player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 10, 20);
					}
						if (player != null) {
					int ping = ((CraftPlayer) player).getHandle().ping;
					sender.sendMessage(color(main.getConfig().getString("config-ping.player-ping-message")).replace("%ping%", ping + "").replace("%player%", player.getName()));
						}
						else {
							sender.sendMessage(color(main.getConfig().getString("config-ping.unknow-player")));
						}
						break;
					}

				}
				else {
					sender.sendMessage(color(main.getConfig().getString("config-ping.error-syntax")));
				}

			}
			else {
				sender.sendMessage(color(main.getConfig().getString("config-ping.no-perm-message")));
			}
		}
		else {
			sender.sendMessage(color(main.getConfig().getString("config-ping.no-perm-message")));
		}
		return true;
	}

}
