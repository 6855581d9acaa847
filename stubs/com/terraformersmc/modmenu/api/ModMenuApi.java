package com.terraformersmc.modmenu.api;

/** Stand-in for Mod Menu's entrypoint type; the stand-in game's "mods" command opens what it gives. */
public interface ModMenuApi {
	ConfigScreenFactory<?> getModConfigScreenFactory();
}
