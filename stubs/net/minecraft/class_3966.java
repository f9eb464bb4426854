// Stand-in for Minecraft's EntityHitResult (class_3966): only named by the attack callback.
package net.minecraft;

public class class_3966 {
}
