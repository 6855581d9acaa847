package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for Minecraft's button, which is its own builder here: a label, a place, a size and an action. */
public class class_4185 implements class_364, class_4068, class_6379 {
	private class_2561 label;
	private final Consumer<class_4185> onPress;
	private int x;
	private int y;
	private int width = 150;
	private int height = 20;

	private class_4185(class_2561 label, Consumer<class_4185> onPress) {
		this.label = label;
		this.onPress = onPress;
	}

	public static class_4185 method_46430(class_2561 label, Consumer<class_4185> onPress) {
		return new class_4185(label, onPress);
	}

	public class_4185 method_46433(int x, int y) {
		this.x = x;
		this.y = y;
		return this;
	}

	public class_4185 method_46437(int width, int height) {
		this.width = width;
		this.height = height;
		return this;
	}

	public class_4185 method_46431() {
		return this;
	}

	public void method_25355(class_2561 label) {
		this.label = label;
	}

	void press() {
		onPress.accept(this);
	}

	@Override
	public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
		// Prints instead of drawing, numbering the buttons from 1 per draw context; the click
		// command uses that number.
		System.out.printf("button %d: %s at %d,%d %dx%d%n", ++graphics.buttons, label, x, y, width, height);
	}
}
