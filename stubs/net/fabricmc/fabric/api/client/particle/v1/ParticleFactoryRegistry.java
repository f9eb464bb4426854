// Stand-in for Fabric API's ParticleFactoryRegistry: keeps each pending factory; the game's side makes it from the particle's JSON.
package net.fabricmc.fabric.api.client.particle.v1;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1058;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_4002;
import net.minecraft.class_707;
import net.minecraft.class_7923;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    private final Map<class_2396<?>, PendingParticleFactory<?>> factories = new HashMap<>();

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Only the sprite-taking overload exists here; Fabric API also accepts a plain factory that
     * needs no sprites.
     */
    public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> factory) {
        factories.put(type, factory);
    }

    /** The game's side: the registered factory, given the sprites that assets/<ns>/particles/<path>.json lists. */
    @SuppressWarnings("unchecked")
    public <T extends class_2394> class_707<T> createFactory(class_2396<T> type) throws IOException {
        // Fabric API's registry has no such lookup; the game builds each pending factory itself
        // with the sprites it loads on resource reload.
        class_2960 id = class_7923.field_41180.method_10221(type);
        PendingParticleFactory<T> factory = (PendingParticleFactory<T>) factories.get(type);
        if (factory == null) {
            throw new IllegalStateException("No particle factory registered for " + id);
        }
        List<class_1058> sprites = new ArrayList<>();
        try (InputStream json = resource("assets/" + id.namespace() + "/particles/" + id.path() + ".json")) {
            for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(json, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures")) {
                String[] name = texture.getAsString().split(":", 2);
                resource("assets/" + name[0] + "/textures/particle/" + name[1] + ".png").close();
                sprites.add(new class_1058(class_2960.method_60655(name[0], name[1])));
            }
        }
        return factory.create(new class_4002(sprites));
    }

    private static InputStream resource(String path) throws IOException {
        InputStream in = ParticleFactoryRegistry.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            throw new IOException("Missing resource: " + path);
        }
        return in;
    }

    @FunctionalInterface
    public interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(class_4002 spriteProvider);
    }
}
