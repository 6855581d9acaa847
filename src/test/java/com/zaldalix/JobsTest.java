/*
 * Runs the mod end to end: each play call starts FabricLoader's main in a new JVM that works in
 * the per-test temporary folder. It pipes in the commands and returns what the game printed, and
 * the tests check that text for screens, buttons and sounds and then check the saved JSON. Plays
 * within one test share that folder, so a later play sees the config file that an earlier one
 * left.
 */
package com.zaldalix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts the mod in the stand-in game as the README does, in a fresh game directory, typing the commands. */
class JobsTest {
	@TempDir
	Path dir;

	/**
	 * A null config leaves the folder as it is; any other string, even an empty or malformed one,
	 * is written verbatim before the start.
	 */
	private String play(String config, String... commands) throws IOException, InterruptedException {
		if (config != null) {
			Files.createDirectories(dir.resolve("config"));
			Files.writeString(dir.resolve("config/zaldalix.json"), config);
		}
		Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.api.FabricLoader")
				.directory(dir.toFile()).redirectErrorStream(true).start();
		// Closing stdin lets the game loop's readLine reach end of input, so the game stops even
		// without a quit command.
		try (Writer in = game.outputWriter()) {
			in.write(String.join("\n", commands) + "\n");
		}
		// The output is drained before waitFor so that the child cannot block on a full pipe. A
		// nonzero exit fails the test with the whole output as its message.
		String out = new String(game.getInputStream().readAllBytes());
		assertEquals(0, game.waitFor(), out);
		return out;
	}

	/**
	 * Each line must be followed by a newline in the output, so an expectation cut short mid-line
	 * fails; the order of the lines is not checked.
	 */
	private void assertShows(String out, String... lines) {
		for (String line : lines) {
			assertTrue(out.contains(line + "\n"), "missing \"" + line + "\" in:\n" + out);
		}
	}

	/**
	 * Compares Gson trees, so key order and spacing don't matter, and the lenient parser accepts
	 * the unquoted keys and values written here.
	 */
	private void assertSaved(String json) throws IOException {
		assertEquals(JsonParser.parseString(json), JsonParser.parseString(Files.readString(dir.resolve("config/zaldalix.json"))));
	}

	@Test
	void startWritesTheDefaultsAndAnEmptyOrBrokenFileKeepsThem() throws Exception {
		assertShows(play(null, "quit"), "[main] INFO zaldalix - ZaldaLix (Fabric) initialized!");
		assertSaved("{vanillaCreativeMenuEnabled: true, toggleButtonPlacement: top_center, showToggleButton: true}");

		// An empty file keeps the defaults in effect (the button sits at top centre), and the file
		// stays empty.
		assertShows(play("", "creative", "inventory"), "button 1: Hide Creative Menu at 143,5 140x20");
		assertEquals("", Files.readString(dir.resolve("config/zaldalix.json")));

		assertShows(play("{showToggleButton: ", "creative", "inventory"), "button 1: Hide Creative Menu at 143,5 140x20");
		assertEquals("{showToggleButton: ", Files.readString(dir.resolve("config/zaldalix.json")));
	}

	@Test
	void hideButtonSavesAndOpensTheSurvivalInventory() throws Exception {
		String out = play(null, "creative", "inventory", "click 1");
		assertShows(out, "screen class_481 \"Creative Inventory\"", "button 1: Hide Creative Menu at 143,5 140x20",
				"sound minecraft:ui.button.click");
		assertTrue(out.contains("CREATIVEMODEINVENTORYSCREEN.INIT() TOOK ") && out.contains(" INVENTORYSCREEN.INIT() TOOK "), out);
		// The survival screen is the last thing printed, so the tick after the click did not send
		// it back to the creative screen.
		assertTrue(out.endsWith("screen class_490 \"Inventory\"\nbutton 1: Show Creative Menu at 143,5 140x20\n"), out);
		assertSaved("{vanillaCreativeMenuEnabled: false, toggleButtonPlacement: top_center, showToggleButton: true}");
	}

	@Test
	void survivalInventoryStaysInCreativeAndShowButtonGoesBack() throws Exception {
		String out = play("{vanillaCreativeMenuEnabled: false}", "creative", "inventory", "click 1");
		assertTrue(out.contains("screen class_490 \"Inventory\"\nbutton 1: Show Creative Menu at 143,5 140x20\nsound minecraft:ui.button.click\n"), out);
		assertTrue(out.endsWith("screen class_481 \"Creative Inventory\"\nbutton 1: Hide Creative Menu at 143,5 140x20\n"), out);
		assertSaved("{vanillaCreativeMenuEnabled: true, toggleButtonPlacement: top_center, showToggleButton: true}");

		assertTrue(play(null, "survival", "inventory").endsWith("screen class_490 \"Inventory\"\n"));
	}

	@Test
	void buttonFollowsThePlacementAndCanBeLeftOut() throws Exception {
		// For a 140 x 20 button on a 427 x 240 screen with 5 pixel margins: x = 427 - 140 - 5 =
		// 282 and y = 240 - 20 - 5 = 215.
		assertShows(play("{toggleButtonPlacement: bottom_right}", "creative", "inventory"), "button 1: Hide Creative Menu at 282,215 140x20");
		assertShows(play("{toggleButtonPlacement: nowhere}", "creative", "inventory"), "button 1: Hide Creative Menu at 5,110 140x20");
		assertTrue(play("{showToggleButton: false}", "creative", "inventory").endsWith("screen class_481 \"Creative Inventory\"\n"));
	}

	@Test
	void configScreenSavesEachPressAndReturnsToItsParent() throws Exception {
		String out = play(null, "creative", "inventory", "mods", "click 1", "click 2", "click 3", "click 4", "mods", "esc");
		// Buttons are centred on 427 / 2 = 213, so a 200-wide button starts at 213 - 100 = 113.
		assertShows(out, "screen ZaldaLixConfigScreen \"ZaldaLix Configuration\"", "text \"ZaldaLix Configuration\" centred at 213,20",
				"button 1: Vanilla Creative Menu: ON at 113,84 200x20", "button 2: Show Toggle Button: YES at 113,108 200x20",
				"button 3: Button Position: Top Center at 113,132 200x20", "button 4: Done at 113,180 200x20",
				"button 1: Vanilla Creative Menu: OFF at 113,84 200x20", "button 2: Show Toggle Button: NO at 113,108 200x20",
				"button 3: Button Position: Top Right at 113,132 200x20");
		// The split below uses limit -1, which keeps a trailing empty piece, so three creative
		// screens give four pieces.
		assertSaved("{vanillaCreativeMenuEnabled: false, toggleButtonPlacement: top_right, showToggleButton: false}");
		// The creative screen is shown after inventory, after Done and after Esc.
		assertEquals(4, out.split("screen class_481 \"Creative Inventory\"\n", -1).length, out);
		assertTrue(out.endsWith("screen class_481 \"Creative Inventory\"\n"), out);
	}
}
