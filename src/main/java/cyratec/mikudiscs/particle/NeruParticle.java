/*
 * Client-side particle for the Neru type that fades in and then out over a fixed lifetime of 20,
 * created by its nested Factory. Every method_3070 call runs the superclass step, then recomputes
 * alpha from the age-to-lifetime ratio, and ends the particle once alpha is 0 or below.
 */
package cyratec.mikudiscs.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.Nullable;

@Environment(value = EnvType.CLIENT)
public class NeruParticle extends class_3940 {
    protected NeruParticle(class_638 world, double x, double y, double z, class_4002 spriteProvider, double xSpeed, double ySpeed, double zSpeed) {
        super(world, x, y, z, xSpeed, ySpeed, zSpeed, spriteProvider.method_74304());
        this.field_28786 = 0.8F;
        this.field_3847 = 20;  // how long the particle lasts
        this.method_74306(spriteProvider);
        // The first method_3070 call replaces this value, since both branches there assign alpha.
        this.field_62636 = 0.5F; // Start at half alpha
    }

    @Override
    public void method_3070() {
        super.method_3070();

        // The cast makes the division floating point; integer division would give 0
        // for every age below 20.
        float lifeProgress = (float)this.field_3866 / this.field_3847;
        // For lifetime 20, age 6 gives progress 0.3 and alpha 0.6; age 14 gives 0.7 and alpha 0.6;
        // age 20 gives 0.
        if (lifeProgress < 0.5F) {
            // Fade in first half
            this.field_62636 = lifeProgress * 2;
        } else {
            // Fade out second half
            this.field_62636 = 1.0F - (lifeProgress - 0.5F) * 2;
        }

        if (this.field_62636 <= 0) {
            method_3085();
        }
    }

    protected class_3940.class_11941 method_74255() {
        return class_3940.class_11941.field_62641;
    }

    @Environment(value=EnvType.CLIENT)
    public static class Factory
            implements class_707<class_2400> {
        /**
         * Set once at registration and reused for each particle this factory makes.
         */
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        @Nullable
        public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_5819 random) {
            return new NeruParticle(world, x, y, z, this.spriteProvider, velocityX, velocityY, velocityZ);
        }
    }
}
