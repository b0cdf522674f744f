// Stand-in for net.minecraft.client.Minecraft: the client, with its level, player, sound manager, entity models and
// renderers. The host sets the level and player, ticks it, asks for camera angles and renders entities.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.model.geom.*;
import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	/** Full-bright packed light, used for every entity rendered. */
	public static final int FULL_BRIGHT = 0xF000F0;

	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	private final SoundManager soundManager = new SoundManager();
	private final EntityModelSet entityModels = new EntityModelSet();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	/** Host: the camera angles of each frame, after the ComputeCameraAngles subscribers changed them. */
	public final List<CameraAngles> cameraAngles = new ArrayList<>();

	public record CameraAngles(float yaw, float pitch, float roll) {
	}

	/** What one entity render did: the transforms on the pose stack and what was drawn into which buffer. */
	public record Frame(PoseStack poseStack, MultiBufferSource.Recorder buffers) {
	}

	private Minecraft() {
	}

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public SoundManager m_91106_() {
		return soundManager;
	}

	public EntityModelSet m_167973_() {
		return entityModels;
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}

	/** Host: the resource load: builds the registered layer definitions, then one renderer per registered entity type. */
	public void loadResources() {
		entityModels.load(LayerDefinitions.createRoots());
		entityRenderDispatcher.load(EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(entityModels)));
	}

	/** Host: one client tick (the sound manager ticks its tickable sounds), between Forge's ClientTickEvent START and END. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		soundManager.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** Host: the camera set-up of a frame: the player's view angles, then Forge's ComputeCameraAngles on the game bus. */
	public CameraAngles computeCameraAngles(float partialTick) {
		float yaw = f_91074_ == null ? 0.0F : f_91074_.m_146908_();
		float pitch = f_91074_ == null ? 0.0F : f_91074_.m_146909_();
		ViewportEvent.ComputeCameraAngles event = new ViewportEvent.ComputeCameraAngles(partialTick, yaw, pitch, 0.0F);
		MinecraftForge.EVENT_BUS.post(event);
		CameraAngles angles = new CameraAngles(event.getYaw(), event.getPitch(), event.getRoll());
		cameraAngles.add(angles);
		return angles;
	}

	/** Host: renders one entity as a frame does, with the renderer built for its type (camera at the origin). */
	public Frame renderEntity(Entity entity, float partialTick) {
		PoseStack poseStack = new PoseStack();
		MultiBufferSource.Recorder buffers = new MultiBufferSource.Recorder();
		float yaw = entity.f_19859_ + partialTick * (entity.m_146908_() - entity.f_19859_);
		entityRenderDispatcher.render(entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), yaw, partialTick, poseStack, buffers, FULL_BRIGHT);
		return new Frame(poseStack, buffers);
	}
}
