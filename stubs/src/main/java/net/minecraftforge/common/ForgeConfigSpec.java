// Stand-in for Forge's config system: a spec of typed values, filled from a night-config TOML file.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ForgeConfigSpec {
	private final Map<List<String>, ConfigValue<?>> values;
	private final Map<List<String>, String> comments;
	private CommentedConfig config;

	private ForgeConfigSpec(Map<List<String>, ConfigValue<?>> values, Map<List<String>, String> comments) {
		this.values = values;
		this.comments = comments;
	}

	/**
	 * Puts the default in place of every missing value or value of the wrong type, as Forge does on
	 * load, and gives every entry its comment. Returns how many values were corrected.
	 */
	public int correct(CommentedConfig config) {
		int corrected = 0;
		for (Map.Entry<List<String>, ConfigValue<?>> entry : values.entrySet()) {
			Object value = config.get(entry.getKey());
			Object defaultValue = entry.getValue().defaultValue;
			// Checks only presence and type, by the default's class; Forge also checks ranges and
			// validators and drops entries the spec does not define.
			if (value == null || !defaultValue.getClass().isAssignableFrom(value.getClass())) {
				config.set(entry.getKey(), defaultValue);
				corrected++;
			}
		}
		for (Map.Entry<List<String>, String> entry : comments.entrySet())
			config.setComment(entry.getKey(), entry.getValue());
		return corrected;
	}

	public void setConfig(CommentedConfig config) {
		// Only stores the config; Forge's setConfig also corrects a config that fails the spec, so
		// here correct must be called for defaults.
		this.config = config;
	}

	public static class Builder {
		private final Map<List<String>, ConfigValue<?>> values = new LinkedHashMap<>();
		private final Map<List<String>, String> comments = new LinkedHashMap<>();
		private final List<String> currentPath = new ArrayList<>();
		private String comment;

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public Builder push(String path) {
			currentPath.add(path);
			if (comment != null)
				comments.put(List.copyOf(currentPath), comment);
			comment = null;
			return this;
		}

		public Builder pop() {
			if (currentPath.isEmpty())
				throw new IllegalArgumentException("Attempted to pop past the root of the config");
			currentPath.remove(currentPath.size() - 1);
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			List<String> fullPath = new ArrayList<>(currentPath);
			fullPath.add(path);
			ConfigValue<T> value = new ConfigValue<>(List.copyOf(fullPath), defaultValue);
			values.put(value.path, value);
			if (comment != null)
				comments.put(value.path, comment);
			comment = null;
			return value;
		}

		public ForgeConfigSpec build() {
			if (!currentPath.isEmpty())
				throw new IllegalStateException("A push has no matching pop: " + currentPath);
			ForgeConfigSpec spec = new ForgeConfigSpec(values, comments);
			values.values().forEach(value -> value.spec = spec);
			return spec;
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private ForgeConfigSpec spec;

		ConfigValue(List<String> path, T defaultValue) {
			this.path = path;
			this.defaultValue = defaultValue;
		}

		public T get() {
			if (spec == null || spec.config == null)
				throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
			return spec.config.get(path);
		}
	}
}
