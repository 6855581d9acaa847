package net.minecraft;

/** Stand-in for Minecraft's drawable interface. */
public interface class_4068 {
	void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick);
}
