// Stand-in for Minecraft's BillboardParticle (class_3940): a particle with a sprite, alpha, size and rotation.
package net.minecraft;

public abstract class class_3940 extends class_703 {
    public float field_62636 = 1.0F;
    /**
     * Fixed here; the game sets a random starting size from 0.1 to 0.2.
     */
    public float field_17867 = 0.2F;
    protected float field_62637, field_62638;
    public class_1058 sprite;

    protected class_3940(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_1058 sprite) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        this.sprite = sprite;
    }

    public void method_74306(class_4002 spriteProvider) {
        method_74307(spriteProvider.method_18138(field_3866, field_3847));
    }

    public void method_74307(class_1058 sprite) {
        this.sprite = sprite;
    }

    public float method_18132(float tickDelta) {
        return field_17867;
    }

    protected abstract class_11941 method_74255();

    public enum class_11941 {
        field_62641
    }
}
