/*
 * Checks thrown chorus pearls and chorus ink bottles around a gateway at (0,70,0) facing north. A
 * pearl uses the thrower's other-hand item on the block or entity it meets and puts the item on
 * cooldown; landing in a block, it drops back depending on the break chance roll. Ink dials the
 * gateway it hits and moves nearby things to the nearest player. With no player in reach they go
 * to an armour stand, and they are scattered when there is neither.
 */
package cylatra.ancientgateways;

import static net.fabricmc.loader.ExampleHost.buildGateway;
import static net.fabricmc.loader.ExampleHost.rune;
import static net.fabricmc.loader.ExampleHost.fill;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

import cylatra.ancientgateways.block.blockentity.GatewayBlockEntity;
import cylatra.ancientgateways.entity.ChorusInkBottleEntity;
import cylatra.ancientgateways.entity.ChorusPearlEntity;

class ThrownTest extends WorldTest {
    final class_2338 gateway = new class_2338(0, 70, 0);
    final class_2338 wall = new class_2338(0, 70, 3);

    // Throws south from five and a half blocks in front of the gateway, level with its block
    class_1799 throwFromFront(class_1792 item, int count) {
        player.method_5814(0.5, 69.07, -5.5);
        class_1799 stack = new class_1799(item, count);
        player.method_6122(class_1268.field_5808, stack);
        item.method_7836(world, player, class_1268.field_5808);
        return stack;
    }

    boolean near(class_1297 entity, class_1297 target) {
        // True when the entity's box meets the target's box grown by a block on every side.
        return entity.method_5829().method_994(target.method_5829().method_1014(1));
    }

    int flying(Class<? extends class_1297> type) {
        // Counts within 8 blocks of the gateway, so 0 means the thrown entity is gone.
        return world.method_18467(type, new class_238(gateway).method_1014(8)).size();
    }

    @Test
    void aThrownPearlUsesTheBlockItHitsWithTheOtherHand() {
        buildGateway(player, gateway, class_2350.field_11043, "000000");
        player.method_6122(class_1268.field_5810, new class_1799(rune('7')));
        // One of the two pearls is used; the cooldown still runs at tick 5 and is over by tick 20.
        assertEquals(1, throwFromFront(AncientGateways.CHORUS_PEARL_ITEM, 2).method_7947());
        assertTrue(player.method_7357().method_7904(AncientGateways.CHORUS_PEARL_ITEM));
        tick(5);
        assertEquals(rune('7'), ((GatewayBlockEntity)world.method_8321(gateway)).method_5438(0).method_7909());
        assertTrue(player.method_6079().method_7960());
        assertEquals(0, flying(ChorusPearlEntity.class));
        tick(15);
        assertFalse(player.method_7357().method_7904(AncientGateways.CHORUS_PEARL_ITEM));
    }

    @Test
    void aPearlHittingAnEntityInteractsForTheThrowerAndACreativeThrowerKeepsItsPearls() {
        Object[] interaction = new Object[2];
        world.method_8649(new class_1531(world, 0.5, 69, -2) {
            @Override
            public class_1269 method_5688(class_1657 player, class_1268 hand) {
                interaction[0] = player;
                interaction[1] = hand;
                return class_1269.field_5812;
            }
        });
        // A creative thrower keeps both pearls.
        player.field_7503.field_7477 = true;
        assertEquals(2, throwFromFront(AncientGateways.CHORUS_PEARL_ITEM, 2).method_7947());
        tick(3);
        assertArrayEquals(new Object[] {player, class_1268.field_5810}, interaction);
    }

    @Test
    void aPearlInsideABlockUsesItAndDropsBackOnlyWhenTheRollBeatsTheBreakChance() {
        buildGateway(player, gateway, class_2350.field_11043, "000000");
        player.method_6122(class_1268.field_5810, new class_1799(rune('9')));
        // Spawned at the centre of the gateway block itself with the off-hand rune; one tick puts
        // that rune in slot 0.
        ChorusPearlEntity inside = new ChorusPearlEntity(world, player, player.method_6079(), class_1268.field_5810);
        inside.method_5814(0.5, 70.5, 0.5);
        world.method_8649(inside);
        tick(1);
        assertEquals(rune('9'), ((GatewayBlockEntity)world.method_8321(gateway)).method_5438(0).method_7909());
        assertTrue(inside.field_5988);
        for (int roll = 25; roll <= 26; roll++) {
            long seed = 0;
            while (new Random(seed).nextInt(100) != roll) seed++;
            long chosen = seed;
            ChorusPearlEntity pearl = new ChorusPearlEntity(world, player, class_1799.field_8037, class_1268.field_5810) {{
                field_5974.setSeed(chosen);
            }};
            // Each run uses its own x and places stone at the pearl's position, so the pearl
            // starts inside a block.
            pearl.method_5814(roll + 0.5, 70.5, 3.5);
            world.method_8501(pearl.method_24515(), class_2246.field_10340.method_9564());
            world.method_8649(pearl);
            tick(1);
            assertEquals(roll > 25 ? 1 : 0, world.method_18467(class_1542.class, new class_238(pearl.method_24515())).size());
        }
    }

    @Test
    void inkDialsTheGatewayItHitsAndBringsWhatIsNearToTheNearestPlayer() {
        buildGateway(player, gateway, class_2350.field_11043, "ABCDEF");
        buildGateway(player, new class_2338(40, 70, 0), class_2350.field_11043, "FEDCBA");
        tick(1);
        // The first gateway's slots now name the second, so ink hitting it opens the pair (15),
        // and the item at (2,70,-1), within the default radius of 16, is brought to the thrower.
        fill(player, gateway, "FEDCBA");
        class_1542 payload = new class_1542(world, 2, 70, -1, new class_1799(rune('0')));
        world.method_8649(payload);
        assertTrue(throwFromFront(AncientGateways.CHORUS_INK_ITEM, 1).method_7960());
        assertTrue(player.method_7357().method_7904(AncientGateways.CHORUS_INK_ITEM));
        tick(5);
        assertEquals(15, comparator(gateway));
        assertTrue(near(payload, player));
        assertEquals(0, flying(ChorusInkBottleEntity.class));
    }

    // Ink flying into the wall from half a block away
    void inkAtTheWall() {
        ChorusInkBottleEntity ink = new ChorusInkBottleEntity(world, player);
        ink.method_5814(0.5, 70.5, 2.5);
        // Moving one block a tick from z 2.5, the ink reaches the stone at z 3 within the first
        // tick.
        ink.method_18799(new class_243(0, 0, 1));
        world.method_8649(ink);
        tick(1);
    }

    @Test
    void inkSendsPlayersToTheNearestArmourStandAndScattersWhatHasNoTarget() {
        world.method_8501(wall, class_2246.field_10340.method_9564());
        // The thrower is 100 blocks off, beyond the default radius of 16, so only other is in
        // reach and is sent to the stand.
        player.method_5814(0.5, 70, -100);
        class_1657 other = new class_1657(world);
        other.method_5814(2.5, 70, 2.5);
        world.method_8649(other);
        class_1531 stand = new class_1531(world, 10.5, 70, 10.5);
        world.method_8649(stand);
        inkAtTheWall();
        assertTrue(near(other, stand));
        other.method_5814(0.5, 70, 100);
        // With the stand removed and other out of reach, the item has no target; the bound of 16
        // times the square root of 3, about 27.7, allows up to 16 blocks along each axis.
        stand.method_5650();
        class_1542 item = new class_1542(world, 2.5, 71, 2.5, new class_1799(rune('0')));
        world.method_8649(item);
        inkAtTheWall();
        assertNotEquals(new class_2338(2, 71, 2), item.method_24515());
        assertTrue(item.method_19538().method_1023(2.5, 71, 2.5).method_1033() <= 16 * Math.sqrt(3));
    }
}
