// Stand-in for Minecraft's Fluid.
package net.minecraft;

public abstract class class_3611 {
}
