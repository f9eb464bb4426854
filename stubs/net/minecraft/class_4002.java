// Stand-in for Minecraft's SpriteProvider (class_4002): the sprites a particle JSON lists.
package net.minecraft;

import java.util.List;

public class class_4002 {
    private final List<class_1058> sprites;

    public class_4002(List<class_1058> sprites) {
        this.sprites = List.copyOf(sprites);
    }

    public class_1058 method_74304() {
        return sprites.get(0);
    }

    public class_1058 method_18138(int age, int maxAge) {
        return sprites.get(age * (sprites.size() - 1) / maxAge);
    }
}
