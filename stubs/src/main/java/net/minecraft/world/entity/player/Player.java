// Stand-in for net.minecraft.world.entity.player.Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final FoodData foodData = new FoodData();
	private boolean creative;

	protected Player(Level level) {
		super(null, level);
	}

	public boolean m_7500_() {
		return creative;
	}

	public void setCreative(boolean creative) {
		this.creative = creative;
	}

	public FoodData getFoodData() {
		return foodData;
	}

	@Override
	public ItemStack eat(Level level, ItemStack stack) {
		FoodProperties food = stack.m_41720_().getFoodProperties();
		foodData.eat(food.getNutrition(), food.getSaturationModifier());
		if (creative)
			return stack;
		return super.eat(level, stack);
	}
}
