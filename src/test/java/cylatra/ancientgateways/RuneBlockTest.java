package cylatra.ancientgateways;

import static net.fabricmc.loader.ExampleHost.look;
import static net.fabricmc.loader.ExampleHost.place;
import static net.fabricmc.loader.ExampleHost.rune;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1269;
import net.minecraft.class_1268;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3612;
import org.junit.jupiter.api.Test;

import cylatra.ancientgateways.block.runes.AbstractRuneBlock;

class RuneBlockTest extends WorldTest {
    final class_2338 wall = new class_2338(0, 64, 0);
    final class_2350[] sides = {class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034};

    @Test
    void aRuneIsPlacedOnAWallFacingAwayFromIt() {
        world.method_8501(wall, class_2246.field_10340.method_9564());
        look(player, class_2350.field_11043);
        assertEquals(class_1269.field_5812, place(player, rune('A'), wall, class_2350.field_11035));
        class_2680 state = state(wall.method_10093(class_2350.field_11035));
        assertEquals('A', ((AbstractRuneBlock)state.method_26204()).getRuneID());
        assertEquals(class_2350.field_11035, state.method_11654(class_2741.field_12481));
        assertFalse(state.method_11654(AbstractRuneBlock.WATERLOGGED));
        assertTrue(player.method_5998(class_1268.field_5808).method_7960());
    }

    @Test
    void aRuneIsAThinSlabAgainstTheWallItNeedsAndGoesWithIt() {
        world.method_8501(wall, class_2246.field_10340.method_9564());
        for (class_2350 side : sides) {
            look(player, side.method_10153());
            place(player, rune('1'), wall, side);
            class_2338 pos = wall.method_10093(side);
            class_238 box = state(pos).method_26204().method_9530(state(pos), world, pos, null).method_1107();
            double[] min = {box.field_1323, box.field_1321};
            double[] max = {box.field_1320, box.field_1324};
            int axis = side.method_10148() != 0 ? 0 : 1;
            assertEquals(0.25 / 16, max[axis] - min[axis], 1e-9);
            boolean positive = side.method_10148() + side.method_10165() > 0;
            assertEquals(positive ? 0 : 1, positive ? min[axis] : max[axis], 1e-9);
            assertEquals(1, max[1 - axis] - min[1 - axis], 1e-9);
        }
        world.method_8501(wall, class_2246.field_10124.method_9564());
        for (class_2350 side : sides) assertTrue(state(wall.method_10093(side)).method_26215());
    }

    @Test
    void aRuneNeedsASolidBlockBehindItAndIsWaterloggedInWater() {
        look(player, class_2350.field_11035);
        assertEquals(class_1269.field_5814, place(player, rune('2'), wall, class_2350.field_11043));
        assertTrue(state(wall.method_10093(class_2350.field_11043)).method_26215());
        world.method_8501(wall, class_2246.field_10340.method_9564());
        world.method_8501(wall.method_10093(class_2350.field_11043), class_2246.field_10382.method_9564());
        place(player, rune('2'), wall, class_2350.field_11043);
        assertTrue(state(wall.method_10093(class_2350.field_11043)).method_11654(AbstractRuneBlock.WATERLOGGED));
        assertSame(class_3612.field_15910, world.method_8316(wall.method_10093(class_2350.field_11043)).method_15772());
    }
}
