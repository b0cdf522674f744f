/*
 * Maps the cyborgtralalerotralala entity to its GeoLib animation and geometry files, which are
 * fixed paths. It also maps it to a texture chosen per call from the entity's getTexture value, so
 * a change in that value shows on the next frame.
 */
package net.mcreator.brainrotprotocol.entity.model;

import net.mcreator.brainrotprotocol.entity.CyborgtralalerotralalaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CyborgtralalerotralalaModel extends GeoModel<CyborgtralalerotralalaEntity> {
	@Override
	public ResourceLocation getAnimationResource(CyborgtralalerotralalaEntity entity) {
		return new ResourceLocation("brainrotprotocol", "animations/cyborgtralalerotralala.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CyborgtralalerotralalaEntity entity) {
		return new ResourceLocation("brainrotprotocol", "geo/cyborgtralalerotralala.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CyborgtralalerotralalaEntity entity) {
		// A getTexture value of "x" resolves to brainrotprotocol:textures/entities/x.png.
		return new ResourceLocation("brainrotprotocol", "textures/entities/" + entity.getTexture() + ".png");
	}
}
