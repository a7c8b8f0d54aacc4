/*
 * Checks placing rune blocks against the sides of a solid block. The rune faces away from the face
 * clicked and waterlogs when placed into water. Its outline is a 0.25/16 thick slab against the
 * wall. Placement fails with no block to stand on, and every rune goes when the wall does.
 */
package cylatra.ancientgateways;

import static net.fabricmc.loader.ExampleHost.look;
import static net.fabricmc.loader.ExampleHost.place;
import static net.fabricmc.loader.ExampleHost.rune;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

import cylatra.ancientgateways.block.runes.AbstractRuneBlock;

class RuneBlockTest extends WorldTest {
    final class_2338 wall = new class_2338(0, 64, 0);

    @Test
    void aRuneIsPlacedOnAWallFacingAwayFromIt() {
        world.method_8501(wall, class_2246.field_10340.method_9564());
        look(player, class_2350.field_11043);
        // Clicking the wall's south face while looking north puts the rune on the south side,
        // facing south, and uses up the single held rune.
        assertEquals(class_1269.field_5812, place(player, rune('A'), wall, class_2350.field_11035));
        class_2680 state = state(wall.method_10093(class_2350.field_11035));
        assertEquals('A', ((AbstractRuneBlock)state.method_26204()).getRuneID());
        assertEquals(class_2350.field_11035, state.method_11654(class_2741.field_12481));
        assertFalse(state.method_11654(AbstractRuneBlock.WATERLOGGED));
        assertTrue(player.method_6047().method_7960());
    }

    @Test
    void aRuneIsAThinSlabAgainstTheSolidBlockItNeedsAndGoesWithIt() {
        look(player, class_2350.field_11035);
        // No block stands at wall yet, so placement is refused (field_5814).
        assertEquals(class_1269.field_5814, place(player, rune('2'), wall, class_2350.field_11043));
        world.method_8501(wall, class_2246.field_10340.method_9564());
        // Water is on the north side only, so only that rune is waterlogged.
        world.method_8501(wall.method_10093(class_2350.field_11043), class_2246.field_10382.method_9564());
        class_2350[] sides = {class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034};
        for (class_2350 side : sides) {
            look(player, side.method_10153());
            place(player, rune('1'), wall, side);
            class_2338 pos = wall.method_10093(side);
            assertEquals(side == class_2350.field_11043, state(pos).method_11654(AbstractRuneBlock.WATERLOGGED));
            class_238 box = state(pos).method_26204().method_9530(state(pos), world, pos, null).method_1107();
            double[] min = {box.field_1323, box.field_1321};
            double[] max = {box.field_1320, box.field_1324};
            // axis is 0 for an east or west side (x) and 1 for north or south (z). On the south
            // side the wall lies on the rune's negative side, so its box runs from z 0 to 0.015625
            // (0.25/16) and spans the full width in x.
            int axis = side.method_10148() != 0 ? 0 : 1;
            boolean positive = side.method_10148() + side.method_10165() > 0;
            assertEquals(0.25 / 16, max[axis] - min[axis], 1e-9);
            assertEquals(positive ? 0 : 1, positive ? min[axis] : max[axis], 1e-9);
            assertEquals(1, max[1 - axis] - min[1 - axis], 1e-9);
        }
        world.method_8501(wall, class_2246.field_10124.method_9564());
        for (class_2350 side : sides) assertTrue(state(wall.method_10093(side)).method_26215());
    }
}
