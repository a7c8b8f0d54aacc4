// Stand-in for Minecraft's Waterloggable: it has no abstract method.
package net.minecraft;

public interface class_3737 {
}
