package net.mcreator.brainrotprotocol.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RottenbrainItem extends Item {

    /**
     * Takes no arguments, so every instance gets the same fixed properties.
     */
    public RottenbrainItem() {
        // Stack size 1, rarity RARE
        super(new Properties()
                .m_41487_(1)             // stack size 1
                .m_41497_(Rarity.RARE)   // rare rarity
        );
    }
}
