package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's screen: a title, a size, the widgets that it renders, and closing. */
public abstract class class_437 {
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	protected class_327 field_22793;
	public int field_22789;
	public int field_22790;
	final List<class_4068> widgets = new ArrayList<>();

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	void init(class_310 client, int width, int height) {
		field_22787 = client;
		field_22793 = client.field_1772;
		field_22789 = width;
		field_22790 = height;
		widgets.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	protected <T extends class_364 & class_4068 & class_6379> T method_37063(T widget) {
		widgets.add(widget);
		return widget;
	}

	public void method_25393() {
	}

	/**
	 * Draws nothing here, where the game's screen paints its background.
	 */
	public void method_25420(class_332 graphics, int mouseX, int mouseY, float partialTick) {
	}

	public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
		for (class_4068 widget : widgets) {
			widget.method_25394(graphics, mouseX, mouseY, partialTick);
		}
	}

	public void method_25419() {
		field_22787.method_1507(null);
	}
}
