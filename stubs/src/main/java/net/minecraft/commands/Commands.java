// Stand-in for net.minecraft.commands.Commands: commands are recorded, not run.
package net.minecraft.commands;

import java.util.*;

public class Commands {
	public record Performed(CommandSourceStack source, String command) {
	}

	public final List<Performed> performed = new ArrayList<>();

	/**
	 * Records the command (without a leading '/'); returns 0, as nothing is run. A source below permission level 2 is
	 * refused and nothing is recorded: the game's recipe command, the one the mods run, needs level 2.
	 */
	public int m_230957_(CommandSourceStack source, String command) {
		if (!source.m_6761_(2))
			return 0;
		performed.add(new Performed(source, command.startsWith("/") ? command.substring(1) : command));
		return 0;
	}
}
