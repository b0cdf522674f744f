// Stand-in for net.minecraft.world.item.crafting.Ingredient: matches stacks of its items.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;
import java.util.List;
import java.util.function.Predicate;


public class Ingredient implements Predicate<ItemStack> {
	private static final Ingredient EMPTY = new Ingredient(List.of());
	private final List<Item> items;

	private Ingredient(List<Item> items) {
		this.items = items;
	}

	public static Ingredient m_151265_() {
		return EMPTY;
	}

	@Override
	public boolean test(ItemStack stack) {
		// The empty ingredient rejects empty stacks here; Minecraft's accepts them.
		return stack != null && !stack.isEmpty() && items.contains(stack.m_41720_());
	}
}
