package net.minecraft;

/** Stand-in for Minecraft's sound manager: prints the id of each sound that it plays. */
public class class_1144 {
	public void method_4873(class_1109 sound) {
		System.out.println("sound " + sound.id());
	}
}
