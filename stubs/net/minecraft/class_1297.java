// Stand-in for Minecraft's Entity (class_1297): the members this project calls; the state the game computes is plain fields.
package net.minecraft;

public class class_1297 {
    public double field_6017;
    public double x, y, z;
    public boolean inWater, riding;
    private boolean onGround, sprinting;

    public boolean method_24828() {
        return onGround;
    }

    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean method_5799() {
        return inWater;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean method_5765() {
        return riding;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }
}
