/*
 * Registers one creative-mode tab under the mod id, with its icon and contents drawn from HdItems.
 * The icon supplier and the display lambda call RegistryObject.get() only when the game invokes
 * them, after the items exist, so nothing here touches an item at class load.
 */
package com.garnetro.hamstersdelight.init;

import com.garnetro.hamstersdelight.HamstersDelightMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class HdTabs {

    /**
     * Registries.f_279569_ is passed as it stands to select the registry that receives this tab.
     */
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, HamstersDelightMod.MODID);

    /**
     * The icon supplier builds a fresh ItemStack of FINAL_JOURNEY_TO_THE_END on each call. The
     * display lambda passes each of the ten items declared as fields in HdItems to m_246326_, in
     * the order written.
     */
    public static final RegistryObject<CreativeModeTab> HD_TAB = TABS.register("hd_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(HdItems.FINAL_JOURNEY_TO_THE_END.get()))
            .m_257941_(Component.m_237115_("creativetab_hamstersdelight_tab"))
            .m_257501_((itemDisplayParameters, output) -> {
                output.m_246326_(HdItems.HAMSTER_MEAT.get());
                output.m_246326_(HdItems.COOKED_HAMSTER.get());
                output.m_246326_(HdItems.GRANOLA_BAR.get());
                output.m_246326_(HdItems.HAMSTER_SALAD_BOWL.get());
                output.m_246326_(HdItems.HAMSTER_BURGER.get());
                output.m_246326_(HdItems.HAMSTER_WRAP.get());
                output.m_246326_(HdItems.HAMSTER_SANDWICH.get());

                output.m_246326_(HdItems.FINAL_JOURNEY_TO_THE_END.get());
                output.m_246326_(HdItems.STEW_OF_DESPERATE_SQUEAKS.get());
                output.m_246326_(HdItems.BLANK_PUDDING.get());
            })
            .m_257652_());
}
