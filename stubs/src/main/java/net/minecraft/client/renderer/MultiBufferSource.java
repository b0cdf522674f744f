// Stand-in for net.minecraft.client.renderer.MultiBufferSource, with a host recorder of what was drawn into which buffer.
package net.minecraft.client.renderer;

import java.util.*;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType renderType);

	/** Host: records each buffer asked for and each model drawn into it, with its pose. */
	class Recorder implements MultiBufferSource {
		public record Drawn(RenderType renderType, Object model, Matrix4f pose, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		}

		public final List<RenderType> requested = new ArrayList<>();
		public final List<Drawn> drawn = new ArrayList<>();

		@Override
		public VertexConsumer m_6299_(RenderType renderType) {
			requested.add(renderType);
			return (model, pose, light, overlay, red, green, blue, alpha) -> drawn.add(new Drawn(renderType, model, pose, light, overlay, red, green, blue, alpha));
		}
	}
}
