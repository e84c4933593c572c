/*
 * Plugin entry point that writes the default config if none exists and registers the ping command
 * handler, passing itself so the handler can read config.
 */
package fr.talsazo.ping.main;

import fr.talsazo.ping.commands.CommandePing;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public void onEnable() {
        saveDefaultConfig();
        System.out.println("[PandoPing] has just started.");
        getCommand("ping").setExecutor(new CommandePing(this));
    }

    public void onDisable() {
        System.out.println("[PandoPing] has been shut down.");
    }

}
