// Stand-in for net.minecraft.server.MinecraftServer: the one (integrated) server that the server levels share.
package net.minecraft.server;

import net.minecraft.commands.Commands;

public class MinecraftServer {
	private static final MinecraftServer INSTANCE = new MinecraftServer();
	private final Commands commands = new Commands();

	private MinecraftServer() {
	}

	/** Host: the server. */
	public static MinecraftServer get() {
		return INSTANCE;
	}

	public Commands m_129892_() {
		return commands;
	}
}
