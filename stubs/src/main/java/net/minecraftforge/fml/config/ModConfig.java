// Stand-in for Forge's config system: one registered config file.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
	public enum Type {
		COMMON, CLIENT, SERVER
	}

	private final Type type;
	private final ForgeConfigSpec spec;
	private final String fileName;

	public ModConfig(Type type, ForgeConfigSpec spec, String fileName) {
		this.type = type;
		this.spec = spec;
		this.fileName = fileName;
	}

	public ForgeConfigSpec getSpec() {
		return spec;
	}

	public String getFileName() {
		return fileName;
	}
}
