/*
 * Spawn item for the cyborg tralalerito: using it on a block places a new entity beside the
 * clicked face, tames it to the user and, outside creative mode, uses up the item.
 */
package net.mcreator.brainrotprotocol.item;

import net.mcreator.brainrotprotocol.entity.CyborgtralaleritoEntity;
import net.mcreator.brainrotprotocol.init.BrainrotprotocolModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class TralaleritoBotItem extends Item {
    public TralaleritoBotItem() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    public InteractionResult m_6225_(UseOnContext context) {
        Level world = context.m_43725_();
        // Only the server creates the entity; the client just returns success so the hand swings.
        if (!world.f_46443_) {
            // Steps one block out from the clicked face, e.g. the top face of (10, 64, -3) gives
            // (10, 65, -3).
            BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
            Player player = context.m_43723_();

            // Spawn the entity
            CyborgtralaleritoEntity entity = new CyborgtralaleritoEntity(BrainrotprotocolModEntities.CYBORGTRALALERITO.get(), world);
            // Centres the entity on that block and lifts it one more block, so the example spawns
            // at (10.5, 66, -2.5), with a random yaw from 0 to 360 degrees.
            entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, world.f_46441_.m_188501_() * 360, 0);

            // Tame it to the placing player
            entity.m_21828_(player);

            world.m_7967_(entity);

            // Consume the item if the player is not in creative mode
            if (!player.m_7500_()) {
                context.m_43722_().m_41774_(1);
            }
        }
        return InteractionResult.SUCCESS;
    }
}
