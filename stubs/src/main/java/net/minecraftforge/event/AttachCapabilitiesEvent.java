// Stand-in for Forge: fired on the Forge bus when an object is made, so mods attach capabilities to it.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
	private final T object;
	private final List<ICapabilityProvider> providers = new ArrayList<>();
	private final List<ResourceLocation> keys = new ArrayList<>();

	public AttachCapabilitiesEvent(T object) {
		this.object = object;
	}

	public T getObject() {
		return object;
	}

	public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
		if (keys.contains(key))
			throw new IllegalStateException("Duplicate Capability Key: " + key + " " + provider);
		keys.add(key);
		providers.add(provider);
	}

	public List<ICapabilityProvider> getCapabilities() {
		return providers;
	}
}
