// Stand-in for Minecraft 1.20.1: the state properties a block has, by name.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final O owner;
	/**
	 * Keeps properties, not the game's list of all possible states.
	 */
	private final Map<String, Property<?>> propertiesByName = new LinkedHashMap<>();

	public StateDefinition(O owner, Iterable<Property<?>> properties) {
		this.owner = owner;
		for (Property<?> property : properties)
			propertiesByName.put(property.m_61708_(), property);
	}

	@Nullable
	public Property<?> m_61081_(String name) {
		return propertiesByName.get(name);
	}
}
