// Stand-in for the game's launcher: loads the mods on the class path and prints what each registered.
package net.minecraft.client.main;

import net.minecraftforge.fml.ModLoader;

public class Main {
	public static void main(String[] args) {
		System.out.print(ModLoader.load().report());
	}
}
