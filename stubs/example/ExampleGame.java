// Stand-in for the game that loads the mod: reads fabric.mod.json and calls its entrypoints as Fabric Loader would,
// then lets a player hit a living mob and shows the bursts of particles and the particles they make.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3940;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import cyratec.mikudiscs.Mikudiscs;
import cyratec.mikudiscs.particle.StarParticle;

public final class ExampleGame {
    private static boolean started;

    public static void main(String[] args) throws IOException {
        if (args.length == 1 && args[0].equals("datagen")) {
            for (DataGeneratorEntrypoint entrypoint : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
                entrypoint.onInitializeDataGenerator(new FabricDataGenerator());
                System.out.println("data generator called: " + entrypoint.getClass().getName());
            }
            return;
        }
        double fallDistance;
        try {
            fallDistance = Double.parseDouble(args[1]);
        } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
            System.err.println("usage: <item> <fall distance> [on_ground] [climbing] [in_water] [sprinting] [riding] [off_hand] [client]");
            System.err.println("   or: datagen");
            System.exit(1);
            return;
        }
        start();
        System.out.println("items: " + class_7923.field_41178.getIds());
        System.out.println("particle types: " + class_7923.field_41180.getIds());
        System.out.println("item groups: " + class_7923.field_44687.getIds());

        List<String> words = List.of(args);
        class_2960 itemId = class_2960.method_60655(Mikudiscs.MOD_ID, args[0]);
        class_1792 item = class_7923.field_41178.method_63535(itemId);
        if (item == null) {
            System.out.println(itemId + " is not registered: a plain item");
            item = new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, itemId)));
        }
        class_1268 hand = words.contains("off_hand") ? class_1268.field_5810 : class_1268.field_5808;
        class_1657 player = new class_1657();
        player.method_6122(hand, new class_1799(item));
        player.field_6017 = fallDistance;
        player.method_24830(words.contains("on_ground"));
        player.climbing = words.contains("climbing");
        player.inWater = words.contains("in_water");
        player.method_5728(words.contains("sprinting"));
        player.riding = words.contains("riding");
        class_1309 mob = new class_1309();
        mob.x = 10.5;
        mob.y = 64.0;
        mob.z = -3.5;
        class_3218 server = new class_3218();
        class_1937 world = words.contains("client") ? new class_638() : server;

        class_1269 answer = AttackEntityCallback.EVENT.invoker().interact(player, world, hand, mob, null);
        System.out.println("answer: " + (answer == class_1269.field_5811 ? "PASS" : answer));
        System.out.println("bursts: " + server.bursts.size());
        for (class_3218.Burst burst : server.bursts) {
            class_2400 type = (class_2400) burst.effect();
            System.out.printf("%s x%d at (%.1f, %.1f, %.1f), spread (%.1f, %.1f, %.1f), speed %.2f%n", class_7923.field_41180.method_10221(type),
                    burst.count(), burst.x(), burst.y(), burst.z(), burst.deltaX(), burst.deltaY(), burst.deltaZ(), burst.speed());
            class_3940 particle = (class_3940) ParticleFactoryRegistry.getInstance().createFactory(type)
                    .method_3090(type, new class_638(), burst.x(), burst.y(), burst.z(), 0.0, 0.0, 0.0, class_5819.method_43047());
            System.out.println("  " + particle.getClass().getSimpleName() + ", sprite " + particle.sprite.id());
            for (int tick = 1; particle.method_3086(); tick++) {
                particle.method_3070();
                System.out.printf("  tick %d: %s %.3f%s%n", tick, particle instanceof StarParticle ? "size" : "alpha",
                        particle instanceof StarParticle ? particle.method_18132(0.0F) : particle.field_62636, particle.method_3086() ? "" : ", removed");
            }
        }
    }

    /** Starts the mod as Fabric Loader would, once per run: the "main" entrypoints, then the "client" ones. */
    public static synchronized void start() throws IOException {
        if (started) {
            return;
        }
        started = true;
        for (ModInitializer entrypoint : entrypoints("main", ModInitializer.class)) {
            entrypoint.onInitialize();
        }
        // Client entrypoints always run here after the main ones; Fabric Loader runs them only on
        // a physical client and runs "server" entrypoints instead on a dedicated server.
        for (ClientModInitializer entrypoint : entrypoints("client", ClientModInitializer.class)) {
            entrypoint.onInitializeClient();
        }
    }

    public static <T> List<T> entrypoints(String key, Class<T> type) throws IOException {
        JsonObject mod;
        try (Reader in = new InputStreamReader(ExampleGame.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(in).getAsJsonObject();
        }
        List<T> found = new ArrayList<>();
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            try {
                // Each entry must be a plain class name with a no-argument constructor; Fabric
                // Loader also accepts object entries with an adapter and a value, and
                // Class::member references.
                found.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot load entrypoint " + name, e);
            }
        }
        return found;
    }
}
