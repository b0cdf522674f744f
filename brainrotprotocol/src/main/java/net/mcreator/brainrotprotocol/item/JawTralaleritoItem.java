/*
 * Gives the tralalerito bot recipe to a player who picks up this item, by running a recipe command
 * as that player on the server; the constructor puts the static pickup handler on the Forge event
 * bus.
 */
package net.mcreator.brainrotprotocol.item;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class JawTralaleritoItem extends Item {
    public JawTralaleritoItem() {
        super(new Properties().m_41487_(64).m_41497_(Rarity.COMMON));
        MinecraftForge.EVENT_BUS.register(JawTralaleritoItem.class);
    }

    @SubscribeEvent
    public static void onItemPickup(EntityItemPickupEvent event) {
        if (event.getItem().m_32055_().m_41720_() instanceof JawTralaleritoItem) {
            Player player = event.getEntity();
            if (!player.m_9236_().m_5776_()) {
                // Permission level 2 lets the recipe command run even for a player without
                // operator rights; @s targets the player who picked the item up.
                player.m_20194_().m_129892_().m_230957_(player.m_20203_().m_81325_(2), "recipe give @s brainrotprotocol:tralalerito_bot_recipe");
            }
        }
    }
}
