/*
 * Client-only hook that links the watersplash particle type to the factory building its instances
 * from the loaded sprite set.
 */
package net.li.morefarming.init;

import net.li.morefarming.client.particle.WatersplashParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MorefarmingModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() resolves here because registries fill before this event fires; the sprite set
		// comes from the particle's JSON definition.
		event.registerSpriteSet(MorefarmingModParticleTypes.WATERSPLASH.get(), WatersplashParticle::provider);
	}
}
