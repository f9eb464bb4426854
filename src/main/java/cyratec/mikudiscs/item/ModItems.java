package cyratec.mikudiscs.item;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import cyratec.mikudiscs.Mikudiscs;

/**
 * The mod's five weapons, plain items registered under their miku-discs ids when this class loads.
 */
public class ModItems {
    public static final class_1792 SHARP_LEEK = registerItem("sharp_leek");
    public static final class_1792 MIKU_GLOWSTICKS = registerItem("miku_glowsticks");
    public static final class_1792 MIKU_STAR_WAND = registerItem("miku_star_wand");
    public static final class_1792 TETO_GLOWSTICKS = registerItem("teto_glowsticks");
    public static final class_1792 NERU_GLOWSTICKS = registerItem("neru_glowsticks");

    private static class_1792 registerItem(String name) {
        // The settings must carry the item's registry key, or the game refuses the item.
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(Mikudiscs.MOD_ID, name));
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(new class_1792.class_1793().method_63686(key)));
    }

    public static void registerModItems() {
        Mikudiscs.LOGGER.info("Registering Mod Items for " + Mikudiscs.MOD_ID);
    }
}
