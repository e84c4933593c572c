/*
 * Checks the exact text PandoPing prints when lines are dispatched as typed commands. Before each
 * test, start routes System.out into a buffer and starts the plug-in in a fresh temporary folder
 * with Alice (ping and reload permissions), Bob (ping only) and Carl (none). run returns what a
 * batch of lines printed, and edit rewrites config.yml on disk, which the tests expect to show
 * only after a permitted reload.
 */
package fr.talsazo;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.craftbukkit.Main;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// The /ping jobs, through the stand-in server that loads plugin.yml.
public class PandoPingTest {

	/**
	 * Printed by a player's playSound. It follows the asker's own ping, but for a player ping it
	 * goes to the target before the reply.
	 */
	static final String SOUND = "(sound ENTITY_EXPERIENCE_ORB_PICKUP)\n";
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	JavaPlugin plugin;
	Path config;

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		plugin = Main.start(plugins.getRoot(), "Alice:42:pandoping.ping,pandoping.reload", "Bob:120:pandoping.ping", "Carl:7");
		config = plugins.getRoot().toPath().resolve("PandoPing/config.yml");
	}

	// What the lines typed print.
	String run(String... lines) throws Exception {
		// Drops earlier output, such as the start message, so only these lines' text is returned.
		out.reset();
		for (String line : lines) {
			Main.dispatch(line);
		}
		return out.toString("UTF-8");
	}

	void edit(String from, String to) throws Exception {
		Files.write(config, new String(Files.readAllBytes(config), UTF_8).replace(from, to).getBytes(UTF_8));
	}

	@Test
	public void startWritesTheConfigOnlyWhenAbsentThenStops() throws Exception {
		assertEquals("[PandoPing] has just started.\n", out.toString("UTF-8"));
		edit("Your ping", "Ping");
		// A second start over the same folder must keep the edited file, not restore the bundled
		// one.
		Main.start(plugins.getRoot());
		assertTrue(new String(Files.readAllBytes(config), UTF_8).contains("&ePing: &a%ping% ms"));
		plugin.onDisable();
		assertTrue(out.toString("UTF-8").endsWith("[PandoPing] has been shut down.\n"));
	}

	@Test
	public void ownPingWithSoundOnlyWhenSet() throws Exception {
		assertEquals("Alice: [PandoPing] Your ping: 42 ms\nAlice: " + SOUND, run("Alice ping"));
		edit("  sound: true", "  sound: false");
		// The split cuts off the first line, which is the reload reply.
		assertEquals("Alice: [PandoPing] Your ping: 42 ms\n", run("Alice ping reload", "Alice ping").split("\n", 2)[1]);
	}

	@Test
	public void playerPing() throws Exception {
		// Lowercase bob still finds Bob, since online players are looked up case-insensitively.
		assertEquals("Bob: " + SOUND + "Alice: [PandoPing] Bob's ping: 120 ms\n", run("Alice ping bob"));
		assertEquals("Alice: [PandoPing] This player is not online.\n", run("Alice ping Zed"));
	}

	@Test
	public void help() throws Exception {
		assertTrue(run("Alice ping HELP").startsWith("Alice: [PandoPing] /ping: your ping, /ping <player>"));
	}

	@Test
	public void reloadNeedsItsPermission() throws Exception {
		run("Bob ping help");
		edit("Your ping", "Ping");
		edit("Config reloaded.", "Reloaded!");
		assertEquals("Bob: [PandoPing] You do not have the permission.\nBob: [PandoPing] Your ping: 120 ms\nBob: " + SOUND,
				run("Bob ping reload", "Bob ping"));
		assertEquals("Alice: [PandoPing] Reloaded!\nAlice: [PandoPing] Ping: 42 ms\nAlice: " + SOUND,
				run("Alice ping reload", "Alice ping"));
	}

	@Test
	public void refusals() throws Exception {
		// The console prints with no name prefix, and two arguments give the usage line.
		assertEquals("Carl: [PandoPing] You do not have the permission.\n[PandoPing] You do not have the permission.\n"
				+ "Alice: [PandoPing] Usage: /ping [player|help|reload]\n", run("Carl ping", "console ping", "Alice ping a b"));
	}
}
