/*
 * A food item whose finishing step returns an f_42446_ stack instead of what the superclass left,
 * unless the eater is a Player with m_7500_ true.
 */
package com.garnetro.hamstersdelight.items;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class BucketFoodItem extends Item {

    public BucketFoodItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        ItemStack result = super.m_5922_(stack, level, entity);
        return entity instanceof Player player && player.m_7500_() ? result : new ItemStack(Items.f_42446_);
    }
}
