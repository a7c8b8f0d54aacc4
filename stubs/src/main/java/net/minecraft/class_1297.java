// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.Random;

public abstract class class_1297 {
    public class_1937 field_6002;
    protected final Random field_5974 = new Random();
    public boolean field_5988;
    public float field_6031;
    public float field_5965;
    private final class_1299<?> type;
    private double x;
    private double y;
    private double z;
    private class_243 velocity = new class_243(0, 0, 0);

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23320() {
        return y + type.height * 0.85;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return new class_2338(x, y, z);
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_20620(double x, double y, double z) {
        method_5814(x, y, z);
    }

    public class_238 method_5829() {
        double w = type.width / 2.0;
        return new class_238(x - w, y, z - w, x + w, y + type.height, z + w);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    // The facing nearest to the yaw: 0 is south, 90 west, 180 north, 270 east
    public class_2350 method_5735() {
        class_2350[] byYaw = {class_2350.field_11035, class_2350.field_11039, class_2350.field_11043, class_2350.field_11034};
        return byYaw[(int)Math.floor(field_6031 / 90.0 + 0.5) & 3];
    }

    public void method_5773() {
        method_5670();
    }

    /**
     * Empty here; Minecraft's base tick handles fire, air, fluids and portal cooldown.
     */
    public void method_5670() {
    }

    /**
     * Fixed false here; Minecraft reads the entity's tracked no-gravity flag.
     */
    public boolean method_5740() {
        return false;
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public void method_5650() {
        field_5988 = true;
    }
}
