/*
 * Registers one creative item group under the mod id and miku_discs, with a translatable title and
 * the sharp leek as its icon. The builder only stores the icon supplier and the entry lambda and
 * runs them when the group's icon or entries are asked for, so ModItems is read at that point
 * rather than here.
 */
package cyratec.mikudiscs.item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import cyratec.mikudiscs.Mikudiscs;

public class ModItemGroups {
    public static void registerItemGroups() {
        class_2378.method_10230(class_7923.field_44687, class_2960.method_60655(Mikudiscs.MOD_ID, "miku_discs"),
                FabricItemGroup.builder()
                        .method_47320(() -> new class_1799(ModItems.SHARP_LEEK))
                        .method_47321(class_2561.method_43471("itemGroup.miku-discs.miku_discs"))
                        .method_47317((displayContext, entries) -> {
                            // The five weapons, one entry each, in the order MikudiscsTest checks.
                            entries.method_45421(ModItems.SHARP_LEEK);
                            entries.method_45421(ModItems.MIKU_GLOWSTICKS);
                            entries.method_45421(ModItems.MIKU_STAR_WAND);
                            entries.method_45421(ModItems.TETO_GLOWSTICKS);
                            entries.method_45421(ModItems.NERU_GLOWSTICKS);
                        })
                        .method_47324());
        Mikudiscs.LOGGER.info("Registering Item Groups for " + Mikudiscs.MOD_ID);
    }
}
