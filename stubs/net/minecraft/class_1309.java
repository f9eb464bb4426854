// Stand-in for Minecraft's LivingEntity (class_1309): the members this project calls.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public boolean climbing;
    private final Map<class_1268, class_1799> stacks = new EnumMap<>(class_1268.class);

    /**
     * An unset hand gives null here, unlike the game's empty stack.
     */
    public class_1799 method_5998(class_1268 hand) {
        return stacks.get(hand);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        stacks.put(hand, stack);
    }

    public boolean method_6101() {
        return climbing;
    }
}
