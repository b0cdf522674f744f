/*
 * Supplies GeoLib with the cyborgtralalerito animation and geometry files at fixed paths. It also
 * supplies a texture path that follows the entity's current getTexture value, read again on every
 * call.
 */
package net.mcreator.brainrotprotocol.entity.model;

import net.mcreator.brainrotprotocol.entity.CyborgtralaleritoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CyborgtralaleritoModel extends GeoModel<CyborgtralaleritoEntity> {
	@Override
	public ResourceLocation getAnimationResource(CyborgtralaleritoEntity entity) {
		return new ResourceLocation("brainrotprotocol", "animations/cyborgtralalerito.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CyborgtralaleritoEntity entity) {
		return new ResourceLocation("brainrotprotocol", "geo/cyborgtralalerito.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CyborgtralaleritoEntity entity) {
		// For example, a getTexture value of "x" gives brainrotprotocol:textures/entities/x.png.
		return new ResourceLocation("brainrotprotocol", "textures/entities/" + entity.getTexture() + ".png");
	}
}
