package net.minecraft;

/** Stand-in for Minecraft's draw context: prints what is drawn and where. */
public class class_332 {
	int buttons;

	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		System.out.println("text \"" + text + "\" centred at " + centerX + "," + y);
	}
}
