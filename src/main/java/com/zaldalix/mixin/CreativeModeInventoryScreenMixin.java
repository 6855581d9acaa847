/*
 * Times method_25426 on the class_481 screen by storing System.nanoTime() at its head and logging
 * the elapsed milliseconds at its return. After logging, if field_1761 is present and its
 * method_2914 returns true, the return hook adds a toggle button through
 * CreativeMenuInventoryButtons. The button plays a sound, turns the vanilla menu flag off in
 * ZaldaLixConfig and opens a class_490 screen.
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

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_481.class)
public abstract class CreativeModeInventoryScreenMixin {
	/**
	 * Each screen instance has its own copy, written at the head of method_25426 and read at its
	 * return.
	 */
	private long zaldalix$initStartTime;

	@Inject(method = "method_25426", at = @At("HEAD"))
	private void zaldalix$startInitTimer(CallbackInfo ci) {
		zaldalix$initStartTime = System.nanoTime();
	}

	@Inject(method = "method_25426", at = @At("RETURN"))
	private void zaldalix$addToggleToSurvivalButton(CallbackInfo ci) {
		long duration = System.nanoTime() - zaldalix$initStartTime;
		// Dividing by 1_000_000.0 turns nanoseconds into milliseconds, so 2_340_000 ns logs 2.34
		// MS.
		ZaldaLix.LOGGER.info(String.format("CREATIVEMODEINVENTORYSCREEN.INIT() TOOK %.2f MS", duration / 1_000_000.0));

		class_437 screen = (class_437) (Object) this;
		class_310 mc = class_310.method_1551();
		// Timing is logged before this check, so it is recorded even when no button is added.
		if (mc.field_1761 == null || !mc.field_1761.method_2914()) return;

		CreativeMenuInventoryButtons.addToggleButton(
				screen,
				mc,
				class_2561.method_43471("zaldalix.button.hide_creative_menu"),
				() -> {
					mc.method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f));
					// The flag is cleared before the class_490 screen is built, so that screen's
					// redirected check already sees it off.
					ZaldaLixConfig.setVanillaMenuEnabled(false);
					if (mc.field_1724 != null) {
						mc.method_1507(new class_490(mc.field_1724));
					}
				}
		);
	}
}
