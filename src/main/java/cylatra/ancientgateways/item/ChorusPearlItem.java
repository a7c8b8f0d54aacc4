/*
 * Throws a chorus pearl. Like the ink bottle, it sets a 20-tick cooldown, spawns the entity on the
 * server and consumes one item outside creative mode. It also gives the pearl the hand opposite
 * the throwing one, so the pearl later uses blocks and entities with whatever the player holds in
 * the other hand. A two-line tooltip comes from translation keys.
 */
package cylatra.ancientgateways.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2588;

import cylatra.ancientgateways.entity.ChorusPearlEntity;

import org.jetbrains.annotations.Nullable;

public class ChorusPearlItem extends class_1792 {
    public ChorusPearlItem(class_1793 settings) {
        super(settings);
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        // Throwing from the main hand gives the pearl the off hand, and throwing from the off hand
        // gives it the main hand. handStack follows the same choice.
        class_1268 entityHand = class_1268.field_5810;
        class_1799 handStack;
        if(hand == class_1268.field_5808) {
            handStack = user.method_6079();
        } else {
            handStack = user.method_6047();
            entityHand = class_1268.field_5808;
        }
        user.method_7357().method_7906(this, 20);
        if(!world.field_9236) {
            ChorusPearlEntity entity = new ChorusPearlEntity(world, user, handStack, entityHand);
            entity.method_16940(itemStack);
            // Launched from the player's pitch and yaw with no roll, at speed 1.5 with divergence
            // 1.0.
            entity.method_24919(user, user.field_5965, user.field_6031, 0.0F, 1.5F, 1.0F);
            world.method_8649(entity);
        }

        // Creative players keep the pearl.
        if(!user.field_7503.field_7477) {
            itemStack.method_7934(1);
        }

        return class_1271.method_29237(itemStack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // Each key becomes its own tooltip line, in this order.
        tooltip.add(new class_2588("item.ancientgateways.chorus_pearl_item.tooltip0"));
        tooltip.add(new class_2588("item.ancientgateways.chorus_pearl_item.tooltip1"));
    }
}
