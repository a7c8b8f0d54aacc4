/*
 * Thrown pearl that makes its owner use whatever it touches. A block it hits or enters is used as
 * if the owner clicked it with the stored hand, and an entity it hits is interacted with in the
 * same way. This only happens on the server, while the pearl is not removed, and the owner must be
 * a player, because it is cast to one. After a collision, or after entering a non-air, non-fluid
 * block, the pearl is removed and may drop back as an item.
 */
package cylatra.ancientgateways.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2404;
import net.minecraft.class_2680;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import cylatra.ancientgateways.AncientGateways;

public class ChorusPearlEntity extends class_3857 {

    /**
     * Hand passed to every use and interaction on the owner's behalf. ChorusPearlItem sets it to
     * the hand opposite the one that threw the pearl.
     */
    private final class_1268 hand;
    /**
     * Percent chance that the pearl is lost. removeEntity drops it back only when nextInt(100),
     * which ranges from 0 to 99, exceeds this value.
     */
    private static final int breakChance = AncientGateways.agConfig.chorusPearlBreakChance;

    public ChorusPearlEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
        this.hand = class_1268.field_5808;
    }

    public ChorusPearlEntity(class_1937 world, class_1309 owner, class_1799 stack, class_1268 usedHand) {
        super(AncientGateways.CHORUS_PEARL_ENTITY, owner, world);
        this.hand = usedHand;
    }

    @Environment(EnvType.CLIENT)
    public ChorusPearlEntity(class_1937 world, double x, double y, double z) {
        super(AncientGateways.CHORUS_PEARL_ENTITY, x, y, z, world);
        this.hand = null;
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        removeEntity();
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        activateBlock(blockHitResult.method_17777(), blockHitResult);
    }

    /**
     * If an owner is present, the hit entity is interacted with as if that owner used it with the
     * stored hand.
     */
    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        if(!field_6002.field_9236 && !field_5988) {
            if(method_24921() != null) {
                entityHitResult.method_17782().method_5688((class_1657)method_24921(), hand);
            }
        }
    }

    protected class_1792 method_16942() {
        return AncientGateways.CHORUS_PEARL_ITEM;
    }

    /**
     * On each server tick, a pearl inside any block that is not air and not a fluid uses that
     * block with a made-up hit at its own position, then removes itself. This way it triggers
     * blocks it passes into even without a collision.
     */
    @Override
    public void method_5670() {
        super.method_5670();
        if(!field_6002.field_9236 && !field_5988) {
            class_2338 blockPos = new class_2338(this.method_23317(), this.method_23318(), this.method_23321());
            class_2680 blockState = field_6002.method_8320(blockPos);
            if(!blockState.method_26215() && !(blockState.method_26204() instanceof class_2404)) {
                activateBlock(blockPos, new class_3965(method_19538(), class_2350.field_11033, blockPos, true));
                removeEntity();
            }
        }
    }

    @Override
    public boolean method_5740() {
        return false;
    }

    private void removeEntity() {
        if(!field_6002.field_9236 && !field_5988) {
            // Example: with breakChance 25, the pearl drops back on rolls 26 to 99, which is 74
            // chances in 100.
            if(field_5974.nextInt(100) > breakChance) {
                field_6002.method_8649(new class_1542(field_6002, method_23317(), method_23318(), method_23321(), method_7495()));
            }
        }
        method_5650();
    }

    private void activateBlock(class_2338 pos, class_3965 hitResult) {
        if(!field_6002.field_9236 && !field_5988 && method_24921() != null) {
            field_6002.method_8320(pos).method_26174(field_6002, (class_1657)method_24921(), hand, hitResult);
        }
    }
}
