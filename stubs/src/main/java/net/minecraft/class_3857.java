// Stand-in for Minecraft's ThrownItemEntity, ThrownEntity and ProjectileEntity folded in.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
    private class_1297 owner;
    private class_1799 item = class_1799.field_8037;

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    public class_3857(class_1299<? extends class_3857> type, double x, double y, double z, class_1937 world) {
        this(type, world);
        method_5814(x, y, z);
    }

    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
        this(type, owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321(), world);
        this.owner = owner;
    }

    protected abstract class_1792 method_16942();

    public void method_16940(class_1799 stack) {
        item = stack.method_7972().method_7971(1);
    }

    public class_1799 method_7495() {
        return item.method_7960() ? new class_1799(method_16942()) : item;
    }

    public class_1297 method_24921() {
        return owner;
    }

    /**
     * Divergence and the user's own motion are ignored here; Minecraft adds random spread and the
     * thrower's velocity.
     */
    public void method_24919(class_1297 user, float pitch, float yaw, float roll, float speed, float divergence) {
        double rad = Math.PI / 180;
        class_243 direction = new class_243(-Math.sin(yaw * rad) * Math.cos(pitch * rad), -Math.sin((pitch + roll) * rad), Math.cos(yaw * rad) * Math.cos(pitch * rad));
        method_18799(direction.method_1021(speed / direction.method_1033()));
    }

    // Moves in steps of at most a tenth of a block; the first block that is not air or entity other than
    // the owner on the way is hit
    @Override
    public void method_5773() {
        super.method_5773();
        class_243 velocity = method_18798();
        int steps = Math.max(1, (int)Math.ceil(velocity.method_1033() * 10));
        class_243 step = velocity.method_1021(1.0 / steps);
        for (int i = 0; i < steps && !field_5988; i++) {
            class_2338 from = method_24515();
            class_243 to = method_19538().method_1031(step.field_1352, step.field_1351, step.field_1350);
            method_5814(to.field_1352, to.field_1351, to.field_1350);
            class_2338 pos = method_24515();
            if (!field_6002.method_8320(pos).method_26215()) {
                class_2350 side = class_2350.field_11036;
                for (class_2350 direction : class_2350.values()) if (pos.method_10093(direction).equals(from)) side = direction;
                method_7488(new class_3965(to, side, pos, false));
                return;
            }
            // The owner is never hit here; Minecraft lets a projectile hit its owner once it has
            // left the owner.
            for (class_1297 entity : field_6002.method_8390(class_1297.class, method_5829().method_1014(0.3), null)) {
                if (entity != this && entity != owner) {
                    method_7488(new class_3966(entity));
                    return;
                }
            }
        }
        // Drag is always 0.99 here; Minecraft uses 0.8 in water.
        method_18799(velocity.method_1021(0.99).method_1023(0, method_5740() ? 0 : 0.03, 0));
    }

    protected void method_7488(class_239 hit) {
        if (hit instanceof class_3965) method_24920((class_3965)hit);
        else method_7454((class_3966)hit);
    }

    protected void method_24920(class_3965 hit) {
    }

    protected void method_7454(class_3966 hit) {
    }
}
