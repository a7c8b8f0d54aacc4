// Stand-in for Minecraft's Blocks: the few the mod and its host use.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(class_4970.class_2251.method_9637(class_3614.field_15959));
    public static final class_2248 field_10340 = new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914));
    public static final class_2248 field_10382 = new class_2404(class_3612.field_15910, class_4970.class_2251.method_9637(class_3614.field_15920));
}
