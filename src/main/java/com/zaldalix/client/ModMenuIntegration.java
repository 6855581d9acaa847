/*
 * Registers the settings screen with Mod Menu. The factory builds a ZaldaLixConfigScreen with the
 * screen it is opened from as its parent.
 */
package com.zaldalix.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return ZaldaLixConfigScreen::new;
	}
}
