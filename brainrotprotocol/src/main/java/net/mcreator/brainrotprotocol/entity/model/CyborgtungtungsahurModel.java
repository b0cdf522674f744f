/*
 * Gives GeoLib the fixed animation and geometry resources for the cyborgtungtungsahur entity. It
 * also gives a texture resource built on each call from the entity's getTexture value, so one
 * model class serves every texture variant.
 */
package net.mcreator.brainrotprotocol.entity.model;

import net.mcreator.brainrotprotocol.entity.CyborgtungtungsahurEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CyborgtungtungsahurModel extends GeoModel<CyborgtungtungsahurEntity> {
	@Override
	public ResourceLocation getAnimationResource(CyborgtungtungsahurEntity entity) {
		return new ResourceLocation("brainrotprotocol", "animations/cyborgtungtungsahur.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CyborgtungtungsahurEntity entity) {
		return new ResourceLocation("brainrotprotocol", "geo/cyborgtungtungsahur.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CyborgtungtungsahurEntity entity) {
		// A getTexture value of "x" becomes brainrotprotocol:textures/entities/x.png.
		return new ResourceLocation("brainrotprotocol", "textures/entities/" + entity.getTexture() + ".png");
	}
}
