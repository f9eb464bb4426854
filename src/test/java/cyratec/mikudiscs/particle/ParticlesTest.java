/*
 * Checks each mod particle as the client factories build it: the four fading ones must show their
 * own sprite and follow a rise-and-fall alpha over twenty ticks, and the star must be full-bright
 * and shrink late in its lifetime. start must run first so the factories are registered; make then
 * has each factory built with the sprites its particle JSON lists.
 */
package cyratec.mikudiscs.particle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleGame;

import java.io.IOException;
import java.util.Map;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_3940;
import net.minecraft.class_5819;
import net.minecraft.class_638;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Particles made by the factories that the client start registered, as the game makes them. */
class ParticlesTest {
    @BeforeAll
    static void start() throws IOException {
        ExampleGame.start();
    }

    private static class_3940 make(class_2400 type) throws IOException {
        // Fails with IOException when the particle JSON or a listed texture is missing, and with
        // IllegalStateException when no factory was registered for the type.
        return (class_3940) ParticleFactoryRegistry.getInstance().createFactory(type)
                .method_3090(type, new class_638(), 10.5, 65.0, -3.5, 0.05, 0.05, 0.05, class_5819.method_43047());
    }

    @Test
    void fadingParticlesShowTheirSpriteFadeInAndOutAndRemoveThemselvesAtTwenty() throws IOException {
        // The star is left out here because it follows its own curve, tested below.
        Map<class_2400, String> sprites = Map.of(ModParticles.LEEK_PARTICLE, "leek", ModParticles.GLOWSTICK_PARTICLE, "glowstick",
                ModParticles.TETO_PARTICLE, "teto", ModParticles.NERU_PARTICLE, "neru");
        for (Map.Entry<class_2400, String> sprite : sprites.entrySet()) {
            class_3940 particle = make(sprite.getKey());
            assertEquals(class_2960.method_60655("miku-discs", sprite.getValue()), particle.sprite.id());
            assertTrue(particle.getClass().getSimpleName().toLowerCase().startsWith(sprite.getValue()), particle.getClass().getName());

            // At age 1 alpha is 1 - 9/10 = 0.1, and it comes back to 0.1 at age 19; the particle
            // stays alive throughout.
            for (int age = 1; age < 20; age++) {
                particle.method_3070();
                // 0.5 at age 5, 1.0 at 10, 0.5 at 15
                assertEquals(1.0F - Math.abs(age - 10) / 10.0F, particle.field_62636, 1e-6F, sprite.getValue() + " at age " + age);
                assertTrue(particle.method_3086());
            }
            // The twentieth tick removes it.
            particle.method_3070();
            assertFalse(particle.method_3086(), sprite.getValue());
        }
    }

    @Test
    void starGlowsFullyAndShrinksPastAThirdOfItsLifeUntilRemoved() throws IOException {
        StarParticle star = (StarParticle) make(ModParticles.STAR_PARTICLE);
        float startSize = star.field_17867;

        assertEquals(class_2960.method_60655("miku-discs", "star"), star.sprite.id());
        // 0xF000F0 is full block and sky light, so the star ignores the world's lighting.
        assertEquals(0xF000F0, star.method_3068(0.0F));
        assertTrue(star.field_3847 >= 39 && star.field_3847 <= 91, "lifetime " + star.field_3847);
        // For a lifetime of 60, third is 20: size must stay fixed through age 19, and the halfway
        // size is taken at age 40, which is (20 + 60) / 2.
        int third = star.field_3847 / 3;
        float halfwaySize = 0.0F;
        // The cap of 91 ticks matches the longest lifetime allowed above, and the star must be
        // removed by then.
        for (int tick = 0; tick < 91 && star.method_3086(); tick++) {
            if (star.field_3866 < third) {
                assertEquals(startSize, star.field_17867);
            } else if (halfwaySize == 0.0F && star.field_3866 >= (third + star.field_3847) / 2) {
                halfwaySize = star.field_17867;
            }
            star.method_3070();
        }
        assertFalse(star.method_3086());
        assertEquals(startSize / 2, halfwaySize, startSize / 10);
        assertTrue(star.field_17867 < startSize / 10, "size " + star.field_17867);
    }
}
