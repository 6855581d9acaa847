/*
 * Maps a config id string to one of eight screen anchors and turns that anchor into pixel
 * coordinates for a button of a given size. Left and top anchors sit MARGIN pixels in. Right and
 * bottom anchors leave MARGIN pixels after the button. Centred axes halve the screen extent and
 * the button extent separately.
 */
package com.zaldalix;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public enum CreativeMenuButtonPlacement {
	TOP_LEFT,
	TOP_CENTER,
	TOP_RIGHT,
	MIDDLE_LEFT,
	MIDDLE_RIGHT,
	BOTTOM_LEFT,
	BOTTOM_CENTER,
	BOTTOM_RIGHT;

	private static final int MARGIN = 5;

	/**
	 * A null id or any id not listed falls back to MIDDLE_LEFT, so a hand-edited config never
	 * makes this throw.
	 */
	public static CreativeMenuButtonPlacement fromConfigId(String id) {
		if (id == null) {
			return MIDDLE_LEFT;
		}
		return switch (id) {
			case "top_left" -> TOP_LEFT;
			case "top_center" -> TOP_CENTER;
			case "top_right" -> TOP_RIGHT;
			case "middle_left" -> MIDDLE_LEFT;
			case "middle_right" -> MIDDLE_RIGHT;
			case "bottom_left" -> BOTTOM_LEFT;
			case "bottom_center" -> BOTTOM_CENTER;
			case "bottom_right" -> BOTTOM_RIGHT;
			default -> MIDDLE_LEFT;
		};
	}

	public int x(class_437 screen, int buttonWidth, int buttonHeight) {
		final int w = screen.field_22789;
		return switch (this) {
			case TOP_LEFT, MIDDLE_LEFT, BOTTOM_LEFT -> MARGIN;
			// Both halves use integer division, so a 427-wide screen and a 140-wide button give
			// 213 - 70 = 143.
			case TOP_CENTER, BOTTOM_CENTER -> (w / 2) - (buttonWidth / 2);
			case TOP_RIGHT, MIDDLE_RIGHT, BOTTOM_RIGHT -> w - buttonWidth - MARGIN;
		};
	}

	public int y(class_437 screen, int buttonWidth, int buttonHeight) {
		final int h = screen.field_22790;
		return switch (this) {
			case TOP_LEFT, TOP_CENTER, TOP_RIGHT -> MARGIN;
			case MIDDLE_LEFT, MIDDLE_RIGHT -> (h / 2) - (buttonHeight / 2);
			case BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT -> h - buttonHeight - MARGIN;
		};
	}
}
