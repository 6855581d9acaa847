package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.impl.GameMixinService;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

/**
 * Stand-in for Fabric Loader (not the loader). Started as the main class, it reads each fabric.mod.json on the class
 * path, has the real Mixin library weave the mixin configs that they name into the game's and the mods' classes,
 * calls the client entrypoints and runs the stand-in game's loop. The game directory is the working directory.
 */
public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private final Map<String, List<String>> entrypoints = new HashMap<>();
	private ClassLoader gameLoader;

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Path getConfigDir() {
		try {
			return Files.createDirectories(Path.of("config"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Creates each entrypoint of the key, loaded with the game's classes. */
	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> result = new ArrayList<>();
		try {
			for (String name : entrypoints.getOrDefault(key, List.of())) {
				result.add(type.cast(Class.forName(name, true, gameLoader).getConstructor().newInstance()));
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create entrypoint " + key, e);
		}
		return result;
	}

	public static void main(String[] args) throws Exception {
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
			JsonObject mod;
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				mod = JsonParser.parseReader(reader).getAsJsonObject();
			}
			for (JsonElement config : mod.getAsJsonArray("mixins")) {
				Mixins.addConfiguration(config.getAsString());
			}
			for (Map.Entry<String, JsonElement> entry : mod.getAsJsonObject("entrypoints").entrySet()) {
				for (JsonElement name : entry.getValue().getAsJsonArray()) {
					INSTANCE.entrypoints.computeIfAbsent(entry.getKey(), k -> new ArrayList<>()).add(name.getAsString());
				}
			}
		}
		INSTANCE.gameLoader = GameMixinService.startWeaving();
		for (ClientModInitializer mod : INSTANCE.getEntrypoints("client", ClientModInitializer.class)) {
			mod.onInitializeClient();
		}
		Class<?> game = Class.forName("net.minecraft.class_310", true, INSTANCE.gameLoader);
		game.getMethod("method_1514").invoke(game.getConstructor().newInstance());
	}
}
