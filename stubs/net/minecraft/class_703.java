// Stand-in for Minecraft's Particle (class_703): ages, falls and moves on each tick; no rendering.
package net.minecraft;

public abstract class class_703 {
    public double field_3874, field_3854, field_3871;
    protected double field_3852, field_3869, field_3850;
    public int field_3866, field_3847;
    protected float field_3844;
    protected float field_28786 = 0.98F;
    protected boolean field_3862 = true;
    protected final class_5819 field_3840 = class_5819.method_43047();
    private boolean dead;

    /**
     * Unlike the game, velocity is not randomized and lifetime stays 0, so the particle dies on
     * the first tick.
     */
    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this.field_3874 = x;
        this.field_3854 = y;
        this.field_3871 = z;
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
    }

    public void method_3070() {
        if (field_3866++ >= field_3847) {
            method_3085();
            return;
        }
        field_3869 -= 0.04 * field_3844;
        // No block collision, unlike the game.
        field_3874 += field_3852;
        field_3854 += field_3869;
        field_3871 += field_3850;
        field_3852 *= field_28786;
        field_3869 *= field_28786;
        field_3850 *= field_28786;
    }

    public void method_3085() {
        dead = true;
    }

    public boolean method_3086() {
        return !dead;
    }

    protected int method_3068(float tint) {
        return 0; // no world light here
    }
}
