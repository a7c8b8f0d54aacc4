package cylatra.ancientgateways;

import static net.fabricmc.loader.ExampleHost.buildGateway;
import static net.fabricmc.loader.ExampleHost.rune;
import static net.fabricmc.loader.ExampleHost.use;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1531;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_1269;
import org.junit.jupiter.api.Test;

import cylatra.ancientgateways.block.blockentity.GatewayBlockEntity;
import cylatra.ancientgateways.entity.ChorusInkBottleEntity;
import cylatra.ancientgateways.entity.ChorusPearlEntity;

class ThrownTest extends WorldTest {
    final class_2338 gateway = new class_2338(0, 70, 0);
    final class_2338 wall = new class_2338(0, 70, 3);

    // Throws from five and a half blocks in front of the gateway, level with the middle of its block
    class_1799 throwFromFront(class_1792 item, int count) {
        player.method_5814(0.5, 69.07, -5.5);
        class_1799 stack = new class_1799(item, count);
        player.method_6122(class_1268.field_5808, stack);
        item.method_7836(world, player, class_1268.field_5808);
        return stack;
    }

    List<class_1297> near(double x, double y, double z, Class<? extends class_1297> type) {
        return world.method_18467(type, new class_238(x - 1.5, y - 1.5, z - 1.5, x + 1.5, y + 1.5, z + 1.5)).stream().map(class_1297.class::cast).toList();
    }

    @Test
    void aThrownPearlUsesTheBlockItHitsWithTheOtherHand() {
        buildGateway(player, gateway, class_2350.field_11043, "000000");
        player.method_6122(class_1268.field_5810, new class_1799(rune('7')));
        class_1799 pearls = throwFromFront(AncientGateways.CHORUS_PEARL_ITEM, 2);
        assertEquals(1, pearls.method_7947());
        assertTrue(player.method_7357().method_7904(AncientGateways.CHORUS_PEARL_ITEM));
        assertEquals(1, world.method_18467(ChorusPearlEntity.class, new class_238(-8, 60, -8, 8, 80, 8)).size());
        tick(5);
        assertEquals(rune('7'), ((GatewayBlockEntity)world.method_8321(gateway)).method_5438(0).method_7909());
        assertTrue(player.method_6079().method_7960());
        assertTrue(world.method_18467(ChorusPearlEntity.class, new class_238(-8, 60, -8, 8, 80, 8)).isEmpty());
        tick(15);
        assertFalse(player.method_7357().method_7904(AncientGateways.CHORUS_PEARL_ITEM));
    }

    @Test
    void aPearlHittingAnEntityInteractsForTheThrowerAndACreativeThrowerKeepsItsPearls() {
        class_1268[] used = new class_1268[1];
        class_1657[] by = new class_1657[1];
        world.method_8649(new class_1531(world, 0.5, 69, -2) {
            @Override
            public class_1269 method_5688(class_1657 player, class_1268 hand) {
                by[0] = player;
                used[0] = hand;
                return class_1269.field_5812;
            }
        });
        player.field_7503.field_7477 = true;
        assertEquals(2, throwFromFront(AncientGateways.CHORUS_PEARL_ITEM, 2).method_7947());
        tick(3);
        assertSame(player, by[0]);
        assertEquals(class_1268.field_5810, used[0]);
    }

    @Test
    void aPearlInsideABlockUsesItAndDropsBackOnlyWhenTheRollBeatsTheBreakChance() {
        buildGateway(player, gateway, class_2350.field_11043, "000000");
        player.method_6122(class_1268.field_5810, new class_1799(rune('9')));
        ChorusPearlEntity inside = new ChorusPearlEntity(world, player, player.method_6079(), class_1268.field_5810);
        inside.method_5814(0.5, 70.5, 0.5);
        world.method_8649(inside);
        tick(1);
        assertEquals(rune('9'), ((GatewayBlockEntity)world.method_8321(gateway)).method_5438(0).method_7909());
        assertTrue(inside.field_5988);
        for (int roll : new int[] {25, 26}) {
            world.method_8501(wall.method_10069(roll, 0, 0), class_2246.field_10340.method_9564());
            long seed = 0;
            while (new Random(seed).nextInt(100) != roll) seed++;
            long chosen = seed;
            ChorusPearlEntity pearl = new ChorusPearlEntity(world, player, class_1799.field_8037, class_1268.field_5810) {{
                field_5974.setSeed(chosen);
            }};
            pearl.method_5814(roll + 0.5, 70.5, 3.5);
            world.method_8649(pearl);
            tick(1);
            List<class_1297> dropped = near(roll + 0.5, 70.5, 3.5, class_1542.class);
            assertEquals(roll > AncientGateways.agConfig.chorusPearlBreakChance ? 1 : 0, dropped.size());
        }
    }

    @Test
    void inkBringsWhatIsNearTheImpactToTheNearestPlayer() {
        world.method_8501(wall, class_2246.field_10340.method_9564());
        class_1542 payload = new class_1542(world, 2.5, 70, 2.5, new class_1799(rune('0')));
        world.method_8649(payload);
        class_1799 ink = throwFromFront(AncientGateways.CHORUS_INK_ITEM, 1);
        assertTrue(ink.method_7960());
        assertTrue(player.method_7357().method_7904(AncientGateways.CHORUS_INK_ITEM));
        tick(8);
        assertTrue(near(player.method_23317(), player.method_23318(), player.method_23321(), class_1542.class).contains(payload));
        assertTrue(world.method_18467(ChorusInkBottleEntity.class, new class_238(-8, 60, -8, 8, 80, 8)).isEmpty());
    }

    // Ink flying into the wall from half a block away
    void inkAtTheWall() {
        ChorusInkBottleEntity ink = new ChorusInkBottleEntity(world, player);
        ink.method_5814(0.5, 70.5, 2.5);
        ink.method_18799(new class_243(0, 0, 1));
        world.method_8649(ink);
        tick(1);
    }

    @Test
    void inkSendsPlayersToTheNearestArmourStandAndScattersWhatHasNoTarget() {
        world.method_8501(wall, class_2246.field_10340.method_9564());
        player.method_5814(0.5, 70, -100);
        class_1657 other = new class_1657(world);
        other.method_5814(2.5, 70, 2.5);
        world.method_8649(other);
        class_1531 stand = new class_1531(world, 10.5, 70, 10.5);
        world.method_8649(stand);
        inkAtTheWall();
        assertTrue(near(10.5, 70, 10.5, class_1657.class).contains(other));
        stand.method_5650();
        class_1542 item = new class_1542(world, 10.5, 70, 10.5, new class_1799(rune('0')));
        world.method_8649(item);
        tick(1);
        other.method_5814(2.5, 70, 2.5);
        item.method_5814(2.5, 71, 2.5);
        inkAtTheWall();
        for (class_1297 moved : List.of(other, item)) {
            assertNotEquals(new class_2338(2.5, moved == item ? 71 : 70, 2.5), moved.method_24515());
            assertTrue(Math.abs(moved.method_23317() - 2.5) <= 16 && Math.abs(moved.method_23321() - 2.5) <= 16);
        }
    }

    @Test
    void inkHittingAnIntactGatewayDialsIt() {
        buildGateway(player, gateway, class_2350.field_11043, "ABCDEF");
        buildGateway(player, new class_2338(40, 70, 0), class_2350.field_11043, "FEDCBA");
        tick(1);
        for (char code : "FEDCBA".toCharArray()) use(player, gateway, new class_1799(rune(code)));
        throwFromFront(AncientGateways.CHORUS_INK_ITEM, 1);
        tick(5);
        assertEquals(15, comparator(gateway));
    }
}
