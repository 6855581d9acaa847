/*
 * Keeps the mod's settings in one static, mutable Data object that is read from and written to
 * zaldalix.json in the Fabric config directory. load reads the file if it exists and otherwise
 * writes the defaults to it. Both setters here write the whole object back immediately. The
 * placement is stored as a string id and becomes an enum only when read, and PLACEMENT_IDS sets
 * the order used for cycling.
 */
package com.zaldalix;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class ZaldaLixConfig {
	private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("zaldalix.json");
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	/**
	 * This order is the cycle order used by cycleToggleButtonPlacement. The ids match the strings
	 * that fromConfigId accepts.
	 */
	private static final List<String> PLACEMENT_IDS = List.of(
			"top_left", "top_center", "top_right",
			"middle_left", "middle_right",
			"bottom_left", "bottom_center", "bottom_right"
	);

	/**
	 * The field initialisers act as defaults. Gson builds Data through its no-argument
	 * constructor, so any key missing from the file keeps these values.
	 */
	@Environment(EnvType.CLIENT)
	public static class Data {
		public boolean vanillaCreativeMenuEnabled = true;
		public String toggleButtonPlacement = "top_center";
		public boolean showToggleButton = true;
	}

	/**
	 * Public and mutable: the config screen flips showToggleButton on it directly, so it must call
	 * save itself afterwards.
	 */
	public static Data data = new Data();

	public static void load() {
		if (Files.exists(CONFIG_PATH)) {
			try (BufferedReader reader = Files.newBufferedReader(CONFIG_PATH)) {
				Data loaded = GSON.fromJson(reader, Data.class);
				// An empty file parses to null; keep the defaults then
				if (loaded != null) {
					data = loaded;
				}
			} catch (IOException | JsonParseException e) {
				// On a read or syntax error the current data stays and the file is left untouched.
				ZaldaLix.LOGGER.error("Failed to load config", e);
			}
		} else {
			save();
		}
	}

	/**
	 * Serialises all of Data and overwrites the file. A write failure is only logged, so the
	 * in-memory change stays but is not persisted.
	 */
	public static void save() {
		try {
			Files.writeString(CONFIG_PATH, GSON.toJson(data));
		} catch (IOException e) {
			ZaldaLix.LOGGER.error("Failed to save config", e);
		}
	}

	public static boolean isVanillaMenuEnabled() {
		return data.vanillaCreativeMenuEnabled;
	}

	public static void setVanillaMenuEnabled(boolean enabled) {
		data.vanillaCreativeMenuEnabled = enabled;
		save();
	}

	public static boolean isToggleButtonShown() {
		return data.showToggleButton;
	}

	public static CreativeMenuButtonPlacement getToggleButtonPlacement() {
		return CreativeMenuButtonPlacement.fromConfigId(data.toggleButtonPlacement);
	}

	public static void cycleToggleButtonPlacement() {
		int i = data.toggleButtonPlacement == null ? -1 : PLACEMENT_IDS.indexOf(data.toggleButtonPlacement);
		// A null or unknown id (index -1) restarts at the first entry, and the last entry wraps around:
		// index 7 gives 8 % 8 = 0.
		int next = (i < 0 ? 0 : i + 1) % PLACEMENT_IDS.size();
		data.toggleButtonPlacement = PLACEMENT_IDS.get(next);
		save();
	}

	/**
	 * Returns the stored string as it is, possibly null or unknown. getToggleButtonPlacement, by
	 * contrast, falls back to MIDDLE_LEFT.
	 */
	public static String getRawPlacement() {
		return data.toggleButtonPlacement;
	}
}
