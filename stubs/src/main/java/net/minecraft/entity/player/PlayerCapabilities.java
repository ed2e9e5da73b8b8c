// Stand-in for the game's net.minecraft.entity.player.PlayerCapabilities.
package net.minecraft.entity.player;

public class PlayerCapabilities
{
	/** Creative mode. */
	public boolean field_75098_d;
}
