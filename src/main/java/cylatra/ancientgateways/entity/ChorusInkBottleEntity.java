/*
 * Handles a thrown chorus ink bottle. On a collision it sprays particles and, on the server, moves
 * each entity within 2.5 blocks of the impact, either next to a chosen target or to a random open
 * spot nearby. The target is the nearest player within searchRange, or the nearest stand in a box
 * around the impact if there is no player. A player in the payload is only ever sent to a stand.
 * Hitting an intact gateway block can also run that gateway's activation check, and the bottle
 * removes itself after every collision.
 */
package cylatra.ancientgateways.entity;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_4051;

import cylatra.ancientgateways.AncientGateways;
import cylatra.ancientgateways.block.GatewayBlock;
import cylatra.ancientgateways.block.blockentity.GatewayBlockEntity;

public class ChorusInkBottleEntity extends class_3857 {

    /**
     * Both settings are read once, when the class initializes, so later config changes are not
     * seen here. searchRange must be positive, because the scatter branch passes it to nextInt,
     * which rejects zero.
     */
    private static final int searchRange = AncientGateways.agConfig.chorusInkRadius;
    private static final boolean activatesGateways = AncientGateways.agConfig.chorusInkActivatesGateways;

    public ChorusInkBottleEntity(class_1299<? extends ChorusInkBottleEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Used by ChorusInkBottleItem to spawn a bottle owned by its thrower.
     */
    public ChorusInkBottleEntity(class_1937 world, class_1309 owner) {
        super(AncientGateways.CHORUS_INK_ENTITY, owner, world);
    }

    @Environment(EnvType.CLIENT)
    public ChorusInkBottleEntity(class_1937 world, double x, double y, double z) {
        super(AncientGateways.CHORUS_INK_ENTITY, x, y, z, world);
    }

    /**
     * All four checks must pass: the config flag, a GatewayBlockEntity at the hit position, a
     * GatewayBlock in its state, and GatewayStructureIntact for that position with null as the
     * last argument. Only then is activationCheck called.
     */
    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        class_2586 blockEntity = field_6002.method_8321(blockHitResult.method_17777());
        class_2680 blockState = field_6002.method_8320(blockHitResult.method_17777());
        if (ChorusInkBottleEntity.activatesGateways && blockEntity instanceof GatewayBlockEntity
                && blockState.method_26204() instanceof GatewayBlock
                && ((GatewayBlock)blockState.method_26204()).GatewayStructureIntact(blockHitResult.method_17777(), blockState, field_6002, null)) {
            ((GatewayBlockEntity)blockEntity).activationCheck();
        }
    }

    /**
     * Particles run on every side, but the sound, target choice and teleports run only on the
     * server, and only while the bottle is not yet removed.
     */
    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        // Spreads 128 particles through a 5-block cube centred on the bottle, since
        // nextDouble()*5-2.5 spans -2.5 up to just under 2.5 on each axis. Each particle gets a
        // Gaussian random velocity.
        for(int i = 0; i < 128; ++i) {
            this.field_6002.method_8406(class_2398.field_11214, this.method_23317() + this.field_5974.nextDouble() * 5.0 - 2.5, this.method_23318() + this.field_5974.nextDouble() * 5.0 - 2.5, this.method_23321() + this.field_5974.nextDouble() * 5.0 - 2.5, this.field_5974.nextGaussian(), this.field_5974.nextGaussian(), this.field_5974.nextGaussian());
        }
        if(!this.field_6002.field_9236 && !this.field_5988) {
            this.field_6002.method_8396(null, this.method_24515(), class_3417.field_15081, class_3419.field_15254, 1.0F, 1.0F);
            class_1309 target = field_6002.method_18459(method_23317(), method_23318(), method_23321(), searchRange, false);
            // The stand box reaches searchRange horizontally and half of it vertically. With
            // searchRange 16 it covers x and z ±16 and y ±8 around the bottle.
            List<class_1531> standList = field_6002.method_8390(class_1531.class, new class_238(method_19538().method_1031(searchRange, searchRange*0.5, searchRange), method_19538().method_1023(searchRange, searchRange*0.5, searchRange)), null);
            class_1309 targetStand = field_6002.method_18468(standList, class_4051.field_18092, null, method_23317(), method_23318(), method_23321());
            // With no player nearby, the stand becomes the target, so non-player payloads still
            // have somewhere to go.
            if(target == null) {
                target = targetStand;
            }
            // The payload is every entity inside a box reaching 2.5 blocks each way from the
            // impact.
            List<class_1297> payloadList = field_6002.method_18467(class_1297.class, new class_238(this.method_19538().method_1031(2.5, 2.5, 2.5), this.method_19538().method_1031(-2.5, -2.5, -2.5)));
            for(class_1297 payloadEntity : payloadList) {
                // A targeted move needs a target. A player payload also needs a stand, because
                // players are never sent to the target player. Otherwise the entity is scattered
                // at random.
                if(target != null && !(payloadEntity instanceof class_1657 && targetStand == null)) {
                    // Makes up to four tries near the target. Each axis offset is nextInt(2)-1, so
                    // either -1 or 0. If all four spots are blocked, the entity stays where it is.
                    for(int i = 0; i < 4; ++i) {
                        class_1309 payloadTarget = target;
                        if (payloadEntity instanceof class_1657) {
                            payloadTarget = targetStand;
                        }
                        double x = payloadTarget.method_23317() + this.field_5974.nextInt(2) - 1;
                        double y = payloadTarget.method_23318() + this.field_5974.nextInt(2) - 1;
                        double z = payloadTarget.method_23321() + this.field_5974.nextInt(2) - 1;
                        // A spot is accepted only if neither the block there nor the one above it
                        // is solid, which leaves a two-block gap. Coordinates are floored to block
                        // positions.
                        if (!this.field_6002.method_8320(new class_2338(x, y, z)).method_26212(this.field_6002, new class_2338(x, y, z)) && !this.field_6002.method_8320(new class_2338(x, y + 1, z)).method_26212(this.field_6002, new class_2338(x, y + 1, z))) {
                            double prevX = payloadEntity.method_23317();
                            double prevY = payloadEntity.method_23318();
                            double prevZ = payloadEntity.method_23321();
                            payloadEntity.method_20620(x, y, z);
                            // The sound plays at the old position, which is why that position was
                            // saved before the teleport.
                            this.field_6002.method_8465(null, prevX, prevY, prevZ, class_3417.field_14890, class_3419.field_15251, 1.0F, 1.0F);
                            break;
                        }
                    }
                } else {
                    // Makes up to sixteen random tries. With searchRange 16, the x and z offsets
                    // are nextInt(32)-16, from -16 to 15, and the y offset is nextInt(16)-8, from
                    // -8 to 7. y is then clamped between 1 and the world's height value.
                    for(int i = 0; i < 16; ++i) {
                        double x = payloadEntity.method_23317() + this.field_5974.nextInt(searchRange*2) - searchRange;
                        double y = Math.min(field_6002.method_24853(), Math.max(payloadEntity.method_23318() + this.field_5974.nextInt(searchRange) - searchRange*0.5, 1));
                        double z = payloadEntity.method_23321() + this.field_5974.nextInt(searchRange*2) - searchRange;
                        if (!this.field_6002.method_8320(new class_2338(x, y, z)).method_26212(this.field_6002, new class_2338(x, y, z)) && !this.field_6002.method_8320(new class_2338(x, y + 1, z)).method_26212(this.field_6002, new class_2338(x, y + 1, z))) {
                            double prevX = payloadEntity.method_23317();
                            double prevY = payloadEntity.method_23318();
                            double prevZ = payloadEntity.method_23321();
                            payloadEntity.method_20620(x, y, z);
                            this.field_6002.method_8465(null, prevX, prevY, prevZ, class_3417.field_14890, class_3419.field_15251, 1.0F, 1.0F);
                            break;
                        }
                    }
                }
            }
        }
        // Removal happens on both sides, whether or not any entity was moved.
        this.method_5650();
    }

    /**
     * Supplies the item shown for the flying bottle.
     */
    protected class_1792 method_16942() {
        return AncientGateways.CHORUS_INK_ITEM;
    }
}
