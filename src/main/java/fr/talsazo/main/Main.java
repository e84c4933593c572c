/*
 * Plugin entry point: on enable it saves the default config, logs a colored start message, and
 * makes a Ping executor, given this plugin for its config, handle the ping command.
 */
package fr.talsazo.main;

import fr.talsazo.commands.Ping;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private String color(String arg) {
		return ChatColor.translateAlternateColorCodes('&', arg);
	}

	public void onEnable() {
		// Writes the bundled config.yml only when none exists, so an edited config survives
		// restarts.
		saveDefaultConfig();
		Bukkit.getConsoleSender().sendMessage(color("&6[&ePandoPing&6] &ehas just started."));
		// On associe la commande à la méthode onCommand
		this.getCommand("ping").setExecutor(new Ping(this));
	}
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(color("&6[&ePandoPing&6] &ehas been shut down."));
	}
}
