/*
 * Music disc item that plays the mod's song from a jukebox.
 */
package net.mcreator.brainrotprotocol.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class ThebrainrotDiscItem extends RecordItem {

    /**
     * The sound is passed as a supplier, so the registry is read when the disc plays rather than
     * when the item is built; 1200 ticks is 60 seconds at 20 ticks per second.
     */
    public ThebrainrotDiscItem() {
        // Comparator output 0, sound looked up from the registry
        super(0, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brainrotprotocol:thebrainrot_song")),
                new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC),
                1200); // Length in ticks
    }
}
