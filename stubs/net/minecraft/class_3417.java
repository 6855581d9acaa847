package net.minecraft;

/** Stand-in for Minecraft's sound events: each is its id here. */
public class class_3417 {
	public static final String field_15015 = "minecraft:ui.button.click";
}
