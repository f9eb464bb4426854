// Stand-in for Minecraft's MinecraftClient (class_310): holds the client mixins' target.
package net.minecraft;

public class class_310 {
    public void method_1514() {
    }
}
