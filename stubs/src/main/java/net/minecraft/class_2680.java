// Stand-in for Minecraft's BlockState, AbstractBlockState folded in: calls go to the block.
package net.minecraft;

import java.util.Map;

public class class_2680 extends class_2688<class_2248, class_2680> {
    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        super(block, values);
    }

    public class_2248 method_26204() {
        return owner;
    }

    public class_3614 method_26207() {
        return owner.field_23158;
    }

    public boolean method_26212(class_1922 world, class_2338 pos) {
        return owner.field_23158.method_15799() && owner.opaque;
    }

    /**
     * Only field_10124 counts as air here; Minecraft also counts cave air and void air.
     */
    public boolean method_26215() {
        return owner == class_2246.field_10124;
    }

    public boolean method_26184(class_4538 world, class_2338 pos) {
        return owner.method_9558(this, world, pos);
    }

    public class_1269 method_26174(class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
        return owner.method_9534(this, world, hit.method_17777(), player, hand, hit);
    }
}
