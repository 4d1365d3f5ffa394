// Stand-in for Minecraft 1.20.1: the en_us translations that the host loads from the mods' lang files.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public class Language {
	private static final Map<String, String> TRANSLATIONS = new HashMap<>();

	public static void load(Map<String, String> translations) {
		TRANSLATIONS.putAll(translations);
	}

	public static String getOrDefault(String key) {
		return TRANSLATIONS.getOrDefault(key, key);
	}
}
