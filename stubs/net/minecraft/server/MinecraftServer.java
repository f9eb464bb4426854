// Stand-in for Minecraft's MinecraftServer: holds the server mixins' target.
package net.minecraft.server;

public abstract class MinecraftServer {
    protected void method_3735() {
    }
}
