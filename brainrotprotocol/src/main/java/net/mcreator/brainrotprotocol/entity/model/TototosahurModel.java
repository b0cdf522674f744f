/*
 * Resolves the tototosahur entity's GeoLib animation and geometry at fixed paths. The texture is
 * resolved per call from the entity's getTexture value.
 */
package net.mcreator.brainrotprotocol.entity.model;

import net.mcreator.brainrotprotocol.entity.TototosahurEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TototosahurModel extends GeoModel<TototosahurEntity> {
	@Override
	public ResourceLocation getAnimationResource(TototosahurEntity entity) {
		return new ResourceLocation("brainrotprotocol", "animations/tototosahur.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TototosahurEntity entity) {
		return new ResourceLocation("brainrotprotocol", "geo/tototosahur.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TototosahurEntity entity) {
		// A getTexture value of "x" yields brainrotprotocol:textures/entities/x.png.
		return new ResourceLocation("brainrotprotocol", "textures/entities/" + entity.getTexture() + ".png");
	}
}
