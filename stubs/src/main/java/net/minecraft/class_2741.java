// Stand-in for Minecraft's Properties.
package net.minecraft;

public class class_2741 {
    /**
     * Allows all six sides, unlike Minecraft's horizontal facing.
     */
    public static final class_2753 field_12481 = new class_2753("facing");
    public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
}
