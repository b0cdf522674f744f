/*
 * A GeckoLib renderer for the Bonecaambalabu entity, driven by BonecaambalabuModel. It picks a
 * render type built from the entity's own texture location, and it fixes the scale to 1 on every
 * frame before the base class draws.
 */
package net.mcreator.brainrotprotocol.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.brainrotprotocol.entity.BonecaambalabuEntity;
import net.mcreator.brainrotprotocol.entity.model.BonecaambalabuModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BonecaambalabuRenderer extends GeoEntityRenderer<BonecaambalabuEntity> {
	public BonecaambalabuRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BonecaambalabuModel());
		// Set once at construction. The value 0.5F stays for the renderer's lifetime unless other
		// code assigns it.
		this.f_114477_ = 0.5F;
	}

	@Override
	public RenderType getRenderType(BonecaambalabuEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the texture argument and resolves the texture again through m_5478_ for this
		// entity. Both paths must give the same result if they should agree.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, BonecaambalabuEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The width and height scale are reset on every call, so the size stays constant at 1.0.
		// Changing scale here resizes the drawn model for all instances.
		float scale = 1.0F;
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		// Delegation comes after the scale fields are set, so anything the parent reads from them
		// during this call sees 1.0.
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
