package com.terraformersmc.modmenu.api;

import net.minecraft.class_437;

/** Stand-in for Mod Menu's config screen factory: creates a mod's config screen for the screen to return to. */
public interface ConfigScreenFactory<S extends class_437> {
	S create(class_437 parent);
}
