package net.minecraft;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Stand-in for Minecraft's game client (not the game): a player, a game mode, the open screen at 427 x 240, and a
 * loop that reads one typed command a line, then ticks the open screen and prints it as rendered.
 */
public class class_310 {
	private static class_310 instance;
	public final class_636 field_1761 = new class_636();
	public final class_746 field_1724 = new class_746();
	public final class_315 field_1690 = new class_315();
	public final class_327 field_1772 = new class_327();
	private final class_1144 soundManager = new class_1144();
	private class_437 screen;

	public class_310() {
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public class_1144 method_1483() {
		return soundManager;
	}

	public void method_1507(class_437 screen) {
		this.screen = screen;
		if (screen != null) {
			// Screens always get 427 x 240 here, where the game passes the window's scaled size.
			screen.init(this, 427, 240);
		}
	}

	public void method_1514() throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
			String[] words = line.trim().split(" +");
			switch (words[0]) {
				case "creative", "survival" -> field_1761.creative = words[0].equals("creative");
				case "inventory" -> method_1507(new class_490(field_1724));
				case "mods" -> {
					for (ModMenuApi mod : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
						method_1507(mod.getModConfigScreenFactory().create(screen));
					}
				}
				case "click" -> ((class_4185) screen.widgets.get(Integer.parseInt(words[1]) - 1)).press();
				case "esc" -> screen.method_25419();
				default -> System.out.println("unknown command: " + line);
			}
			if (screen != null) {
				screen.method_25393();
			}
			if (screen == null) {
				System.out.println("no screen");
			} else {
				System.out.println("screen " + screen.getClass().getSimpleName() + " \"" + screen.field_22785 + "\"");
				screen.method_25394(new class_332(), 0, 0, 0);
			}
		}
	}
}
