// Stand-in for the server's EntityPlayer: the player's latency in ms.
package net.minecraft.server.v1_12_R1;

public class EntityPlayer {

	public int ping;
}
