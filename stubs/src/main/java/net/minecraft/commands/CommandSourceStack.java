// Stand-in for net.minecraft.commands.CommandSourceStack: who runs a command, and with what permission level.
package net.minecraft.commands;

import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
	private final Entity entity;
	private final int permissionLevel;

	public CommandSourceStack(Entity entity, int permissionLevel) {
		this.entity = entity;
		this.permissionLevel = permissionLevel;
	}

	public Entity getEntity() {
		return entity;
	}

	public CommandSourceStack m_81325_(int permissionLevel) {
		// Always a new stack; the game returns this same stack when the level is unchanged.
		return new CommandSourceStack(entity, permissionLevel);
	}

	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	@Override
	public String toString() {
		return "CommandSourceStack[" + entity + ", level " + permissionLevel + "]";
	}
}
