/*
 * Throws a chorus ink bottle. Using the item sets a 20-tick cooldown and, on the server, spawns a
 * ChorusInkBottleEntity launched along the player's facing at speed 1.5. One bottle is used up
 * unless the player has creative-mode abilities.
 */
package cylatra.ancientgateways.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import cylatra.ancientgateways.entity.ChorusInkBottleEntity;

public class ChorusInkBottleItem extends class_1792 {
    public ChorusInkBottleItem(class_1792.class_1793 settings) {
        super(settings);
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        user.method_7357().method_7906(this, 20);
        if(!world.field_9236) {
            ChorusInkBottleEntity entity = new ChorusInkBottleEntity(world, user);
            // The thrown entity is given the held stack to display.
            entity.method_16940(itemStack);
            entity.method_24919(user, user.field_5965, user.field_6031, 0.0F, 1.5F, 1.0F);
            world.method_8649(entity);
        }
        if(!user.field_7503.field_7477) {
            itemStack.method_7934(1);
        }
        return class_1271.method_29237(itemStack, world.method_8608());
    }
}
