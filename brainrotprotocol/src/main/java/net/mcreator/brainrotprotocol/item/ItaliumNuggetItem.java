/*
 * Defines an epic-rarity, stackable nugget whose pickup unlocks a fixed set of italium-related
 * recipes for the picking player. The constructor registers the class's static handler on the
 * Forge event bus. That handler checks the picked stack's item and, when m_5776_() is false,
 * issues one recipe give command per recipe id.
 */
package net.mcreator.brainrotprotocol.item;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ItaliumNuggetItem extends Item {
	public ItaliumNuggetItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
		MinecraftForge.EVENT_BUS.register(ItaliumNuggetItem.class);
	}

	@SubscribeEvent
	public static void onItemPickup(EntityItemPickupEvent event) {
		if (event.getItem().m_32055_().m_41720_() instanceof ItaliumNuggetItem) {
			Player player = event.getEntity();
			Level level = player.m_9236_();
			if (!level.m_5776_()) {
				// Nine ids, each prefixed with brainrotprotocol:. Every qualifying pickup event
				// re-issues all nine, even ones the player already has.
				String[] recipes = { "italium_recipe", "italium_block_recipe", "italium_block_recipe_2",
						"italium_sword_recipe", "italium_hammer_recipe", "italium_saw_recipe", "italium_helmet_recipe",
						"italium_jetpack", "the_brainrot_disc_recipe" };
				// One command per id, all through the same player source and @s selector. A single
				// pickup therefore dispatches nine separate commands.
				for (String recipe : recipes) {
					player.m_20194_().m_129892_().m_230957_(player.m_20203_().m_81325_(2), "recipe give @s brainrotprotocol:" + recipe);
				}
			}
		}
	}
}
