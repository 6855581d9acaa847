/*
 * Client initialiser with an empty body, so registering it adds no start-up work.
 */
package com.zaldalix.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ZaldaLixClient implements ClientModInitializer {
	/**
	 * Empty. Config loading runs in ZaldaLix.onInitializeClient.
	 */
	@Override
	public void onInitializeClient() {
	}
}
