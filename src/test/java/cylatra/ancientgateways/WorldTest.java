package cylatra.ancientgateways;

import net.fabricmc.loader.ExampleHost;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

// The mod started as the game starts it, and a new world with one player for each test
abstract class WorldTest {
    class_3218 world;
    class_1657 player;

    @BeforeAll
    static void start() throws Exception {
        // The host ignores every call after the first, so the mod's entrypoints run once per JVM
        // and whatever they set up is shared by all tests.
        ExampleHost.loadMods();
    }

    @BeforeEach
    void newWorld() {
        world = new class_3218();
        player = new class_1657(world);
        world.method_8649(player);
    }

    class_2680 state(class_2338 pos) {
        return world.method_8320(pos);
    }

    int comparator(class_2338 pos) {
        return state(pos).method_26204().method_9572(state(pos), world, pos);
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) world.method_18765(() -> true);
    }
}
