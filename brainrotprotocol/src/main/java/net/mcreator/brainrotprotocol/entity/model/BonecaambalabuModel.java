/*
 * Points GeoLib at the bonecaambalabu animation, geometry and texture files. Animation and
 * geometry are fixed paths, while the texture path is rebuilt on each call from the entity's
 * getTexture value.
 */
package net.mcreator.brainrotprotocol.entity.model;

import net.mcreator.brainrotprotocol.entity.BonecaambalabuEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BonecaambalabuModel extends GeoModel<BonecaambalabuEntity> {
	@Override
	public ResourceLocation getAnimationResource(BonecaambalabuEntity entity) {
		return new ResourceLocation("brainrotprotocol", "animations/bonecaambalabu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BonecaambalabuEntity entity) {
		return new ResourceLocation("brainrotprotocol", "geo/bonecaambalabu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BonecaambalabuEntity entity) {
		// If getTexture returns "x", this resolves to brainrotprotocol:textures/entities/x.png.
		return new ResourceLocation("brainrotprotocol", "textures/entities/" + entity.getTexture() + ".png");
	}
}
