/*
 * Defines a stackable, common-rarity item that unlocks the tralalerito_bot_recipe for whoever
 * picks it up. The constructor registers the class's static pickup handler on the Forge event bus.
 * That handler, when the picked-up stack holds this item and m_5776_() is false, runs a recipe
 * give command for the picking player through their own command source.
 */
package net.mcreator.brainrotprotocol.item;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CoreCyborgTralaleritoItem extends Item {
	public CoreCyborgTralaleritoItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
		MinecraftForge.EVENT_BUS.register(CoreCyborgTralaleritoItem.class);
	}

	@SubscribeEvent
	public static void onItemPickup(EntityItemPickupEvent event) {
		if (event.getItem().m_32055_().m_41720_() instanceof CoreCyborgTralaleritoItem) {
			Player player = event.getEntity();
			Level level = player.m_9236_();
			// The command is only dispatched when m_5776_() reports false. @s resolves to the
			// picking player because the source comes from that player.
			if (!level.m_5776_()) {
				player.m_20194_().m_129892_().m_230957_(player.m_20203_().m_81325_(2),
						"recipe give @s brainrotprotocol:tralalerito_bot_recipe");
			}
		}
	}
}
