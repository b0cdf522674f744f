// Stand-in for net.minecraft.core.Direction.
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int x;
	private final int y;
	private final int z;

	Direction(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getStepX() {
		return x;
	}

	public int getStepY() {
		return y;
	}

	public int getStepZ() {
		return z;
	}

	public static Direction m_122366_(double x, double y, double z) {
		Direction nearest = NORTH;
		// Starting below every dot product, a zero vector gives DOWN, the first value; the game
		// starts just above zero and gives NORTH.
		double best = Double.NEGATIVE_INFINITY;
		for (Direction direction : values()) {
			double dot = x * direction.x + y * direction.y + z * direction.z;
			if (dot > best) {
				best = dot;
				nearest = direction;
			}
		}
		return nearest;
	}

	public Direction m_122427_() {
		return switch (this) {
			case NORTH -> EAST;
			case EAST -> SOUTH;
			case SOUTH -> WEST;
			case WEST -> NORTH;
			default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		};
	}
}
