// Stand-in for Minecraft's Registry: entries by id.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> implements Iterable<T> {
    public static final class_2348<class_2248> field_11146 = new class_2348<>();
    public static final class_2348<class_1792> field_11142 = new class_2348<>();
    public static final class_2378<class_2591<?>> field_11137 = new class_2378<>();
    public static final class_2348<class_1299<?>> field_11145 = new class_2348<>();
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.containsKey(id)) throw new IllegalStateException("Adding duplicate key " + id);
        registry.entries.put(id, entry);
        return entry;
    }

    /**
     * An unknown id gives null here even for the class_2348 registries, unlike Minecraft's
     * DefaultedRegistry, which gives its default entry.
     */
    public T method_10223(class_2960 id) {
        return entries.get(id);
    }

    public class_2960 method_10221(T entry) {
        for (Map.Entry<class_2960, T> e : entries.entrySet()) if (e.getValue() == entry) return e.getKey();
        return null;
    }

    @Override
    public Iterator<T> iterator() {
        return entries.values().iterator();
    }
}
