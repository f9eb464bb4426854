// Stand-in for Minecraft's ServerWorld (class_3218): keeps each burst of particles it is asked for.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public record Burst(class_2394 effect, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
    }

    public final List<Burst> bursts = new ArrayList<>();

    @Override
    public boolean method_8608() {
        return false;
    }

    public <T extends class_2394> void method_65096(T effect, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        bursts.add(new Burst(effect, x, y, z, count, deltaX, deltaY, deltaZ, speed));
    }
}
