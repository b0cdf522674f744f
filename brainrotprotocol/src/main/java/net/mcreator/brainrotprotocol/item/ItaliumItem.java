/*
 * Plain material item with no behaviour of its own, stackable to 64 and of EPIC rarity.
 */
package net.mcreator.brainrotprotocol.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ItaliumItem extends Item{
	public ItaliumItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}
}
