// Stand-in for GeckoLib's GeoBone: a named bone whose rotation is kept so the host can read it.
package software.bernie.geckolib.cache.object;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

/**
 * Keeps only a name and rotation; GeckoLib's GeoBone also holds position, scale, pivot and child
 * bones.
 */
public class GeoBone implements CoreGeoBone {
	private final String name;
	private float rotX;
	private float rotY;
	private float rotZ;

	public GeoBone(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public float getRotX() {
		return rotX;
	}

	@Override
	public float getRotY() {
		return rotY;
	}

	@Override
	public float getRotZ() {
		return rotZ;
	}

	@Override
	public void setRotX(float rotation) {
		rotX = rotation;
	}

	@Override
	public void setRotY(float rotation) {
		rotY = rotation;
	}

	@Override
	public void setRotZ(float rotation) {
		rotZ = rotation;
	}

	@Override
	public String toString() {
		return "GeoBone[" + name + " rot " + rotX + ", " + rotY + ", " + rotZ + "]";
	}
}
