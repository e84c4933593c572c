// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

/**
 * A player that is also a command sender, but with only its name, location and sound playback, far
 * fewer members than Bukkit's Player.
 */
public interface Player extends CommandSender {

	String getName();

	Location getLocation();

	void playSound(Location location, Sound sound, float volume, float pitch);
}
