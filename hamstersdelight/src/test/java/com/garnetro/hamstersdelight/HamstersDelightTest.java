/*
 * Tests for the hamster food mod: one ModLoader load in @BeforeAll registers the items and the
 * creative tab. Every test then looks them up in the built-in registries. One checks registration,
 * one eats each food from empty hunger, and one checks the tab's icon, title and item order.
 */
package com.garnetro.hamstersdelight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.fml.ModLoader;

class HamstersDelightTest {
    /**
     * The order matters: the nutrition and saturation arrays follow it by index, and the tab must
     * list items in this order.
     */
    static final List<String> FOODS = List.of("hamster_meat", "cooked_hamster", "granola_bar", "hamster_salad_bowl", "hamster_burger",
            "hamster_wrap", "hamster_sandwich", "final_journey_to_the_end", "stew_of_desperate_squeaks", "blank_pudding");
    static ModLoader loader;

    @BeforeAll
    static void start() {
        loader = ModLoader.load();
    }

    /**
     * Fails with the item's name if it is not registered.
     */
    static Item item(String name) {
        Item item = BuiltInRegistries.ITEM.getValue(new ResourceLocation(HamstersDelightMod.MODID, name));
        assertNotNull(item, name);
        return item;
    }

    @Test
    void loadingRegistersTheFoodsAndTheTab() {
        assertTrue(loader.getMods().get(HamstersDelightMod.MODID).instance() instanceof HamstersDelightMod);
        FOODS.forEach(HamstersDelightTest::item);
        assertNotNull(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(new ResourceLocation("hamstersdelight:hd_tab")));
        String report = loader.report();
        FOODS.forEach(name -> assertTrue(report.contains("hamstersdelight:" + name), name));
        assertTrue(report.contains("hamstersdelight:hd_tab"));
    }

    @Test
    void eatingFillsHungerAndLeavesTheContainer() {
        // Indexed like FOODS, so hamster_burger is 12 with 0.65.
        int[] nutrition = {1, 3, 5, 6, 12, 6, 10, 20, 15, 8};
        float[] saturation = {0.5f, 0.5f, 0.5f, 0.65f, 0.65f, 0.7f, 0.65f, 0.5f, 0.5f, 0.45f};
        ServerLevel level = new ServerLevel();
        for (int i = 0; i < FOODS.size(); i++) {
            ServerPlayer player = new ServerPlayer(level);
            player.getFoodData().setFoodLevel(0);
            player.getFoodData().setSaturation(0);
            ItemStack stack = new ItemStack(item(FOODS.get(i)), 2);
            ItemStack left = stack.m_41720_().m_5922_(stack, level, player);
            String name = FOODS.get(i);
            assertEquals(nutrition[i], player.getFoodData().getFoodLevel(), name);
            // Starting from zero, saturation is n × s × 2 capped at the new food level: a burger
            // gives 15.6, capped to 12, and final_journey_to_the_end gives exactly 20.
            assertEquals(Math.min(nutrition[i] * saturation[i] * 2, nutrition[i]), player.getFoodData().getSaturationLevel(), 1e-5, name);
            assertEquals(1, stack.getCount(), name);
            // Bowls come back for the salad bowl and final_journey_to_the_end, and f_42446_ for
            // the stew; other foods return the stack itself, which still holds one.
            Item expected = name.equals("hamster_salad_bowl") || name.equals("final_journey_to_the_end") ? Items.f_42399_
                    : name.equals("stew_of_desperate_squeaks") ? Items.f_42446_ : stack.m_41720_();
            assertSame(expected, left.m_41720_(), name);
        }
        assertEquals(Rarity.EPIC, item("final_journey_to_the_end").getRarity());
        assertEquals(16, item("final_journey_to_the_end").getMaxStackSize());
        assertEquals(1, item("stew_of_desperate_squeaks").getMaxStackSize());
    }

    @Test
    void creativeTabShowsTheFoodsInOrder() {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(new ResourceLocation("hamstersdelight:hd_tab"));
        assertSame(item("final_journey_to_the_end"), tab.getIconItem().m_41720_());
        assertEquals("creativetab_hamstersdelight_tab", tab.getDisplayName().getString());
        assertEquals(FOODS, tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.m_41720_()).m_135815_()).toList());
    }
}
