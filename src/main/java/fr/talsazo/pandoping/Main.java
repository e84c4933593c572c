/*
 * Plugin entry point that saves the default config, logs start and stop, and hands the ping
 * command to Ping.
 */
package fr.talsazo.pandoping;

import fr.talsazo.commands.Ping;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{	
	@Override
	public void onEnable() 
	{
		// Writes the bundled config only when none exists yet.
		saveDefaultConfig();
		
		System.out.println("[PandoPing] has just started.");

		getCommand("ping").setExecutor(new Ping(this));
	}
	
	@Override
	public void onDisable() 
	{
		System.out.println("[PandoPing] has been shut down.");

	}
}
