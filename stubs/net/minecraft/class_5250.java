package net.minecraft;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft's mutable text: a literal or a translation key, then appended texts. A key
 * shows its entry from assets/MODID/lang/en_us.json of each mod on the class path, or itself.
 */
public class class_5250 implements class_2561 {
	private static final Map<String, String> LANG = new HashMap<>();

	static {
		ClassLoader loader = class_5250.class.getClassLoader();
		try {
			for (URL mod : Collections.list(loader.getResources("fabric.mod.json"))) {
				InputStream lang = loader.getResourceAsStream("assets/" + read(mod.openStream()).get("id") + "/lang/en_us.json");
				if (lang != null) {
					LANG.putAll(read(lang));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static Map<String, String> read(InputStream in) throws IOException {
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return new Gson().fromJson(reader, Map.class);
		}
	}

	private final String literal;
	private final String key;
	private final List<class_2561> siblings = new ArrayList<>();

	class_5250(String literal, String key) {
		this.literal = literal;
		this.key = key;
	}

	public class_5250 method_27693(String text) {
		return method_10852(class_2561.method_43470(text));
	}

	public class_5250 method_10852(class_2561 text) {
		siblings.add(text);
		return this;
	}

	@Override
	public String toString() {
		// Gives the text as shown, where Minecraft's text toString gives a structural description;
		// the width and printing code here rely on this.
		StringBuilder s = new StringBuilder(key == null ? literal : LANG.getOrDefault(key, key));
		siblings.forEach(s::append);
		return s.toString();
	}
}
