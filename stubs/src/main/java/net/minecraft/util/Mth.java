// Stand-in for net.minecraft.util.Mth.
package net.minecraft.util;

public class Mth {
	public static double m_14136_(double y, double x) {
		return Math.atan2(y, x);
	}

	public static float m_14179_(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	public static float m_14177_(float degrees) {
		float wrapped = degrees % 360.0F;
		if (wrapped >= 180.0F)
			wrapped -= 360.0F;
		if (wrapped < -180.0F)
			wrapped += 360.0F;
		return wrapped;
	}

	public static float m_14148_(float current, float target, float maxDelta) {
		float delta = m_14177_(target - current);
		return current + Math.max(-maxDelta, Math.min(maxDelta, delta));
	}
}
