/*
 * Client entrypoint that registers a Factory for each of the five particle types in ModParticles,
 * pairing each type with the class of the matching name. These factories build, on the client, the
 * particle types that the attack listeners in Mikudiscs spawn through the server world.
 */
package elvonix.mikuadditions;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

import cyratec.mikudiscs.particle.GlowstickParticle;
import cyratec.mikudiscs.particle.LeekParticle;
import cyratec.mikudiscs.particle.ModParticles;
import cyratec.mikudiscs.particle.NeruParticle;
import cyratec.mikudiscs.particle.StarParticle;
import cyratec.mikudiscs.particle.TetoParticle;

@Environment(EnvType.CLIENT)
public class MikuadditionsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // This entrypoint is suitable for setting up client-specific logic, such as rendering.
        ParticleFactoryRegistry.getInstance().register(ModParticles.LEEK_PARTICLE, LeekParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.GLOWSTICK_PARTICLE, GlowstickParticle.Factory::new);
        // StarParticle.Factory also sets its particle's sprite itself; the other four factories
        // leave that to their particle constructors.
        ParticleFactoryRegistry.getInstance().register(ModParticles.STAR_PARTICLE, StarParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.TETO_PARTICLE, TetoParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.NERU_PARTICLE, NeruParticle.Factory::new);
    }
}
