/*
 * Holds ten FoodProperties constants. Each is built once at class load by passing an int and then
 * a float to the builder and finishing with m_38767_. HdItems reads these constants when its item
 * suppliers run, so each constant is a single instance shared by every Item built from it.
 */
package com.garnetro.hamstersdelight.init;

import net.minecraft.world.food.FoodProperties;

public class HdFoods {

    /**
     * Lowest int in the set, 1, with 0.5f. COOKED_HAMSTER changes only the int, to 3.
     */
    public static final FoodProperties HAMSTER_MEAT = new FoodProperties.Builder()
            .m_38760_(1)
            .m_38758_(0.5f)
            .m_38767_();

    public static final FoodProperties COOKED_HAMSTER = new FoodProperties.Builder()
            .m_38760_(3)
            .m_38758_(0.5f)
            .m_38767_();

    public static final FoodProperties GRANOLA_BAR = new FoodProperties.Builder()
            .m_38760_(5)
            .m_38758_(0.5f)
            .m_38767_();

    public static final FoodProperties HAMSTER_SALAD_BOWL = new FoodProperties.Builder()
            .m_38760_(6)
            .m_38758_(0.65f)
            .m_38767_();

    public static final FoodProperties HAMSTER_BURGER = new FoodProperties.Builder()
            .m_38760_(12)
            .m_38758_(0.65f)
            .m_38767_();

    /**
     * Only entry given 0.7f, the highest float here.
     */
    public static final FoodProperties HAMSTER_WRAP = new FoodProperties.Builder()
            .m_38760_(6)
            .m_38758_(0.7f)
            .m_38767_();

    public static final FoodProperties HAMSTER_SANDWICH = new FoodProperties.Builder()
            .m_38760_(10)
            .m_38758_(0.65f)
            .m_38767_();

    /**
     * Largest int in the set, 20, paired with the common 0.5f float.
     */
    public static final FoodProperties FINAL_JOURNEY_TO_THE_END = new FoodProperties.Builder()
            .m_38760_(20)
            .m_38758_(0.5f)
            .m_38767_();

    public static final FoodProperties STEW_OF_DESPERATE_SQUEAKS = new FoodProperties.Builder()
            .m_38760_(15)
            .m_38758_(0.5f)
            .m_38767_();

    /**
     * Only entry whose float is below 0.5f.
     */
    public static final FoodProperties BLANK_PUDDING = new FoodProperties.Builder()
            .m_38760_(8)
            .m_38758_(0.45f)
            .m_38767_();
}
