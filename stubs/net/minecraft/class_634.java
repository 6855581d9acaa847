package net.minecraft;

/** Stand-in for Minecraft's client network handler: only gives the enabled features. */
public class class_634 {
	private final class_7699 features = new class_7699();

	public class_7699 method_45735() {
		return features;
	}
}
