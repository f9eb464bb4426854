/*
 * Sets up the mod when it initialises: seven static registration calls run in a fixed order, a
 * startup line is logged, and five listeners are then added to AttackEntityCallback.EVENT. Each
 * listener handles one held item and one particle type. When a player attacks a class_1309 with
 * that item in hand class_1268.field_5808, on a world where method_8608() is false, and the crit
 * test passes, it spawns 20 particles of that type over the target. The listeners share no state
 * and read static fields of ModItems and ModParticles only when an attack happens.
 */
package cyratec.mikudiscs;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import cyratec.mikudiscs.block.ModBlocks;
import cyratec.mikudiscs.item.ModItemGroups;
import cyratec.mikudiscs.item.ModItems;
import cyratec.mikudiscs.particle.ModParticles;
import cyratec.mikudiscs.sound.ModSounds;
import cyratec.mikudiscs.util.ModLootTableModifiers;
import cyratec.mikudiscs.world.gen.ModWorldGeneration;

public class Mikudiscs implements ModInitializer {
    /**
     * Also names the SLF4J logger on the next line, so both share this one string.
     */
    public static final String MOD_ID = "miku-discs";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // All of these calls finish before any listener is added, and the listeners read ModItems
        // and ModParticles fields only later, when an attack happens.
        ModSounds.registerSounds();
        ModItems.registerModItems();
        ModItemGroups.registerItemGroups();
        ModLootTableModifiers.modifyLootTables();
        ModParticles.registerParticles();
        ModBlocks.registerModBlocks();
        ModWorldGeneration.generateModWorldGen();
        LOGGER.info("Im Thinking Miku Miku Ooo Wee Ooo");

        // Sharp leek listener: each step below is a guard, and particles appear only when every
        // one of them passes.
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Skips the whole body unless method_8608() is false, the hand is
            // class_1268.field_5808, and the entity is a class_1309, which the pattern binds as
            // target for the spawn position.
            if (!world.method_8608() && hand == class_1268.field_5808 && entity instanceof class_1309 target) {
                class_1799 heldItem = player.method_5998(hand);

                // Only a stack for which method_31574(ModItems.SHARP_LEEK) holds goes on; any
                // other item is left to the other four listeners, which run the same steps with
                // their own item.
                if (heldItem.method_31574(ModItems.SHARP_LEEK)) {
                    // True only when field_6017 is above 0.0 and each of the five player calls
                    // returns false; for example, a player with field_6017 of 1.5 gets no
                    // particles if method_24828() returns true.
                    boolean isCriticalHit = player.field_6017 > 0.0
                            && !player.method_24828()
                            && !player.method_6101()
                            && !player.method_5799()
                            && !player.method_5624()
                            && !player.method_5765();

                    // The pattern checks the world type and binds serverLevel, which method_65096
                    // needs; a world of another type spawns nothing even on a crit. Particles
                    // centre on the target's method_23317 and method_23321 values, 1.0 above
                    // method_23318.
                    if (isCriticalHit && world instanceof class_3218 serverLevel) {
                        serverLevel.method_65096(
                                ModParticles.LEEK_PARTICLE,
                                target.method_23317(),
                                target.method_23318() + 1.0D,
                                target.method_23321(),
                                20,            // particle count
                                0.3D, 0.3D, 0.3D,     // spread
                                0.05F          // speed
                        );
                    }
                }
            }
            // The same constant is returned on every path, so whether particles spawned never
            // changes what the listener reports back.
            return class_1269.field_5811;
        });

        // Same steps as the first listener, for MIKU_GLOWSTICKS and GLOWSTICK_PARTICLE; a change
        // to the crit test or the spawn values has to be repeated in all five listeners.
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (!world.method_8608() && hand == class_1268.field_5808 && entity instanceof class_1309 target) {
                class_1799 heldItem = player.method_5998(hand);

                if (heldItem.method_31574(ModItems.MIKU_GLOWSTICKS)) {
                    boolean isCriticalHit = player.field_6017 > 0.0
                            && !player.method_24828()
                            && !player.method_6101()
                            && !player.method_5799()
                            && !player.method_5624()
                            && !player.method_5765();

                    if (isCriticalHit && world instanceof class_3218 serverLevel) {
                        serverLevel.method_65096(
                                ModParticles.GLOWSTICK_PARTICLE,
                                target.method_23317(),
                                target.method_23318() + 1.0D,
                                target.method_23321(),
                                20,            // particle count
                                0.3D, 0.3D, 0.3D,     // spread
                                0.05F          // speed
                        );
                    }
                }
            }
            return class_1269.field_5811;
        });

        // Same steps again, for MIKU_STAR_WAND spawning STAR_PARTICLE.
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (!world.method_8608() && hand == class_1268.field_5808 && entity instanceof class_1309 target) {
                class_1799 heldItem = player.method_5998(hand);

                if (heldItem.method_31574(ModItems.MIKU_STAR_WAND)) {
                    boolean isCriticalHit = player.field_6017 > 0.0
                            && !player.method_24828()
                            && !player.method_6101()
                            && !player.method_5799()
                            && !player.method_5624()
                            && !player.method_5765();

                    if (isCriticalHit && world instanceof class_3218 serverLevel) {
                        serverLevel.method_65096(
                                ModParticles.STAR_PARTICLE,
                                target.method_23317(),
                                target.method_23318() + 1.0D,
                                target.method_23321(),
                                20,            // particle count
                                0.3D, 0.3D, 0.3D,     // spread
                                0.05F          // speed
                        );
                    }
                }
            }
            return class_1269.field_5811;
        });

        // Same steps again, for TETO_GLOWSTICKS spawning TETO_PARTICLE.
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (!world.method_8608() && hand == class_1268.field_5808 && entity instanceof class_1309 target) {
                class_1799 heldItem = player.method_5998(hand);

                if (heldItem.method_31574(ModItems.TETO_GLOWSTICKS)) {
                    boolean isCriticalHit = player.field_6017 > 0.0
                            && !player.method_24828()
                            && !player.method_6101()
                            && !player.method_5799()
                            && !player.method_5624()
                            && !player.method_5765();

                    if (isCriticalHit && world instanceof class_3218 serverLevel) {
                        serverLevel.method_65096(
                                ModParticles.TETO_PARTICLE,
                                target.method_23317(),
                                target.method_23318() + 1.0D,
                                target.method_23321(),
                                20,            // particle count
                                0.3D, 0.3D, 0.3D,     // spread
                                0.05F          // speed
                        );
                    }
                }
            }
            return class_1269.field_5811;
        });

        // Same steps again, for NERU_GLOWSTICKS spawning NERU_PARTICLE; it is the last listener
        // added to the event.
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (!world.method_8608() && hand == class_1268.field_5808 && entity instanceof class_1309 target) {
                class_1799 heldItem = player.method_5998(hand);

                if (heldItem.method_31574(ModItems.NERU_GLOWSTICKS)) {
                    boolean isCriticalHit = player.field_6017 > 0.0
                            && !player.method_24828()
                            && !player.method_6101()
                            && !player.method_5799()
                            && !player.method_5624()
                            && !player.method_5765();

                    if (isCriticalHit && world instanceof class_3218 serverLevel) {
                        serverLevel.method_65096(
                                ModParticles.NERU_PARTICLE,
                                target.method_23317(),
                                target.method_23318() + 1.0D,
                                target.method_23321(),
                                20,            // particle count
                                0.3D, 0.3D, 0.3D,     // spread
                                0.05F          // speed
                        );
                    }
                }
            }
            return class_1269.field_5811;
        });
    }
}
