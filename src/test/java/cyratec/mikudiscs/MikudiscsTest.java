/*
 * Starts the mod through ExampleGame and checks what that leaves behind: items, particle types and
 * the item group under their ids, the language keys, the data generator and mixin classes, and the
 * burst the attack listener makes. The helpers set up a player falling with an item in one hand,
 * put a target at a fixed spot and fire AttackEntityCallback as the game would. Each hit test
 * reads its outcome from the answer and from the server world's bursts list.
 */
package cyratec.mikudiscs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import example.ExampleGame;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_638;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cyratec.mikudiscs.item.ModItems;
import cyratec.mikudiscs.particle.ModParticles;
import elvonix.mikuadditions.MikuadditionsDataGenerator;

class MikudiscsTest {
    /**
     * ExampleGame.start returns at once after its first call, so this class and ParticlesTest may
     * both call it in one run while the entrypoints still run once.
     */
    @BeforeAll
    static void start() throws IOException {
        ExampleGame.start();
    }

    private static class_2960 id(String path) {
        return class_2960.method_60655(Mikudiscs.MOD_ID, path);
    }

    /**
     * The i-th weapon pairs with the i-th particle type in particles(), which is the pairing the
     * burst test expects.
     */
    private static List<class_1792> weapons() {
        return List.of(ModItems.SHARP_LEEK, ModItems.MIKU_GLOWSTICKS, ModItems.MIKU_STAR_WAND, ModItems.TETO_GLOWSTICKS, ModItems.NERU_GLOWSTICKS);
    }

    private static List<class_2400> particles() {
        return List.of(ModParticles.LEEK_PARTICLE, ModParticles.GLOWSTICK_PARTICLE, ModParticles.STAR_PARTICLE, ModParticles.TETO_PARTICLE, ModParticles.NERU_PARTICLE);
    }

    /** A player falling with the item in the given hand: a critical hit unless changed. */
    private static class_1657 fallingPlayer(class_1792 item, class_1268 hand) {
        class_1657 player = new class_1657();
        player.method_6122(hand, new class_1799(item));
        // A positive fall distance, with every other flag at its default false, is what these
        // tests treat as a critical hit; the other tests each break one rule from here.
        player.field_6017 = 1.5;
        return player;
    }

    private static <T extends class_1297> T at(T entity) {
        // The burst test expects particles at this x and z and one block higher, at y 65.0.
        entity.x = 10.5;
        entity.y = 64.0;
        entity.z = -3.5;
        return entity;
    }

    private static class_1269 hit(class_1657 player, class_1937 world, class_1268 hand, class_1297 target) {
        // Runs every listener registered on the event in turn; the hit result argument is null.
        return AttackEntityCallback.EVENT.invoker().interact(player, world, hand, target, null);
    }

    private static JsonObject json(String resource) throws IOException {
        // Reads from the test classpath; a missing resource gives a null stream, which the
        // reader's constructor rejects with NullPointerException.
        try (InputStreamReader in = new InputStreamReader(MikudiscsTest.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    @Test
    void startRegistersItemsParticleTypesAndTheItemGroup() throws IOException {
        List<String> itemNames = List.of("sharp_leek", "miku_glowsticks", "miku_star_wand", "teto_glowsticks", "neru_glowsticks");
        List<String> particleNames = List.of("leek_particle", "glowstick_particle", "star_particle", "teto_particle", "neru_particle");
        class_1761 group = class_7923.field_44687.method_63535(id("miku_discs"));
        List<class_1799> entries = group.getDisplayStacks();
        JsonObject lang = json("assets/miku-discs/lang/en_us.json");

        // Stacks are compared by their item with method_31574, not by stack identity.
        assertTrue(group.getIcon().method_31574(ModItems.SHARP_LEEK));
        assertTrue(lang.has(group.getDisplayName().key()));
        assertEquals(5, entries.size());
        for (int i = 0; i < 5; i++) {
            // assertSame: each registry lookup must return the very object held in the static
            // field, not an equal copy.
            assertSame(weapons().get(i), class_7923.field_41178.method_63535(id(itemNames.get(i))));
            assertSame(particles().get(i), class_7923.field_41180.method_63535(id(particleNames.get(i))));
            assertTrue(entries.get(i).method_31574(weapons().get(i)));
            assertTrue(lang.has("item.miku-discs." + itemNames.get(i)), itemNames.get(i));
        }
    }

    @Test
    void dataGenerationEntrypointAndMixinConfigsNameClassesThatLoad() throws Exception {
        // Exactly one fabric-datagen entrypoint, of this class; a second or differently named one
        // fails here.
        assertEquals(List.of(MikuadditionsDataGenerator.class),
                ExampleGame.entrypoints("fabric-datagen", DataGeneratorEntrypoint.class).stream().map(Object::getClass).toList());
        // Each mixin config named in fabric.mod.json must have both a mixins and a client array,
        // since a missing one is null and the loop throws; every class listed must load as package
        // plus name.
        for (JsonElement config : json("fabric.mod.json").getAsJsonArray("mixins")) {
            JsonObject mixins = json(config.getAsString());
            for (String side : List.of("mixins", "client")) {
                for (JsonElement mixin : mixins.getAsJsonArray(side)) {
                    Class.forName(mixins.get("package").getAsString() + "." + mixin.getAsString());
                }
            }
        }
    }

    @Test
    void eachWeaponsCriticalHitMakesABurstOfItsOwnParticle() {
        for (int i = 0; i < 5; i++) {
            // A new world for each weapon, so the bursts list holds only this hit.
            class_3218 world = new class_3218();
            class_1309 mob = at(new class_1309());

            // The listener still answers PASS, so the attack itself goes on as usual.
            assertEquals(class_1269.field_5811, hit(fallingPlayer(weapons().get(i), class_1268.field_5808), world, class_1268.field_5808, mob));
            // Exactly one burst: 20 particles of weapon i's own type, spread 0.3 on each axis,
            // speed 0.05.
            assertEquals(List.of(new class_3218.Burst(particles().get(i), 10.5, 65.0, -3.5, 20, 0.3, 0.3, 0.3, 0.05F)), world.bursts);
        }
    }

    @Test
    void noBurstUnlessEveryRuleOfTheCriticalHitHolds() {
        // Each case breaks one rule of the critical hit on an otherwise falling player.
        Map<String, Consumer<class_1657>> breaks = Map.of(
                "no fall", player -> player.field_6017 = 0.0,
                "on ground", player -> player.method_24830(true),
                "climbing", player -> player.climbing = true,
                "in water", player -> player.inWater = true,
                "sprinting", player -> player.method_5728(true),
                "riding", player -> player.riding = true);
        breaks.forEach((name, change) -> {
            class_3218 world = new class_3218();
            class_1657 player = fallingPlayer(ModItems.SHARP_LEEK, class_1268.field_5808);
            change.accept(player);

            assertEquals(class_1269.field_5811, hit(player, world, class_1268.field_5808, at(new class_1309())), name);
            assertEquals(List.of(), world.bursts, name);
        });

        // Four more hits that keep the fall but change something else: the off hand, a target that
        // is not living, an item outside the weapons, and a client world. The first three share
        // this server world, whose bursts must stay empty; the client-world hit is only checked
        // for PASS.
        class_3218 world = new class_3218();
        class_1792 otherItem = new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, id("stick"))));
        assertEquals(class_1269.field_5811, hit(fallingPlayer(ModItems.SHARP_LEEK, class_1268.field_5810), world, class_1268.field_5810, at(new class_1309())));
        assertEquals(class_1269.field_5811, hit(fallingPlayer(ModItems.SHARP_LEEK, class_1268.field_5808), world, class_1268.field_5808, at(new class_1297())));
        assertEquals(class_1269.field_5811, hit(fallingPlayer(otherItem, class_1268.field_5808), world, class_1268.field_5808, at(new class_1309())));
        assertEquals(class_1269.field_5811, hit(fallingPlayer(ModItems.SHARP_LEEK, class_1268.field_5808), new class_638(), class_1268.field_5808, at(new class_1309())));
        assertEquals(List.of(), world.bursts);
    }
}
