// Stand-in for net.minecraft.world.entity.item.ItemEntity: a dropped stack that falls, ages and can be picked up by a player.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

public class ItemEntity extends Entity {
	public static final int LIFETIME = 6000;
	private ItemStack item = ItemStack.EMPTY;
	private int pickupDelay;
	public int age;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
		m_146922_(f_19796_.m_188501_() * 360.0F);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(level, x, y, z, stack, level.f_46441_.m_188500_() * 0.2 - 0.1, 0.2, level.f_46441_.m_188500_() * 0.2 - 0.1);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
		this(EntityType.ITEM, level);
		setPos(x, y, z);
		m_20334_(dx, dy, dz);
		setItem(stack);
	}

	public ItemStack m_32055_() {
		return item;
	}

	public void setItem(ItemStack stack) {
		this.item = stack;
	}

	public void setDefaultPickUpDelay() {
		this.pickupDelay = 10;
	}

	@Override
	public void m_8119_() {
		if (item.m_41720_().onEntityItemUpdate(item, this))
			return;
		if (item.isEmpty()) {
			m_146870_();
			return;
		}
		super.m_8119_();
		if (pickupDelay > 0 && pickupDelay != 32767)
			pickupDelay--;
		if (!isNoGravity())
			m_20256_(m_20184_().m_82520_(0.0, -0.04, 0.0));
		moveByDeltaMovement();
		Vec3 m = m_20184_();
		// Unlike Minecraft's, ground friction is fixed at 0.6 rather than taken from the block
		// below.
		double friction = m_20096_() ? 0.98 * 0.6 : 0.98;
		m_20334_(m.f_82479_ * friction, m.f_82480_ * 0.98, m.f_82481_ * friction);
		// Unlike Minecraft's, nearby like stacks are never merged.
		if (!m_9236_().f_46443_ && ++age >= LIFETIME)
			m_146870_();
	}

	/** A player touching the item picks it up once the delay is over (Forge's EntityItemPickupEvent first). */
	@Override
	public void playerTouch(Player player) {
		if (m_9236_().f_46443_ || pickupDelay > 0 || m_213877_())
			return;
		if (MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, this)))
			return;
		int before = item.getCount();
		if (player.addItem(item) || item.getCount() < before) {
			if (item.isEmpty())
				m_146870_();
		}
	}
}
