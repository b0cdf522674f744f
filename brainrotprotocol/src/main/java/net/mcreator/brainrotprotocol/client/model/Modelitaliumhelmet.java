/*
 * Builds and draws a still helmet model. createBodyLayer describes one root child, "bone", with
 * its cubes and three turned children, and returns the layer on a 128 by 128 texture. The
 * constructor then fetches the baked "bone" part back by that name, and the render method draws it
 * with the caller's pose, light and colour. Nothing is posed per frame.
 */
package net.mcreator.brainrotprotocol.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelitaliumhelmet<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("brainrotprotocol", "modelitaliumhelmet"), "main");
	public final ModelPart bone;
	public Modelitaliumhelmet(ModelPart root) {
		// The name "bone" must match the child made in createBodyLayer. cube_r1 to cube_r3 are not
		// fetched here because they hang under bone and are drawn with it.
		this.bone = root.m_171324_("bone");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Main shell: each cube takes a texture offset, then a corner and a size in model units,
		// so the first starts at (-4, -1.5, 1) and is 8 wide, 2 high and 4 deep. Only the first
		// two cubes are inflated, by 0.25. Cubes with a size of 0 are flat planes, like the side
		// pieces at x = 5 and x = -5. The whole part is shifted 1 unit toward negative z.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(36, 0).m_171488_(-4.0F, -1.5F, 1.0F, 8.0F, 2.0F, 4.0F, new CubeDeformation(0.25F))
		.m_171514_(0, 12).m_171488_(-4.0F, -8.0F, -3.0F, 8.0F, 6.0F, 8.0F, new CubeDeformation(0.25F))
		.m_171514_(0, 52).m_171488_(-4.0F, -6.0F, -4.0F, 8.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 54).m_171488_(-5.0F, -6.0F, -4.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 56).m_171488_(4.0F, -6.0F, -4.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(44, 39).m_171488_(4.0F, -7.0F, -2.0F, 2.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 52).m_171488_(5.0F, -14.0F, -2.0F, 0.0F, 7.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 54).m_171488_(-5.0F, -14.0F, -2.0F, 0.0F, 7.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(44, 49).m_171488_(-6.0F, -7.0F, -2.0F, 2.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, -1.0F));
		// This child's pose is relative to bone: it is offset by (0, -5.5, 1.5) and tilted -0.7854
		// rad, about -45 degrees, around the first axis. Several of its cubes are flat 7 by 5 or 7
		// by 7 planes outlining a box from -3.5 to 3.5.
		bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(14, 40).m_171488_(3.5F, -11.5F, -3.5F, 0.0F, 5.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 23).m_171488_(-3.5F, -11.5F, -3.5F, 7.0F, 0.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(54, 30).m_171488_(-3.5F, -11.5F, 3.5F, 7.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(54, 6).m_171488_(-3.5F, -11.5F, -3.5F, 7.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 40).m_171488_(-3.5F, -11.5F, -3.5F, 0.0F, 5.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-4.5F, -6.5F, -4.5F, 9.0F, 3.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 26).m_171488_(-4.0F, -12.0F, -4.0F, 8.0F, 6.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 12).m_171488_(-3.5F, -3.5F, -3.5F, 7.0F, 4.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(36, 6).m_171488_(-2.5F, -7.5F, -1.0F, 5.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 30).m_171488_(-2.5F, -10.5F, -3.0F, 5.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -5.5F, 1.5F, -0.7854F, 0.0F, 0.0F));

		// cube_r2 and cube_r3 are mirror twins. Both use texture offset (32, 39) and the same 0 by
		// 9 by 6 plane, placed at x = 4.7064 and x = -4.7064 with opposite 0.7854 rad turns.
		// cube_r2 flips its texture for this cube and turns the flip off again afterward.
		bone.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(32, 39).m_171480_().m_171488_(0.0F, -1.0F, -1.0F, 0.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.7064F, -6.0F, 2.9578F, 0.0F, 0.7854F, 0.0F));

		bone.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(32, 39).m_171488_(0.0F, -1.0F, -1.0F, 0.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.7064F, -6.0F, 2.9578F, 0.0F, -0.7854F, 0.0F));
		// These 128 by 128 sizes must match the texture the model is drawn with, or the offsets
		// above sample the wrong pixels.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}
	/**
	 * Left empty, so the parts keep the poses fixed in createBodyLayer whatever the entity does.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing bone also draws its three child parts, and the caller's colour and alpha pass
		// through unchanged.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
