// Stand-in for Minecraft 1.20.1: draws the GUI; here it records each text drawn, which the host prints.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
	public record Text(String text, int x, int y, int color) {
	}

	private final List<Text> drawn = new ArrayList<>();

	public int m_280488_(Font font, String text, int x, int y, int color) {
		return m_280056_(font, text, x, y, color, true);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
		if (text == null)
			return 0;
		drawn.add(new Text(text, x, y, color));
		return x + font.m_92895_(text) + (dropShadow ? 1 : 0);
	}

	public List<Text> drawn() {
		return drawn;
	}
}
