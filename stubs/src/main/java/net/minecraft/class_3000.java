// Stand-in for Minecraft's Tickable (net.minecraft.util.Tickable).
package net.minecraft;

public interface class_3000 {
    void method_16896();
}
