/*
 * Draws the thrown brick entity with the Modelbrick box model and one fixed texture. Each frame it
 * takes a buffer for the model's render type, pushes the pose stack, applies two rotations from
 * values blended by partialTicks, draws the model untinted, and pops the stack. Only then does it
 * let the base renderer run.
 */
package net.mcreator.brainrotprotocol.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.brainrotprotocol.client.model.Modelbrick;
import net.mcreator.brainrotprotocol.entity.BrickEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class BrickRenderer extends EntityRenderer<BrickEntity> {
	/**
	 * One texture shared by every brick. m_5478_ returns it no matter which entity is passed.
	 */
	private static final ResourceLocation texture = new ResourceLocation("brainrotprotocol:textures/entities/brick.png");
	private final Modelbrick<BrickEntity> model;

	public BrickRenderer(EntityRendererProvider.Context context) {
		super(context);
		// Bakes the model from the context using the layer key that Modelbrick publishes. That
		// layer must be registered before this renderer is constructed.
		this.model = new Modelbrick<>(context.m_174023_(Modelbrick.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(BrickEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// The vertex consumer is chosen from the model's render type for this entity's texture, so
		// the model and texture stay paired.
		VertexConsumer vb = bufferIn.m_6299_(this.model.m_103119_(this.m_5478_(entityIn)));
		// Opens a pose scope. The matching call below undoes the two rotations so they do not
		// carry into the parent call or other renders.
		poseStack.m_85836_();
		// The angle for the first axis comes from Mth.m_14179_ applied to partialTicks, an older
		// entity field (f_19859_) and the current value (m_146908_). This keeps rotation smooth
		// between ticks.
		poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_())));
		// The second rotation uses the same blend on the entity's other angle pair and applies it
		// negated.
		poseStack.m_252781_(Axis.f_252529_.m_252977_(-Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_())));
		// Colour is 1 for red, green, blue and alpha, so the texture is drawn unchanged, with the
		// fixed overlay constant from OverlayTexture.
		this.model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
		poseStack.m_85849_();
		// Runs after the pose is restored, so the parent draws with the caller's original
		// transform.
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(BrickEntity entity) {
		return texture;
	}
}
