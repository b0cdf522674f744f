/*
 * GeckoLib renderer for the Tititisahur entity with TititisahurModel. It derives its render type
 * from the entity's own texture lookup, and each preRender resets both scales to 1 before calling
 * the parent.
 */
package net.mcreator.brainrotprotocol.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.brainrotprotocol.entity.TititisahurEntity;
import net.mcreator.brainrotprotocol.entity.model.TititisahurModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TititisahurRenderer extends GeoEntityRenderer<TititisahurEntity> {
	public TititisahurRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TititisahurModel());
		// Assigned 0.5F at construction only.
		this.f_114477_ = 0.5F;
	}

	@Override
	public RenderType getRenderType(TititisahurEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter is ignored. The entity-based m_5478_ lookup alone picks the
		// texture for the render type.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, TititisahurEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Overwrites both scale fields with 1.0 on every frame. Changing the literal resizes every
		// Tititisahur drawn.
		float scale = 1.0F;
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		// Called after the fields are set, so the parent sees scale 1.0 for this frame.
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
