// Stand-in for Minecraft's ItemPlacementContext, ItemUsageContext folded in.
package net.minecraft;

public class class_1750 {
    private final class_1937 world;
    final class_1657 player;
    final class_1799 stack;
    private final class_3965 hit;

    public class_1750(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        this.world = world;
        this.player = player;
        this.stack = stack;
        this.hit = hit;
    }

    public class_1937 method_8045() {
        return world;
    }

    // The block goes next to the clicked one, on the clicked side
    public class_2338 method_8037() {
        // This always offsets. Minecraft places into the clicked block itself when that block is
        // replaceable.
        return hit.method_17777().method_10093(hit.method_17780());
    }

    public class_2350 method_8042() {
        return player.method_5735();
    }
}
