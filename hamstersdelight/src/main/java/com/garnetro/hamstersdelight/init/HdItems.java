/*
 * Declares the mod's item register and queues each item on it as a static field, so declaration
 * order is registration order. Most items go through the food or bowlFood helpers, which wrap a
 * FoodProperties constant from HdFoods. Two items are spelled out because their properties differ
 * from both helpers. Each supplier runs only when the registry event fires, so no Item is built at
 * class load and RegistryObject.get() works only after that.
 */
package com.garnetro.hamstersdelight.init;

import com.garnetro.hamstersdelight.HamstersDelightMod;
import com.garnetro.hamstersdelight.items.BucketFoodItem;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BowlFoodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HdItems {

    /**
     * HamstersDelightMod attaches this register to the mod bus, and every entry must be queued on
     * it before the registry event fires.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, HamstersDelightMod.MODID);

    public static final RegistryObject<Item> HAMSTER_MEAT = food("hamster_meat", HdFoods.HAMSTER_MEAT);
    public static final RegistryObject<Item> COOKED_HAMSTER = food("cooked_hamster", HdFoods.COOKED_HAMSTER);
    public static final RegistryObject<Item> GRANOLA_BAR = food("granola_bar", HdFoods.GRANOLA_BAR);
    public static final RegistryObject<Item> HAMSTER_SALAD_BOWL = bowlFood("hamster_salad_bowl", HdFoods.HAMSTER_SALAD_BOWL);
    public static final RegistryObject<Item> HAMSTER_BURGER = food("hamster_burger", HdFoods.HAMSTER_BURGER);
    public static final RegistryObject<Item> HAMSTER_WRAP = food("hamster_wrap", HdFoods.HAMSTER_WRAP);
    public static final RegistryObject<Item> HAMSTER_SANDWICH = food("hamster_sandwich", HdFoods.HAMSTER_SANDWICH);
    /**
     * Same shape as bowlFood but adds Rarity.EPIC, so it cannot reuse that helper.
     */
    public static final RegistryObject<Item> FINAL_JOURNEY_TO_THE_END = ITEMS.register("final_journey_to_the_end",
            () -> new BowlFoodItem(new Item.Properties()
                    .m_41489_(HdFoods.FINAL_JOURNEY_TO_THE_END)
                    .m_41495_(Items.f_42399_)
                    .m_41487_(16)
                    .m_41497_(Rarity.EPIC)));
    /**
     * Uses BucketFoodItem instead of BowlFoodItem, passing Items.f_42446_ to m_41495_ and 1 to
     * m_41487_ where the bowl items pass 16.
     */
    public static final RegistryObject<Item> STEW_OF_DESPERATE_SQUEAKS = ITEMS.register("stew_of_desperate_squeaks",
            () -> new BucketFoodItem(new Item.Properties()
                    .m_41489_(HdFoods.STEW_OF_DESPERATE_SQUEAKS)
                    .m_41487_(1)
                    .m_41495_(Items.f_42446_)));
    public static final RegistryObject<Item> BLANK_PUDDING = food("blank_pudding", HdFoods.BLANK_PUDDING);

    public static RegistryObject<Item> item(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    /**
     * Builds a plain Item whose only set property is the given FoodProperties.
     */
    public static RegistryObject<Item> food(String name, FoodProperties foodProperties) {
        return ITEMS.register(name, () -> new Item(new Item.Properties().m_41489_(foodProperties)));
    }

    /**
     * Like food, but creates a BowlFoodItem and also passes Items.f_42399_ to m_41495_ and 16 to
     * m_41487_, the same values FINAL_JOURNEY_TO_THE_END uses.
     */
    public static RegistryObject<Item> bowlFood(String name, FoodProperties foodProperties) {
        return ITEMS.register(name, () -> new BowlFoodItem(new Item.Properties()
                .m_41489_(foodProperties)
                .m_41495_(Items.f_42399_)
                .m_41487_(16)));
    }
}
