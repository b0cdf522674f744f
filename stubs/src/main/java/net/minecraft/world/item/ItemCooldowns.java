// Stand-in for net.minecraft.world.item.ItemCooldowns: per-item cooldowns counted in the owner's ticks.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
	private final Map<Item, Integer> endTicks = new HashMap<>();
	private int tickCount;

	public void m_41524_(Item item, int ticks) {
		endTicks.put(item, tickCount + ticks);
	}

	public boolean m_41519_(Item item) {
		return getRemainingTicks(item) > 0;
	}

	public int getRemainingTicks(Item item) {
		Integer end = endTicks.get(item);
		return end == null ? 0 : Math.max(0, end - tickCount);
	}

	/** Called once per tick by the owning player. */
	public void tick() {
		tickCount++;
		endTicks.values().removeIf(end -> end <= tickCount);
	}
}
