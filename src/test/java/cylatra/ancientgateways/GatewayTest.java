/*
 * Drives gateways through building, dialling, transport, closing, frame faults and saving in a
 * test world. Most tests build frames with buildGateway, fill slots with runes by code and read
 * the result from the comparator output. As theComparatorGivesErrorThenPairedThenOn shows, the
 * output is 15 open, 14 open and paired, and 13 with the error flag. It is 1 idle with an intact
 * frame and 0 with a broken one.
 */
package cylatra.ancientgateways;

import static net.fabricmc.loader.ExampleHost.buildGateway;
import static net.fabricmc.loader.ExampleHost.fill;
import static net.fabricmc.loader.ExampleHost.rune;
import static net.fabricmc.loader.ExampleHost.use;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

import cylatra.ancientgateways.block.GatewayBlock;
import cylatra.ancientgateways.block.blockentity.GatewayBlockEntity;

class GatewayTest extends WorldTest {
    /**
     * The two lie in chunks 0,0 and 2,2 (40 >> 4 and 32 >> 4), so an open pair forces two distinct
     * chunks.
     */
    final class_2338 first = new class_2338(0, 70, 0);
    final class_2338 second = new class_2338(40, 75, 32);

    GatewayBlockEntity gateway(class_2338 pos) {
        return (GatewayBlockEntity)world.method_8321(pos);
    }

    // Two gateways in the master list, the first holding the runes of target
    void twoGateways(String secondAddress, String target) {
        buildGateway(player, first, class_2350.field_11043, "012345");
        buildGateway(player, second, class_2350.field_11034, secondAddress);
        // One tick lets both gateways read their frame address on their first tick, entering the
        // master list before any dialling.
        tick(1);
        fill(player, first, target);
    }

    // Breaks the frame at pos, uses the gateway, and puts the frame back
    void assertFault(class_2338 pos, class_2248 block, int message) {
        class_2680 before = state(pos);
        world.method_8501(pos, block.method_9564());
        use(player, first, class_1799.field_8037);
        class_2561 sent = player.messages.get(player.messages.size() - 1);
        assertEquals("block.ancientgateways.gatewayblock.error_obstructed_" + message, ((class_2588)sent).method_11022());
        assertNotEquals(((class_2588)sent).method_11022(), sent.getString());
        // Restoring the block lets each call test one fault alone.
        world.method_8501(pos, before);
    }

    @Test
    void aBrokenFrameSaysWhatIsWrong() {
        buildGateway(player, first, class_2350.field_11043, "000000");
        assertFault(first.method_10069(2, -3, 0), class_2246.field_10340, 0);
        assertFault(first.method_10069(1, -6, 0), class_2246.field_10124, 1);
        assertFault(first.method_10069(-3, -4, -1), class_2246.field_10124, 2);
        use(player, first, class_1799.field_8037);
        // Only the three faults sent messages; the last use with a whole frame adds none, and
        // ERROR is expected since no slot holds a rune.
        assertEquals(3, player.messages.size());
        assertTrue(state(first).method_11654(GatewayBlock.ERROR));
    }

    @Test
    void runesGoIntoTheFirstFreeSlotAndTheLastComesOutInFront() {
        buildGateway(player, first, class_2350.field_11043, "111111");
        class_1799 hand = new class_1799(rune('3'), 2);
        use(player, first, hand);
        use(player, first, hand);
        use(player, first, new class_1799(AncientGateways.CHORUS_PEARL_ITEM));
        assertTrue(hand.method_7960());
        // method_9606 on the block takes out the rune in the last filled slot, slot 1, and drops
        // it one block north, the gateway's facing.
        state(first).method_26204().method_9606(state(first), world, first, player);
        assertTrue(gateway(first).method_5438(1).method_7960());
        assertEquals(rune('3'), gateway(first).method_5438(0).method_7909());
        class_238 front = new class_238(first.method_10093(class_2350.field_11043)).method_1014(0.1);
        assertEquals(rune('3'), world.method_18467(class_1542.class, front).get(0).method_6983().method_7909());
    }

    @Test
    void aDialledPairMovesEntitiesBothWaysThenCloses() {
        twoGateways("6789AB", "6789AB");
        class_1531 there = new class_1531(world, 0.5, 67, 0.5);
        class_1531 back = new class_1531(world, 40.5, 71, 30.5);
        world.method_8649(there);
        world.method_8649(back);
        use(player, first, class_1799.field_8037);
        // The dialling side shows open (15), the far side open and paired (14).
        assertEquals(List.of(15, 14), List.of(comparator(first), comparator(second)));
        assertEquals(2, world.method_17984().size());
        tick(1);
        // there, at y 67, is inside the first opening's rows 66 to 68 and lands one block east of
        // the second gateway at 75 + 67 - 70 = 72. back lands one block north of the first at 70 +
        // 71 - 75 = 66, z -1.
        assertEquals(new class_2338(41, 72, 32), there.method_24515());
        assertEquals(new class_2338(0, 66, -1), back.method_24515());
        // By 201 ticks after dialling both sides have counted down and closed, releasing both
        // forced chunks.
        tick(GatewayBlockEntity.OPEN_TICKS);
        assertEquals(List.of(1, 1), List.of(comparator(first), comparator(second)));
        assertTrue(world.method_17984().isEmpty());
    }

    @Test
    void dialingFailsWithAnEmptySlotAnUnknownAddressOrABrokenFarFrame() {
        // The target has only five runes, so slot 6 is empty and dialling sets the error (13).
        twoGateways("6789AB", "6789A");
        use(player, first, class_1799.field_8037);
        assertEquals(13, comparator(first));
        // 6789AC names no gateway.
        fill(player, first, "C");
        use(player, first, class_1799.field_8037);
        assertEquals(13, comparator(first));
        state(first).method_26204().method_9606(state(first), world, first, player);
        fill(player, first, "B");
        // The address now matches, but the far frame is broken, so the first side shows the error
        // and the second, idle with a broken frame, reads 0; no chunk is forced.
        world.method_8501(second.method_10069(1, -2, 3), class_2246.field_10124.method_9564());
        use(player, first, class_1799.field_8037);
        assertEquals(List.of(13, 0), List.of(comparator(first), comparator(second)));
        assertTrue(world.method_17984().isEmpty());
    }

    @Test
    void theComparatorGivesErrorThenPairedThenOn() {
        buildGateway(player, first, class_2350.field_11043, "222222");
        class_2680 idle = state(first);
        GatewayBlock block = (GatewayBlock)idle.method_26204();
        class_2680 on = idle.method_11657(GatewayBlock.ON, true);
        assertEquals(13, block.method_9572(on.method_11657(GatewayBlock.PAIRED, true).method_11657(GatewayBlock.ERROR, true), world, first));
        assertEquals(14, block.method_9572(on.method_11657(GatewayBlock.PAIRED, true), world, first));
        assertEquals(15, block.method_9572(on, world, first));
        assertEquals(1, block.method_9572(idle, world, first));
        world.method_8501(first.method_10069(0, -6, 0), class_2246.field_10124.method_9564());
        assertEquals(0, block.method_9572(idle, world, first));
    }

    @Test
    void theFrameRunesSpellTheAddressForEachFacing() {
        // The address must read the same for all four facings, with the gateways 20 blocks apart
        // along x.
        class_2350[] facings = {class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039};
        for (int i = 0; i < 4; i++) {
            class_2338 pos = new class_2338(i * 20, 70, 0);
            buildGateway(player, pos, facings[i], "01234F");
            assertEquals("01234F", ((GatewayBlock)state(pos).method_26204()).getGatewayRuneCode(state(pos), pos, world));
            assertEquals(1, comparator(pos));
        }
    }

    @Test
    void replacingTheGatewayScattersItsRunesAndClosesThePair() {
        twoGateways("9ABCDE", "9ABCDE");
        use(player, first, class_1799.field_8037);
        GatewayBlockEntity entity = gateway(first);
        // Changing only state properties keeps the same block entity.
        world.method_8501(first, state(first).method_11657(GatewayBlock.ERROR, true).method_11657(class_2741.field_12481, class_2350.field_11035));
        assertSame(entity, gateway(first));
        world.method_8501(first, class_2246.field_10340.method_9564());
        // Replacing the block with stone drops the six slot runes as item entities.
        assertEquals(6, world.method_18467(class_1542.class, new class_238(first).method_1014(0.1)).size());
        assertEquals(1, world.method_17984().size());
        // On its next tick the second side sees its partner removed and closes, releasing its
        // chunk.
        tick(1);
        assertEquals(1, comparator(second));
        assertTrue(world.method_17984().isEmpty());
    }

    @Test
    void theSlotsSurviveSavingAndLoading() {
        buildGateway(player, first, class_2350.field_11043, "444444");
        fill(player, first, "5D");
        class_2487 tag = gateway(first).method_11007(new class_2487());
        GatewayBlockEntity loaded = new GatewayBlockEntity();
        loaded.method_11014(state(first), tag);
        // The loaded entity starts from empty slots, so only slots 0 and 1 are filled.
        assertEquals(List.of(rune('5'), rune('D')), List.of(loaded.method_5438(0).method_7909(), loaded.method_5438(1).method_7909()));
        assertTrue(loaded.method_5438(2).method_7960());
    }
}
