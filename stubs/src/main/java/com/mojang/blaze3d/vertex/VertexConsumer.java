// Stand-in for com.mojang.blaze3d.vertex.VertexConsumer: nothing is drawn; the stand-in reports each model drawn into it.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public interface VertexConsumer {
	/** Stand-in hook: a model part (ModelPart) or GeckoLib model (BakedGeoModel) drawn with this pose. */
	void drawn(Object model, Matrix4f pose, int packedLight, int packedOverlay, float red, float green, float blue, float alpha);
}
