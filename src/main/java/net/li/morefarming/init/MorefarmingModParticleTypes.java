/*
 * Registers the watersplash particle type under the morefarming namespace, deferred until Forge's
 * particle registration event.
 */
package net.li.morefarming.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MorefarmingModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "morefarming");
	/**
	 * Passing true sets the override-limiter flag, so clients spawn this particle despite distance
	 * or minimal-particle culling.
	 */
	public static final RegistryObject<SimpleParticleType> WATERSPLASH = REGISTRY.register("watersplash", () -> new SimpleParticleType(true));
}
