// Stand-in for the game's net.minecraft.item.EnumAction.
package net.minecraft.item;

public enum EnumAction
{
	/**
	 * Only BOW here; the game's enum also has NONE, EAT, DRINK and BLOCK.
	 */
	BOW
}
