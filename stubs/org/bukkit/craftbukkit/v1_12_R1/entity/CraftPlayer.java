// Stand-in for CraftBukkit's CraftPlayer: an online player, who prints what it is sent and hears.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.util.Collection;

import net.md_5.bungee.api.ChatColor;
import net.minecraft.server.v1_12_R1.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {

	private final String name;
	private final Collection<String> permissions;
	private final EntityPlayer handle = new EntityPlayer();

	public CraftPlayer(String name, int ping, Collection<String> permissions) {
		this.name = name;
		this.permissions = permissions;
		handle.ping = ping;
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	public String getName() {
		return name;
	}

	/**
	 * Each call returns a new empty Location, unlike CraftBukkit, which gives the player's
	 * position in the world.
	 */
	public Location getLocation() {
		return new Location();
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + ChatColor.stripColor(message));
	}

	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(name + ": (sound " + sound + ")");
	}
}
