// Stand-in for net.minecraft.server.level.ServerLevel: the server side of a world.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel() {
		super(false);
	}
}
