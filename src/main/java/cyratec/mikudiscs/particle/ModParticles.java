/*
 * registerParticles only writes a log line, but calling a static method initializes the class, so
 * that call is what puts all five types into the particle type registry, in field order.
 */
package cyratec.mikudiscs.particle;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import cyratec.mikudiscs.Mikudiscs;

/**
 * The five simple particle types, registered under their miku-discs ids when this class loads.
 */
public class ModParticles {
    public static final class_2400 LEEK_PARTICLE = registerParticle("leek_particle");
    public static final class_2400 GLOWSTICK_PARTICLE = registerParticle("glowstick_particle");
    public static final class_2400 STAR_PARTICLE = registerParticle("star_particle");
    public static final class_2400 TETO_PARTICLE = registerParticle("teto_particle");
    public static final class_2400 NERU_PARTICLE = registerParticle("neru_particle");

    /**
     * Each call registers a new simple type, which carries no options, under the mod id and the
     * given name, and returns it for its field.
     */
    private static class_2400 registerParticle(String name) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60655(Mikudiscs.MOD_ID, name), FabricParticleTypes.simple());
    }

    public static void registerParticles() {
        Mikudiscs.LOGGER.info("Registering Particles for " + Mikudiscs.MOD_ID);
    }
}
