/*
 * Defines the empty flintlock pistol item, which a shapeless recipe loads with a pistol bullet and
 * gunpowder.
 */
package zach2039.oldguns.common.item.gunsempty;

import net.minecraft.item.Item;

// Item name: flintlock_pistol_empty
public class ItemFlintlockPistolEmpty extends Item 
{
	public ItemFlintlockPistolEmpty()
    {
        this.func_77625_d(1);
        this.func_77655_b("flintlock_pistol_empty");
    }
}
