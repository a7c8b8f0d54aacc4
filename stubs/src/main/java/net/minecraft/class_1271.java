// Stand-in for Minecraft's TypedActionResult.
package net.minecraft;

public class class_1271<T> {
    public final class_1269 result;
    public final T value;

    public class_1271(class_1269 result, T value) {
        this.result = result;
        this.value = value;
    }

    public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
        return new class_1271<>(swingHand ? class_1269.field_5812 : class_1269.field_21466, value);
    }
}
