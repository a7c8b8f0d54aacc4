// Stand-in for Minecraft's AbstractBlock: the defaults a block overrides.
package net.minecraft;

public abstract class class_4970 {
    protected final class_3614 field_23158;
    final boolean opaque;

    public class_4970(class_2251 settings) {
        this.field_23158 = settings.material;
        this.opaque = settings.opaque;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_2248.method_9541(0, 0, 0, 16, 16, 16);
    }

    /**
     * An empty fluid here holds null; Minecraft returns the empty fluid's state.
     */
    public class_3610 method_9545(class_2680 state) {
        return new class_3610(null);
    }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 newState, class_1936 world, class_2338 pos, class_2338 posFrom) {
        return state;
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public void method_9606(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {
    }

    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (this instanceof class_2343 && state.method_26204() != newState.method_26204()) world.method_8544(pos);
    }

    public boolean method_9498(class_2680 state) {
        return false;
    }

    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        return 0;
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    public static class class_2251 {
        private final class_3614 material;
        private boolean opaque = true;

        private class_2251(class_3614 material) {
            this.material = material;
        }

        public static class_2251 method_9637(class_3614 material) {
            return new class_2251(material);
        }

        public class_2251 method_22488() {
            opaque = false;
            return this;
        }
    }
}
