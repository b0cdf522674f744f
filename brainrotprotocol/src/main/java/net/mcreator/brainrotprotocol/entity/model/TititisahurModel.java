/*
 * Tells GeoLib where the tititisahur animation and geometry live. It also picks the texture file
 * per call from the entity's getTexture value, so the texture can vary between entities.
 */
package net.mcreator.brainrotprotocol.entity.model;

import net.mcreator.brainrotprotocol.entity.TititisahurEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TititisahurModel extends GeoModel<TititisahurEntity> {
	@Override
	public ResourceLocation getAnimationResource(TititisahurEntity entity) {
		return new ResourceLocation("brainrotprotocol", "animations/tititisahur.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TititisahurEntity entity) {
		return new ResourceLocation("brainrotprotocol", "geo/tititisahur.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TititisahurEntity entity) {
		// A getTexture value of "x" yields brainrotprotocol:textures/entities/x.png.
		return new ResourceLocation("brainrotprotocol", "textures/entities/" + entity.getTexture() + ".png");
	}
}
