// Stand-in for Minecraft 1.20.1, written for Villager Venture: a text, literal or translated from the lang files.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class Component {
	private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
	private final String text;
	private final boolean translate;

	private Component(String text, boolean translate) {
		this.text = text;
		this.translate = translate;
	}

	public static Component m_237113_(String text) {
		return new Component(text, false);
	}

	public static Component m_237115_(String key) {
		return new Component(key, true);
	}

	/** The text. A key "kind.namespace.rest" is read from assets/namespace/lang/en_us.json on the classpath; it stays a key where no file has it. */
	public String getString() {
		if (!translate)
			return text;
		String[] parts = text.split("\\.");
		// Only the file named by the key's second part is searched, while Minecraft's language
		// holds every namespace's keys.
		return parts.length < 2 ? text : language(parts[1]).getOrDefault(text, text);
	}

	public String toString() {
		return getString();
	}

	private static synchronized Map<String, String> language(String namespace) {
		return LANGUAGES.computeIfAbsent(namespace, ns -> {
			Map<String, String> map = new HashMap<>();
			try {
				for (URL url : Collections.list(Component.class.getClassLoader().getResources("assets/" + ns + "/lang/en_us.json")))
					try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
						map.putAll(new Gson().<Map<String, String>>fromJson(r, new TypeToken<Map<String, String>>() {
						}.getType()));
					}
			} catch (java.io.IOException e) {
				throw new java.io.UncheckedIOException(e);
			}
			return map;
		});
	}
}
