/*
 * Settings screen with three buttons that toggle or cycle config values and a fourth that reopens
 * the parent screen. Each press changes ZaldaLixConfig, which saves at once, and then rebuilds
 * that button's label from the new value, so the text matches the stored state. method_25419 also
 * reopens the parent.
 */
package com.zaldalix.client;

import com.zaldalix.ZaldaLixConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;

@Environment(EnvType.CLIENT)
public class ZaldaLixConfigScreen extends class_437 {
	private final class_437 parent;

	public ZaldaLixConfigScreen(class_437 parent) {
		super(class_2561.method_43471("zaldalix.configuration.title"));
		this.parent = parent;
	}

	@Override
	protected void method_25426() {
		// Buttons are 200 wide at half the width minus 100, so they are centred. Rows step by
		// spacing, and the fourth button skips a row. With a height of 240, the rows sit at 84,
		// 108, 132 and 180.
		int y = field_22790 / 4 + 24;
		final int spacing = 24;

		method_37063(class_4185.method_46430(getVanillaMenuText(), button -> {
			ZaldaLixConfig.setVanillaMenuEnabled(!ZaldaLixConfig.isVanillaMenuEnabled());
			button.method_25355(getVanillaMenuText());
		}).method_46433(field_22789 / 2 - 100, y).method_46437(200, 20).method_46431());

		method_37063(class_4185.method_46430(getShowButtonText(), button -> {
			// There is no setter for this flag, so the field is flipped directly and save has to
			// follow.
			ZaldaLixConfig.data.showToggleButton = !ZaldaLixConfig.data.showToggleButton;
			ZaldaLixConfig.save();
			button.method_25355(getShowButtonText());
		}).method_46433(field_22789 / 2 - 100, y + spacing).method_46437(200, 20).method_46431());

		method_37063(class_4185.method_46430(getPlacementText(), button -> {
			ZaldaLixConfig.cycleToggleButtonPlacement();
			button.method_25355(getPlacementText());
		}).method_46433(field_22789 / 2 - 100, y + spacing * 2).method_46437(200, 20).method_46431());

		method_37063(class_4185.method_46430(class_5244.field_24334, button -> field_22787.method_1507(parent))
				.method_46433(field_22789 / 2 - 100, y + spacing * 4).method_46437(200, 20).method_46431());
	}

	private class_2561 getVanillaMenuText() {
		return class_2561.method_43470("Vanilla Creative Menu: ")
				.method_27693(ZaldaLixConfig.isVanillaMenuEnabled() ? "ON" : "OFF");
	}

	private class_2561 getShowButtonText() {
		return class_2561.method_43470("Show Toggle Button: ")
				.method_27693(ZaldaLixConfig.isToggleButtonShown() ? "YES" : "NO");
	}

	private class_2561 getPlacementText() {
		// The translation key is built from the raw stored id rather than the resolved placement,
		// so the label reflects exactly what the file holds, including a null or unknown id.
		String id = ZaldaLixConfig.getRawPlacement();
		return class_2561.method_43470("Button Position: ")
				.method_10852(class_2561.method_43471("zaldalix.placement." + id));
	}

	@Override
	public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
		method_25420(graphics, mouseX, mouseY, partialTick);
		// The title is centred at half the width, 20 pixels down, drawn after method_25420 and
		// before the super call.
		graphics.method_27534(field_22793, field_22785, field_22789 / 2, 20, 0xFFFFFF);
		super.method_25394(graphics, mouseX, mouseY, partialTick);
	}

	@Override
	public void method_25419() {
		field_22787.method_1507(parent);
	}
}
