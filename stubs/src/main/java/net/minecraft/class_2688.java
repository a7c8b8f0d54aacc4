// Stand-in for Minecraft's State: property values, changed one at a time.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_2688<O, S> implements Cloneable {
    protected final O owner;
    private Map<class_2769<?>, Comparable<?>> values;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(property.name + " is not a property of " + owner);
        return (T)values.get(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        method_11654(property);
        try {
            // Each call makes a new object, equal by value; Minecraft reuses one state per set of
            // values.
            class_2688<O, S> state = (class_2688<O, S>)clone();
            state.values = new HashMap<>(values);
            state.values.put(property, value);
            return (S)state;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2688<?, ?> other && owner == other.owner && values.equals(other.values);
    }

    @Override
    public int hashCode() {
        return owner.hashCode() * 31 + values.hashCode();
    }
}
