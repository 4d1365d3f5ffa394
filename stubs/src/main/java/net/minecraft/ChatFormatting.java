// Stand-in for Minecraft 1.20.1: text colours, with their section-sign codes.
package net.minecraft;

public enum ChatFormatting {
	RED('c');

	private final char code;

	ChatFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
