// Stand-in for net.minecraft.client.renderer.texture.OverlayTexture.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** NO_OVERLAY: pack(0, 10). */
	public static final int f_118083_ = 10 << 16;
}
