// Stand-in for Minecraft 1.20.1: chat text that can take a style; getString gives the plain text.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String text;
	private final boolean translatable;
	private ChatFormatting style;

	MutableComponent(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public MutableComponent m_130940_(ChatFormatting style) {
		this.style = style;
		return this;
	}

	@Override
	public String getString() {
		return translatable ? Language.getOrDefault(text) : text;
	}

	@Override
	public String toString() {
		return (style == null ? "" : "[" + style.name().toLowerCase() + "] ") + getString();
	}
}
