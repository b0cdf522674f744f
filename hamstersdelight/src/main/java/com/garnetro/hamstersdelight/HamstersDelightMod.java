/*
 * Bootstraps the mod: the constructor fetches the mod event bus, registers the instance on Forge's
 * game event bus and attaches the item and creative-tab deferred registers, so their entries are
 * created when the registries fire. The nested class is subscribed to mod-bus events on the client
 * only.
 */
package com.garnetro.hamstersdelight;

import com.garnetro.hamstersdelight.init.HdItems;
import com.garnetro.hamstersdelight.init.HdTabs;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(HamstersDelightMod.MODID)
public class HamstersDelightMod {

    /**
     * Namespace shared by both deferred registers, so each registered name becomes
     * hamstersdelight:<name>.
     */
    public static final String MODID = "hamstersdelight";

    public HamstersDelightMod() {

        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        MinecraftForge.EVENT_BUS.register(this);

        // Reading HdItems.ITEMS loads HdItems, and its static initializers queue every item before
        // the register is attached. Attaching must happen here, during construction, before the
        // registry event fires.
        HdItems.ITEMS.register(modEventBus);
        HdTabs.TABS.register(modEventBus);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {

    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {

        }
    }
}
