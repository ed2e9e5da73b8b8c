// Stand-in for the game's net.minecraft.item.ItemBow.
package net.minecraft.item;

/**
 * Empty here; the game's bow draws and shoots arrows.
 */
public class ItemBow extends Item
{
}
