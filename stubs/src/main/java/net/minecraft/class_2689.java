// Stand-in for Minecraft's StateManager: the default state of a block.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2689<O, S> {
    private final S defaultState;

    public class_2689(S defaultState) {
        this.defaultState = defaultState;
    }

    public S method_11664() {
        return defaultState;
    }

    public static class class_2690<O, S> {
        final Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();

        /**
         * A repeated property is accepted here; Minecraft throws on duplicate names.
         */
        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            for (class_2769<?> property : properties) values.put(property, property.first);
            return this;
        }
    }
}
