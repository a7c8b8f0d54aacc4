// Stand-in for Minecraft's Waterloggable (net.minecraft.block.Waterloggable): it has no abstract method.
package net.minecraft;

public interface class_3737 {
}
