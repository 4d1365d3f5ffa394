// Stand-in for Minecraft 1.20.1: who a command's feedback goes to; NULL takes none.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	CommandSource f_80164_ = message -> {
	};

	void m_213846_(Component message);
}
