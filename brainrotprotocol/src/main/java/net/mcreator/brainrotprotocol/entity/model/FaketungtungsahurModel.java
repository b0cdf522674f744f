/*
 * Resolves the faketungtungsahur entity's GeoLib resources. Animation and geometry are constant
 * paths, while the texture path is assembled per call from whatever the entity's getTexture
 * returns.
 */
package net.mcreator.brainrotprotocol.entity.model;

import net.mcreator.brainrotprotocol.entity.FaketungtungsahurEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FaketungtungsahurModel extends GeoModel<FaketungtungsahurEntity> {
	@Override
	public ResourceLocation getAnimationResource(FaketungtungsahurEntity entity) {
		return new ResourceLocation("brainrotprotocol", "animations/faketungtungsahur.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FaketungtungsahurEntity entity) {
		return new ResourceLocation("brainrotprotocol", "geo/faketungtungsahur.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FaketungtungsahurEntity entity) {
		// For example, "x" from getTexture yields brainrotprotocol:textures/entities/x.png.
		return new ResourceLocation("brainrotprotocol", "textures/entities/" + entity.getTexture() + ".png");
	}
}
