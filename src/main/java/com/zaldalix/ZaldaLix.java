/*
 * Client entry point that loads the config once at start-up, then logs a message, and holds the
 * mod id and logger shared by the other classes.
 */
package com.zaldalix;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class ZaldaLix implements ClientModInitializer {
	public static final String MOD_ID = "zaldalix";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitializeClient() {
		ZaldaLixConfig.load();
		LOGGER.info("ZaldaLix (Fabric) initialized!");
	}
}
