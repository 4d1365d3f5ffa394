// Stand-in for Minecraft 1.20.1: a named state property with its possible values.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

@SuppressWarnings("rawtypes")
public abstract class Property<T extends Comparable> {
	private final String name;
	private final Class<T> clazz;

	protected Property(String name, Class<T> clazz) {
		this.name = name;
		this.clazz = clazz;
	}

	public String m_61708_() {
		return name;
	}

	public Class<T> m_61709_() {
		return clazz;
	}

	public abstract Collection<T> m_6908_();
}
