// Stand-in for Minecraft's Material: whether it is solid.
package net.minecraft;

public class class_3614 {
    public static final class_3614 field_15959 = new class_3614(false);
    public static final class_3614 field_15914 = new class_3614(true);
    public static final class_3614 field_15920 = new class_3614(false);
    private final boolean solid;

    private class_3614(boolean solid) {
        this.solid = solid;
    }

    public boolean method_15799() {
        return solid;
    }
}
