// Stand-in for Minecraft's DefaultParticleType (net.minecraft.particle.DefaultParticleType).
package net.minecraft;

public class class_2400 implements class_2394 {
}
