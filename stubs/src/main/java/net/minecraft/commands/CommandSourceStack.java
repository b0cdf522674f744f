// Stand-in for net.minecraft.commands.CommandSourceStack: who runs a command.
package net.minecraft.commands;

import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
	private final Entity entity;

	public CommandSourceStack(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}

	@Override
	public String toString() {
		return "CommandSourceStack[" + entity + "]";
	}
}
