package net.minecraft;

/** Stand-in for Minecraft's interaction manager: holds the game mode that the typed commands set. */
public class class_636 {
	boolean creative;

	public boolean method_2914() {
		return creative;
	}
}
