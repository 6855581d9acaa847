package net.minecraft;

/** Stand-in for Minecraft's positioned sound: an id and a pitch. */
public record class_1109(String id, float pitch) {
	public static class_1109 method_47978(String sound, float pitch) {
		return new class_1109(sound, pitch);
	}
}
