/*
 * Defines fine gunpowder, crafted from stick, gunpowder and bowl, and spent loading the rifle.
 */
package zach2039.oldguns.common.item.misc;

import net.minecraft.item.Item;

// Item name: fine_gunpowder
public class ItemFineGunpowder extends Item 
{
	public ItemFineGunpowder()
    {
        this.func_77625_d(64);
        this.func_77655_b("fine_gunpowder");
    }
}
