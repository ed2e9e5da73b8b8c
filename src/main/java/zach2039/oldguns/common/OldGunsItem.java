/*
 * Holds all 30 of the mod's items, each built once when the enum is first used: the guns and the
 * two misc items come from their own classes, and the rest are plain Items. The rest of the mod
 * works with these exact objects, not copies. OldGuns registers getInstance() under the constant's
 * lower-case name, and the gun code compares held stacks against FLINTLOCK_MUSKET.getInstance()
 * and the like with ==.
 */
package zach2039.oldguns.common;

import net.minecraft.item.Item;

import zach2039.oldguns.common.item.guns.ItemFlintlockMusket;
import zach2039.oldguns.common.item.guns.ItemFlintlockPistol;
import zach2039.oldguns.common.item.guns.ItemFlintlockRifle;
import zach2039.oldguns.common.item.guns.ItemMatchlockBlunderbuss;
import zach2039.oldguns.common.item.guns.ItemMatchlockDerringer;
import zach2039.oldguns.common.item.gunsempty.ItemFlintlockMusketEmpty;
import zach2039.oldguns.common.item.gunsempty.ItemFlintlockPistolEmpty;
import zach2039.oldguns.common.item.gunsempty.ItemFlintlockRifleEmpty;
import zach2039.oldguns.common.item.gunsempty.ItemMatchlockBlunderbussEmpty;
import zach2039.oldguns.common.item.gunsempty.ItemMatchlockDerringerEmpty;
import zach2039.oldguns.common.item.misc.ItemFineGunpowder;
import zach2039.oldguns.common.item.misc.ItemLitString;

/**
 * Every item of the mod, each holding its one instance. Parts and ammunition have no classes of
 * their own: they are plain items named after the lower-case constant.
 */
public enum OldGunsItem
{
	// Loaded guns
	FLINTLOCK_PISTOL(new ItemFlintlockPistol()),
	FLINTLOCK_MUSKET(new ItemFlintlockMusket()),
	FLINTLOCK_RIFLE(new ItemFlintlockRifle()),
	MATCHLOCK_DERRINGER(new ItemMatchlockDerringer()),
	MATCHLOCK_BLUNDERBUSS(new ItemMatchlockBlunderbuss()),

	// Empty guns
	FLINTLOCK_PISTOL_EMPTY(new ItemFlintlockPistolEmpty()),
	FLINTLOCK_MUSKET_EMPTY(new ItemFlintlockMusketEmpty()),
	FLINTLOCK_RIFLE_EMPTY(new ItemFlintlockRifleEmpty()),
	MATCHLOCK_DERRINGER_EMPTY(new ItemMatchlockDerringerEmpty()),
	MATCHLOCK_BLUNDERBUSS_EMPTY(new ItemMatchlockBlunderbussEmpty()),

	// Misc
	FINE_GUNPOWDER(new ItemFineGunpowder()),
	LIT_STRING(new ItemLitString()),

	// Parts
	MAKESHIFT_BARREL,
	MAKESHIFT_BLUNDERBUSS_BARREL,
	SMALL_BARREL,
	MEDIUM_BARREL,
	LARGE_BARREL,
	SMALL_HANDLE,
	MEDIUM_HANDLE,
	MEDIUM_STOCK,
	LARGE_STOCK,
	FLINTLOCK_MECHANISM,
	MATCHLOCK_MECHANISM,

	// Ammunition
	FLINTLOCK_PISTOL_BULLETBITS,
	FLINTLOCK_MUSKET_BULLETBITS,
	FLINTLOCK_RIFLE_BULLETBITS,
	FLINTLOCK_PISTOL_BULLET,
	FLINTLOCK_MUSKET_BULLET,
	FLINTLOCK_RIFLE_BULLET,
	MATCHLOCK_BLUNDERBUSS_SHOT;

	/**
	 * Final and set by one of the two constructors, so each constant keeps the same Item for the
	 * life of the program.
	 */
	private final Item instance;

	OldGunsItem()
	{
		// name() already holds the constant's name here, since Enum's own constructor sets it
		// first; MEDIUM_STOCK gives "medium_stock", matching its registry key.
		this.instance = new Item().func_77655_b(this.name().toLowerCase());
	}

	OldGunsItem(Item instance)
	{
		this.instance = instance;
	}

	public Item getInstance()
	{
		return this.instance;
	}
}
