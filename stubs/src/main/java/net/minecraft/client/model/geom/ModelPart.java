// Stand-in for net.minecraft.client.model.geom.ModelPart: a posed part with cubes and named children; render applies its
// pose to the PoseStack and reports the part to the buffer instead of drawing it.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

import org.joml.Quaternionf;


import net.minecraft.client.model.geom.builders.CubeDeformation;

public class ModelPart {
	public float x;
	public float y;
	public float z;
	public float xRot;
	public float yRot;
	public float zRot;
	public boolean visible = true;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (!visible || (cubes.isEmpty() && children.isEmpty()))
			return;
		poseStack.m_85836_();
		translateAndRotate(poseStack);
		// The game writes each cube's vertices with both pose and normal matrices, but this stub
		// reports only the pose.
		if (!cubes.isEmpty())
			buffer.drawn(this, poseStack.pose(), packedLight, packedOverlay, red, green, blue, alpha);
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		poseStack.m_85849_();
	}

	public void translateAndRotate(PoseStack poseStack) {
		poseStack.m_85837_(x / 16.0F, y / 16.0F, z / 16.0F);
		if (xRot != 0.0F || yRot != 0.0F || zRot != 0.0F)
			poseStack.m_252781_(new Quaternionf().rotationZYX(zRot, yRot, xRot));
	}

	public PartPose storePose() {
		return PartPose.m_171423_(x, y, z, xRot, yRot, zRot);
	}

	public void loadPose(PartPose pose) {
		x = pose.x;
		y = pose.y;
		z = pose.z;
		xRot = pose.xRot;
		yRot = pose.yRot;
		zRot = pose.zRot;
	}

	/** Host: this part's cubes. */
	public List<Cube> cubes() {
		return cubes;
	}

	/** Host: this part's children by name. */
	public Map<String, ModelPart> children() {
		return children;
	}

	/** A box from its texture offset, corner, size and growth. */
	public record Cube(int texU, int texV, float minX, float minY, float minZ, float width, float height, float depth, CubeDeformation deformation, boolean mirror) {
	}
}
