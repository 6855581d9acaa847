/*
 * Times method_25426 the same way as the class_481 mixin. It also redirects the method_2914 calls
 * in method_25426 and method_37432 so they only pass when ZaldaLixConfig.isVanillaMenuEnabled() is
 * also true. When method_2914 is true but the flag is off, the return hook adds a button that
 * turns the flag back on and opens a class_481 screen. The two mixins share this one config flag
 * and switch between the two screens by flipping it.
 */
package com.zaldalix.mixin;

import com.zaldalix.ZaldaLix;
import com.zaldalix.ZaldaLixConfig;
import com.zaldalix.client.CreativeMenuInventoryButtons;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1109;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_437;
import net.minecraft.class_481;
import net.minecraft.class_490;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_490.class)
public abstract class InventoryScreenMixin {
	private long zaldalix$initStartTime;

	@Inject(method = "method_25426", at = @At("HEAD"))
	private void zaldalix$startInitTimer(CallbackInfo ci) {
		zaldalix$initStartTime = System.nanoTime();
	}

	// Only treat the game mode as creative here when the vanilla creative menu is enabled
	@Redirect(
			method = {"method_25426", "method_37432"},
			at = @At(value = "INVOKE", target = "Lnet/minecraft/class_636;method_2914()Z")
	)
	private boolean zaldalix$gateCreativeInventory(class_636 gameMode) {
		// The && short-circuits, so the config is read only when method_2914 is true; with the
		// flag off, true && false returns false.
		return gameMode.method_2914() && ZaldaLixConfig.isVanillaMenuEnabled();
	}

	@Inject(method = "method_25426", at = @At("RETURN"))
	private void zaldalix$addEnableCreativeButton(CallbackInfo ci) {
		long duration = System.nanoTime() - zaldalix$initStartTime;
		ZaldaLix.LOGGER.info(String.format("INVENTORYSCREEN.INIT() TOOK %.2f MS", duration / 1_000_000.0));

		class_437 screen = (class_437) (Object) this;
		class_310 mc = class_310.method_1551();
		// The button appears only when method_2914 is true and the flag is off, which is the case
		// the redirect above hides.
		if (mc.field_1761 == null || !mc.field_1761.method_2914() || ZaldaLixConfig.isVanillaMenuEnabled()) return;

		CreativeMenuInventoryButtons.addToggleButton(
				screen,
				mc,
				class_2561.method_43471("zaldalix.button.show_creative_menu"),
				() -> {
					mc.method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f));
					// The flag is set before class_481 is constructed, so it already matches the
					// screen being opened.
					ZaldaLixConfig.setVanillaMenuEnabled(true);
					class_746 player = mc.field_1724;
					if (player != null) {
						mc.method_1507(new class_481(player, player.field_3944.method_45735(), mc.field_1690.method_47395().method_41753()));
					}
				}
		);
	}
}
