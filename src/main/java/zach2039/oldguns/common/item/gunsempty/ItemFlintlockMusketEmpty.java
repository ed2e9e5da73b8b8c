/*
 * Defines the empty flintlock musket item, which a shapeless recipe loads with a musket bullet and
 * two gunpowder.
 */
package zach2039.oldguns.common.item.gunsempty;

import net.minecraft.item.Item;

// Item name: flintlock_musket_empty
public class ItemFlintlockMusketEmpty extends Item 
{
	public ItemFlintlockMusketEmpty()
    {
        this.func_77625_d(1);
        this.func_77655_b("flintlock_musket_empty");
    }
}
