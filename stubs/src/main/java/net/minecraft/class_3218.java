// Stand-in for Minecraft's ServerWorld: ticking and forced chunks.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

public class class_3218 extends class_1937 {
    private final Set<Long> forcedChunks = new HashSet<>();

    public class_3218() {
        super(false);
    }

    public boolean method_17988(int x, int z, boolean forced) {
        long chunk = (long)x & 0xFFFFFFFFL | ((long)z & 0xFFFFFFFFL) << 32;
        return forced ? forcedChunks.add(chunk) : forcedChunks.remove(chunk);
    }

    public Set<Long> method_17984() {
        return forcedChunks;
    }

    /**
     * Only ticks block entities and entities, ignoring the supplier; Minecraft's tick also runs
     * weather, time, chunks and more.
     */
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        for (class_2586 blockEntity : new ArrayList<>(blockEntities.values())) {
            if (blockEntity instanceof class_3000 && !blockEntity.field_11865) ((class_3000)blockEntity).method_16896();
        }
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!entity.field_5988) entity.method_5773();
        }
        entities.removeIf(entity -> entity.field_5988);
    }
}
