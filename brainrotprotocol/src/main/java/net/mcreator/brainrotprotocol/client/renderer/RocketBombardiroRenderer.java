/*
 * Draws the rocket entity through GeckoLib. The constructor supplies its model and one extra
 * render layer, and preRender turns the whole pose toward the client's player each frame before
 * handing over to the standard pre-render step.
 */
package net.mcreator.brainrotprotocol.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.brainrotprotocol.entity.RocketBombardiroEntity;
import net.mcreator.brainrotprotocol.entity.layer.RocketBombardiroLayer;
import net.mcreator.brainrotprotocol.entity.model.RocketBombardiroModel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RocketBombardiroRenderer extends GeoEntityRenderer<RocketBombardiroEntity> {
	public RocketBombardiroRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RocketBombardiroModel());
		this.f_114477_ = 0.5F;
		this.addRenderLayer(new RocketBombardiroLayer(this));
	}

	@Override
	public RenderType getRenderType(RocketBombardiroEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, RocketBombardiroEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// This is the client instance's player field, not a search for the nearest player. When it
		// is null the model keeps its unturned pose.
		Player nearestPlayer = Minecraft.m_91087_().f_91074_;
		if (nearestPlayer != null) {
			double dx = nearestPlayer.m_20185_() - entity.m_20185_();
			double dy = nearestPlayer.m_20188_() - entity.m_20188_();
			double dz = nearestPlayer.m_20189_() - entity.m_20189_();
			// Angles in degrees from the offset to the player. For dx = 0 and dz = 1 the angle is
			// 90, so yaw is 0 and no turn is applied.
			float yaw = (float) (Mth.m_14136_(dz, dx) * (180 / Math.PI)) - 90;
			// Elevation angle, negated: a player 1 block above and 1 block away horizontally gives
			// 45, so pitch is -45.
			float pitch = (float) -(Mth.m_14136_(dy, Math.sqrt(dx * dx + dz * dz)) * (180 / Math.PI));
			// Order matters: pitch is applied after the yaw turn, in the already turned frame.
			poseStack.m_252781_(Axis.f_252436_.m_252977_(-yaw));
			poseStack.m_252781_(Axis.f_252529_.m_252977_(pitch));
		}

		// Set every frame before super.preRender, which is where GeckoLib reads these scale
		// fields.
		float scale = 1.0F;
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
