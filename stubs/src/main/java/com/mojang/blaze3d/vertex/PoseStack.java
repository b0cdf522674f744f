// Stand-in for com.mojang.blaze3d.vertex.PoseStack: a stack of pose matrices that also records every transform applied.
package com.mojang.blaze3d.vertex;

import org.joml.*;
import java.util.*;


public class PoseStack {
	public enum Kind {
		PUSH, POP, TRANSLATE, SCALE, ROTATE
	}

	/** One recorded call: vector for translate/scale, rotation for mulPose. */
	public record Transform(Kind kind, Vector3f vector, Quaternionf rotation) {
	}

	/** Host: every push, pop, translate, scale and rotation, in order. */
	public final List<Transform> transforms = new ArrayList<>();
	/**
	 * Only the pose matrix is kept; the real PoseStack also carries a normal matrix with each
	 * pose.
	 */
	private final Deque<Matrix4f> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new Matrix4f());
	}

	public void m_85836_() {
		poses.push(new Matrix4f(poses.peek()));
		transforms.add(new Transform(Kind.PUSH, null, null));
	}

	public void m_85849_() {
		if (poses.size() == 1)
			throw new IllegalStateException("popPose without a matching pushPose");
		poses.pop();
		transforms.add(new Transform(Kind.POP, null, null));
	}

	public void m_85837_(double x, double y, double z) {
		poses.peek().translate((float) x, (float) y, (float) z);
		transforms.add(new Transform(Kind.TRANSLATE, new Vector3f((float) x, (float) y, (float) z), null));
	}

	public void m_85841_(float x, float y, float z) {
		poses.peek().scale(x, y, z);
		transforms.add(new Transform(Kind.SCALE, new Vector3f(x, y, z), null));
	}

	public void m_252781_(Quaternionf rotation) {
		poses.peek().rotate(rotation);
		transforms.add(new Transform(Kind.ROTATE, null, new Quaternionf(rotation)));
	}

	/** Host: a copy of the current pose matrix. */
	public Matrix4f pose() {
		return new Matrix4f(poses.peek());
	}

	/** Host: how many pushes are open. */
	public int depth() {
		return poses.size() - 1;
	}

	/** Host: the rotations applied with mulPose, in order. */
	public List<Quaternionf> rotations() {
		return transforms.stream().filter(t -> t.kind() == Kind.ROTATE).map(Transform::rotation).toList();
	}
}
