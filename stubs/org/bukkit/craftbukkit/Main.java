// Stand-in server, the host's part only: it loads the plug-in that plugin.yml names, puts online
// the players given as arguments, name:ping[:permission,...], then runs each line of standard
// input, "<player or console> <command> [args...]", as a typed command.
package org.bukkit.craftbukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main {

	private static final Map<String, PluginCommand> commands = new HashMap<>();

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = start(new File("plugins"), args);
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			dispatch(in.nextLine());
		}
		plugin.onDisable();
	}

	public static JavaPlugin start(File plugins, String... players) throws Exception {
		Map<String, Object> description = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
		commands.clear();
		for (Map.Entry<?, ?> command : ((Map<?, ?>) description.get("commands")).entrySet()) {
			Object usage = ((Map<?, ?>) command.getValue()).get("usage");
			commands.put((String) command.getKey(), new PluginCommand((String) command.getKey(), usage == null ? "/<command>" : (String) usage));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(new File(plugins, (String) description.get("name")), commands);
		plugin.onEnable();
		Bukkit.players.clear();
		for (String player : players) {
			String[] fields = player.split(":");
			Bukkit.players.put(fields[0], new CraftPlayer(fields[0], Integer.parseInt(fields[1]),
					Arrays.asList(fields.length > 2 ? fields[2].split(",") : new String[0])));
		}
		return plugin;
	}

	public static void dispatch(String line) {
		String[] words = line.trim().split("\\s+");
		CommandSender sender = words[0].equalsIgnoreCase("console") ? Bukkit.getConsoleSender() : Bukkit.getPlayer(words[0]);
		// Only names declared in plugin.yml match, after lowercasing, and aliases are never looked
		// up, unlike Bukkit, which also dispatches a command's declared aliases.
		PluginCommand command = words.length > 1 ? commands.get(words[1].toLowerCase()) : null;
		if (sender == null) {
			System.out.println("No online player or console named '" + words[0] + "'.");
		} else if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			// Declared command permissions are not checked before the executor runs, unlike
			// Bukkit.
			command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
		}
	}
}
