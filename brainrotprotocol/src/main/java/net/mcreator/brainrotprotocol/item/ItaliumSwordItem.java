/*
 * Builds the italium sword from an inline Tier with fixed values and an ingredient that matches
 * nothing. The sword adds 3 and -2.4 through SwordItem's constructor. ItemsTest.sword expects 14.0
 * for the holder's f_22281_ attribute and a fire-resistant item.
 */
package net.mcreator.brainrotprotocol.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class ItaliumSwordItem extends SwordItem {
	public ItaliumSwordItem() {
		super(new Tier() {
			@Override
			public int m_6609_() {
				// ItemsTest.hammerOther reads 3000 as the hammer's max damage. This tier is
				// separate, but it returns the same number.
				return 3000;
			}

			@Override
			public float m_6624_() {
				return 0.6f;
			}

			@Override
			public float m_6631_() {
				return 10f;
			}

			@Override
			public int m_6604_() {
				return 0;
			}

			@Override
			public int m_6601_() {
				return 2;
			}

			@Override
			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.4f, new Item.Properties().m_41486_());
	}
}
