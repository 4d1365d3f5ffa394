// Stand-in for Minecraft 1.20.1: the GUI font; every glyph is taken as 6 pixels wide, colour codes as none.
package net.minecraft.client.gui;

public class Font {
	public int m_92895_(String text) {
		return 6 * text.replaceAll("\u00a7.", "").length();
	}
}
