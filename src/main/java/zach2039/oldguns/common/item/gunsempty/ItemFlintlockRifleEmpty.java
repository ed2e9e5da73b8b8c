/*
 * Defines the empty flintlock rifle item, which a shapeless recipe loads with a rifle bullet and
 * two fine gunpowder.
 */
package zach2039.oldguns.common.item.gunsempty;

import net.minecraft.item.Item;

// Item name: flintlock_rifle_empty
public class ItemFlintlockRifleEmpty extends Item 
{
	public ItemFlintlockRifleEmpty()
    {
        this.func_77625_d(1);
        this.func_77655_b("flintlock_rifle_empty");
    }
}
