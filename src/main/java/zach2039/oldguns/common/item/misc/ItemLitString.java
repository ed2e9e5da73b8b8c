/*
 * Defines lit string, made from torch and string and used in the matchlock mechanism.
 */
package zach2039.oldguns.common.item.misc;

import net.minecraft.item.Item;

// Item name: lit_string
public class ItemLitString extends Item 
{
	public ItemLitString()
    {
        this.func_77625_d(64);
        this.func_77655_b("lit_string");
    }
}
