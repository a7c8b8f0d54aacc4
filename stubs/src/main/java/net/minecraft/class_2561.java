// Stand-in for Minecraft's Text, with Brigadier's Message.getString folded in.
package net.minecraft;

public interface class_2561 {
    String getString();
}
