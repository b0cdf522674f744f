// Stand-in for GeckoLib's GeoEntityRenderer: renders a GeckoLib entity: turns it by its body rotation, runs its
// animation controllers and the model's setCustomAnimations, reports the model to the buffer, then its render layers.
package software.bernie.geckolib.renderer;

import net.minecraft.world.entity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.*;
import com.mojang.blaze3d.vertex.*;
import java.util.*;

import com.mojang.math.Axis;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
	protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
	protected final GeoModel<T> model;
	protected T animatable;
	/**
	 * Nothing here sets these, unlike GeckoLib's renderer, which changes them through withScale.
	 */
	protected float scaleWidth = 1;
	protected float scaleHeight = 1;

	public GeoEntityRenderer(EntityRendererProvider.Context renderManager, GeoModel<T> model) {
		super(renderManager);
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return model;
	}

	@Override
	public T getAnimatable() {
		return animatable;
	}

	public long getInstanceId(T animatable) {
		return animatable.m_19879_();
	}

	@Override
	public ResourceLocation getTextureLocation(T animatable) {
		return model.getTextureResource(animatable);
	}

	@Override
	public ResourceLocation m_5478_(T animatable) {
		return getTextureLocation(animatable);
	}

	@Override
	public List<GeoRenderLayer<T>> getRenderLayers() {
		return renderLayers;
	}

	public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> renderLayer) {
		renderLayers.add(renderLayer);
		return this;
	}

	@Override
	public void preRender(PoseStack poseStack, T animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (!isReRender && (scaleWidth != 1 || scaleHeight != 1))
			poseStack.m_85841_(scaleWidth, scaleHeight, scaleWidth);
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		this.animatable = entity;
		defaultRender(poseStack, entity, bufferSource, null, null, entityYaw, partialTick, packedLight);
		super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
	}

	@Override
	public void actuallyRender(PoseStack poseStack, T animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		poseStack.m_85836_();
		// Takes this tick's body yaw with no interpolation by partialTick, and skips the death,
		// sleeping and shaking turns that GeckoLib applies.
		float bodyYaw = animatable instanceof LivingEntity living ? living.f_20883_ : animatable.m_146908_();
		poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - bodyYaw));
		if (!isReRender) {
			// walking: horizontal motion, as GeckoLib reads it from the walk animation (the walk cycle position is not kept)
			Vec3 velocity = animatable.m_20184_();
			float avgVelocity = (float) (Math.abs(velocity.f_82479_) + Math.abs(velocity.f_82481_)) / 2.0F;
			float limbSwingAmount = animatable instanceof LivingEntity ? Math.min((float) Math.sqrt(velocity.f_82479_ * velocity.f_82479_ + velocity.f_82481_ * velocity.f_82481_) * 4.0F, 1.0F) : 0.0F;
			// Limb swing is always 0 here, whereas GeckoLib passes the entity's walk animation
			// position.
			AnimationState<T> animationState = new AnimationState<>(animatable, 0.0F, limbSwingAmount, partialTick, avgVelocity >= 0.015F && limbSwingAmount != 0);
			this.model.handleAnimations(animatable, getInstanceId(animatable), animationState);
		}
		poseStack.m_85837_(0, 0.01F, 0);
		GeoRenderer.super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
		poseStack.m_85849_();
	}
}
