// Stand-in for net.minecraft.world.phys.shapes.CollisionContext.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
	/**
	 * This gives a new object on each call, not one shared empty context.
	 */
	static CollisionContext m_82749_() {
		return new CollisionContext() {
		};
	}
}
