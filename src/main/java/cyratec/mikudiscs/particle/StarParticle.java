/*
 * Client-side star particle that wobbles in rotation and shrinks over a random lifetime, built by
 * its nested Factory. The constructor scales the starting motion and size, saves the enlarged size
 * and runs one tick. After that, each method_3070 call recomputes rotation and size from age, and
 * method_18132 scales the size again by age.
 */
package cyratec.mikudiscs.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3532;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class StarParticle extends class_3940 {
    /**
     * Size after the 1.5x enlargement; the shrink step scales from this value rather than from the
     * current size.
     */
    private final float baseScale;
    private final float angleMultiplier;

    StarParticle(class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 spriteProvider) {
        super(clientWorld, x, y, z, 0.0, 0.0, 0.0, spriteProvider.method_74304());
        this.field_28786 = 0.9f;
        this.field_3844 = 0.5f;
        this.field_3852 *= 1.2;
        this.field_3869 *= 1.2;
        this.field_3850 *= 1.2;
        // Incoming velocity is added at 0.4 weight on top of the 1.2x factor; for example,
        // velocityX 0.5 adds 0.2.
        this.field_3852 += velocityX * 0.4;
        this.field_3869 += velocityY * 0.4;
        this.field_3850 += velocityZ * 0.4;
        this.field_17867 *= 1.5f;
        this.baseScale = this.field_17867;
        this.field_62637 = class_5819.method_43047().method_39332(0, 5);
        this.field_62638 = this.field_62637;
        this.angleMultiplier = this.field_3840.method_43057() * (this.field_3840.method_43056() ? 1 : -1);
        // Math.random() lies in [0, 1), so the divisor lies in [0.6, 1.4) and the lifetime runs
        // from 39 to 91.
        this.field_3847 = Math.max((int)(55.0 / (Math.random() * 0.8 + 0.6)), 1);
        this.field_3862 = false;
        this.method_3070();
    }

    @Override
    public void method_3070() {
        super.method_3070();
        // Swings around the stored start field_62638 by at most 3 times the size of
        // angleMultiplier, since sin stays within -1 and 1.
        this.field_62637 = this.field_62638 + this.angleMultiplier * (float)(Math.sin(this.field_3866 * 14) * 3.0);
        // super.method_3070() has already advanced field_3866 once for this tick.
        if (this.field_3866 < this.field_3847) {
            // Shrink during the last two thirds of the lifetime
            int faintAge = this.field_3847 / 3;
            // With lifetime 60, faintAge is 20 and scaleAgeMax is 40: age 20 gives a factor of
            // 40.75/40, and age 59 gives 1.75/40; the 0.01 floor keeps the size positive.
            if (this.field_3866 >= faintAge) {
                float scaleAge = this.field_3866 - faintAge - 0.75f;
                float scaleAgeMax = this.field_3847 - faintAge;
                this.field_17867 = Math.max(this.baseScale * ((scaleAgeMax - scaleAge) / scaleAgeMax), 0.01f);
            }
        }
    }

    @Override
    protected int method_3068(float tint) {
        return 0xF000F0;
    }

    @Override
    public float method_18132(float tickDelta) {
        // With lifetime 64, the value passed in is (age + tickDelta) / 2, which reaches the upper
        // bound 1.0 at age 2, so only the first ticks are cut.
        return this.field_17867 * class_3532.method_15363((this.field_3866 + tickDelta) / this.field_3847 * 32.0f, 0.0f, 1.0f);
    }

    @Override
    protected class_3940.class_11941 method_74255() {
        return class_3940.class_11941.field_62641;
    }

    @Environment(value=EnvType.CLIENT)
    public static class Factory
            implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public @Nullable class_703 method_3090(class_2400 parameters, class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_5819 random) {
            StarParticle starParticle = new StarParticle(clientWorld, x, y, z, velocityX, velocityY, velocityZ, this.spriteProvider);
            // Unlike the other particle classes, this constructor takes the sprite provider last,
            // and the sprite is set afterwards through method_74307.
            starParticle.method_74307(this.spriteProvider.method_18138(1, 1));
            return starParticle;
        }
    }
}
