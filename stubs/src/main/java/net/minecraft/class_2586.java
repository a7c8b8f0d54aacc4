// Stand-in for Minecraft's BlockEntity: its world, position and saving.
package net.minecraft;

public abstract class class_2586 {
    protected class_1937 field_11863;
    protected class_2338 field_11867;
    protected boolean field_11865;

    public class_2586(class_2591<?> type) {
    }

    public void method_5431() {
    }

    /**
     * Writes nothing, unlike Minecraft, which adds the id and position.
     */
    public class_2487 method_11007(class_2487 tag) {
        return tag;
    }

    public void method_11014(class_2680 state, class_2487 tag) {
    }
}
