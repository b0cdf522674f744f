/*
 * Supplies GeckoLib with the animation, geometry and texture locations for RocketBombardiroEntity,
 * then turns the "Root" and "head" bones toward the player returned by the world query. Only the
 * texture path depends on the entity, through getTexture(); the other two paths are fixed.
 */
package net.mcreator.brainrotprotocol.entity.model;

import net.mcreator.brainrotprotocol.entity.RocketBombardiroEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class RocketBombardiroModel extends GeoModel<RocketBombardiroEntity> {

	@Override
	public ResourceLocation getAnimationResource(RocketBombardiroEntity entity) {
		return new ResourceLocation("brainrotprotocol", "animations/rocketbombardiro.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RocketBombardiroEntity entity) {
		return new ResourceLocation("brainrotprotocol", "geo/rocketbombardiro.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RocketBombardiroEntity entity) {
		// The path is rebuilt on every call, so a new value from getTexture() shows up on the next
		// render. For example, "abc" gives brainrotprotocol:textures/entities/abc.png, and the
		// returned text must be valid in a resource path.
		return new ResourceLocation("brainrotprotocol", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(RocketBombardiroEntity entity, long instanceId,
			AnimationState<RocketBombardiroEntity> animationState) {
		super.setCustomAnimations(entity, instanceId, animationState);
		// Bones are looked up by exact, case-sensitive name on every frame. If "Root" is missing
		// nothing is turned, even when "head" exists.
		CoreGeoBone root = getAnimationProcessor().getBone("Root");
		CoreGeoBone head = getAnimationProcessor().getBone("head");
		if (root != null) {
			// Turn the root (and head) toward the nearest player within 100 blocks
			{
				Player player = entity.m_9236_().m_45930_(entity, 100);
				if (player != null) {
					double headToPlayerX = player.m_20185_() - entity.m_20185_();
					double headToPlayerY = player.m_20188_() - entity.m_20188_();
					double headToPlayerZ = player.m_20189_() - entity.m_20189_();
					// atan2 returns -180..180 degrees, and subtracting 90 puts zero along
					// +headToPlayerZ. For example, dx=0, dz=5 gives 90-90=0, and dx=5, dz=0 gives
					// 0-90=-90.
					float headToPlayerYaw = (float) (Math.atan2(headToPlayerZ, headToPlayerX) * (180 / Math.PI)) - 90;
					// This is the angle of the offset above the horizontal distance, negated. For
					// example, dy=3 with a horizontal distance of 3 gives atan2 of 45, so the
					// pitch is -45 degrees.
					float headToPlayerPitch = (float) -(Math.atan2(headToPlayerY, Math.sqrt(headToPlayerX * headToPlayerX + headToPlayerZ * headToPlayerZ)) * (180 / Math.PI));
					// The yaw is taken relative to entity.m_146908_() and then converted to
					// radians. A target yaw of 0 with m_146908_() at 30 turns the root by -30
					// degrees, about -0.524 rad.
					root.setRotY((headToPlayerYaw - entity.m_146908_()) * ((float) Math.PI / 180F));
					root.setRotX(headToPlayerPitch * ((float) Math.PI / 180F));
					if (head != null) {
						// The head gets the same angles as the root, but only when that bone
						// exists.
						head.setRotY((headToPlayerYaw - entity.m_146908_()) * ((float) Math.PI / 180F));
						head.setRotX(headToPlayerPitch * ((float) Math.PI / 180F));
					}
				}
			}
		}
	}

}
