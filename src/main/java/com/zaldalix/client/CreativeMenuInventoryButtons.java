/*
 * Adds one config-driven toggle button to a given screen. It checks the show flag, sizes the
 * button from its label, asks the configured placement for coordinates and registers the button
 * through the ScreenInvoker accessor. The caller supplies the action that runs on press.
 */
package com.zaldalix.client;

import com.zaldalix.CreativeMenuButtonPlacement;
import com.zaldalix.ZaldaLixConfig;
import com.zaldalix.mixin.ScreenInvoker;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public final class CreativeMenuInventoryButtons {
	private CreativeMenuInventoryButtons() {
	}

	public static void addToggleButton(class_437 screen, class_310 mc, class_2561 label, Runnable onPress) {
		if (!ZaldaLixConfig.isToggleButtonShown()) {
			return;
		}

		final int buttonHeight = 20;
		// Width is method_27525 of the label plus 20, but never below 140. For example, 90 gives
		// 140 and 150 gives 170.
		final int buttonWidth = Math.max(140, mc.field_1772.method_27525(label) + 20);

		CreativeMenuButtonPlacement placement = ZaldaLixConfig.getToggleButtonPlacement();
		int x = placement.x(screen, buttonWidth, buttonHeight);
		int y = placement.y(screen, buttonWidth, buttonHeight);

		((ScreenInvoker) screen).zaldalix$addRenderableWidget(
				class_4185.method_46430(label, b -> onPress.run())
						.method_46433(x, y)
						.method_46437(buttonWidth, buttonHeight)
						.method_46431()
		);
	}
}
