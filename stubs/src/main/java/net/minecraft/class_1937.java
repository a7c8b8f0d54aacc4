// Stand-in for Minecraft's World, EntityView folded in: blocks, block entities, entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1936 {
    public final boolean field_9236;
    final Map<class_2338, class_2680> blocks = new HashMap<>();
    final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    final List<class_1297> entities = new ArrayList<>();

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        class_2680 state = method_8320(pos);
        return state.method_26204().method_9545(state);
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public void method_8544(class_2338 pos) {
        class_2586 blockEntity = blockEntities.remove(pos);
        if (blockEntity != null) blockEntity.field_11865 = true;
    }

    /**
     * This setter never calls the new block's onBlockAdded or any neighbour's neighborUpdate,
     * which Minecraft's does. Neighbours here only get the shape update in the loop below.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2680 old = method_8320(pos);
        if (old.equals(state)) return false;
        old.method_26204().method_9536(old, this, pos, state, false);
        if (state.method_26215()) blocks.remove(pos);
        else blocks.put(pos, state);
        if (old.method_26204() != state.method_26204() && state.method_26204() instanceof class_2343) {
            class_2586 blockEntity = ((class_2343)state.method_26204()).method_10123(this);
            blockEntity.field_11863 = this;
            blockEntity.field_11867 = pos;
            blockEntities.put(pos, blockEntity);
        }
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighbor = pos.method_10093(direction);
            class_2680 neighborState = method_8320(neighbor);
            class_2680 updated = neighborState.method_26204().method_9559(neighborState, direction.method_10153(), state, this, neighbor, pos);
            if (!updated.equals(neighborState)) method_8501(neighbor, updated);
        }
        return true;
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    // Every entity of the class whose box meets the given box
    public <T extends class_1297> List<T> method_8390(Class<? extends T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && !entity.field_5988 && entity.method_5829().method_994(box) && (predicate == null || predicate.test(type.cast(entity)))) found.add(type.cast(entity));
        }
        return found;
    }

    public <T extends class_1297> List<T> method_18467(Class<? extends T> type, class_238 box) {
        return method_8390(type, box, null);
    }

    /**
     * Here ignoreCreative is unused and a negative maxDistance finds no one. Minecraft skips
     * spectators, and creative players too when the flag is set, and treats a negative distance as
     * no limit.
     */
    public class_1657 method_18459(double x, double y, double z, double maxDistance, boolean ignoreCreative) {
        class_1657 player = method_18468(method_8390(class_1657.class, new class_238(x, y, z, x, y, z).method_1014(maxDistance), null), null, null, x, y, z);
        return player != null && distance(player, x, y, z) <= maxDistance ? player : null;
    }

    /**
     * The predicate and from are both ignored; Minecraft tests each candidate against the target
     * predicate.
     */
    public <T extends class_1309> T method_18468(List<? extends T> candidates, class_4051 predicate, class_1309 from, double x, double y, double z) {
        return candidates.stream().min(Comparator.comparingDouble(e -> distance(e, x, y, z))).orElse(null);
    }

    private static double distance(class_1297 entity, double x, double y, double z) {
        return Math.sqrt(Math.pow(entity.method_23317() - x, 2) + Math.pow(entity.method_23318() - y, 2) + Math.pow(entity.method_23321() - z, 2));
    }

    @Override
    public boolean method_8608() {
        return field_9236;
    }

    // Sounds and particles have no renderer here
    @Override
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public void method_8465(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    @Override
    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
    }

    @Override
    public int method_24853() {
        return 256;
    }
}
