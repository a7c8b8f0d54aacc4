/*
 * Shared base for the colored rune blocks: a thin plate on one horizontal side of its block space,
 * held up by a solid block behind it, and optionally waterlogged. method_9605 picks the facing and
 * water flag at placement, and method_9530 picks the shape from that facing. method_9558 checks
 * the block behind, and method_9559 uses that check to remove the rune when its support goes.
 * Subclasses change only getRuneID.
 */
package cylatra.ancientgateways.block.runes;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public abstract class AbstractRuneBlock extends class_2383 implements class_3737 {

    /**
     * Each shape is a 0.25-thick slab flat against one face; facing north puts it at z 15.75 to
     * 16, on the side where method_9558 looks for support.
     */
    protected static final class_265 BOUNDING_SHAPE_N = class_2248.method_9541(0.0D, 0.0D, 15.75D, 16.0D, 16.0D, 16.0D);
    protected static final class_265 BOUNDING_SHAPE_S = class_2248.method_9541(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 0.25D);
    protected static final class_265 BOUNDING_SHAPE_E = class_2248.method_9541(0.0D, 0.0D, 0.0D, 0.25D, 16.0D, 16.0D);
    protected static final class_265 BOUNDING_SHAPE_W = class_2248.method_9541(15.75D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    public AbstractRuneBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state is facing field_11043 and not waterlogged; both properties must be
        // registered in method_9515 for these calls to set them.
        this.method_9590(this.field_10647.method_11664().method_11657(class_2741.field_12481, class_2350.field_11043).method_11657(WATERLOGGED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> stateManager){
        stateManager.method_11667(class_2741.field_12481)
                .method_11667(WATERLOGGED);
    }

    /**
     * Fallback code '|' for a rune without its own code; every subclass shown here overrides it.
     */
    public char getRuneID() {
        return '|';
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        switch (state.method_11654(class_2741.field_12481)) {
            case field_11043:
                return BOUNDING_SHAPE_N;
            case field_11035:
                return BOUNDING_SHAPE_S;
            case field_11034:
                return BOUNDING_SHAPE_E;
            case field_11039:
                return BOUNDING_SHAPE_W;
        }
        // Reached only for a facing outside the four cases, and falls back to the north shape.
        return BOUNDING_SHAPE_N;
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // A waterlogged rune reports the still form of the same fluid that method_9605 checks for.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_3610 fluidState = ctx.method_8045().method_8316(ctx.method_8037());
        // The rune is waterlogged only when the target position already holds exactly that fluid.
        boolean waterlogged = fluidState.method_15772() == class_3612.field_15910;

        return this.method_9564().method_11657(field_11177, ctx.method_8042().method_10153()).method_11657(WATERLOGGED, waterlogged);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // Support is the neighbor opposite the facing, so a rune facing north needs a block of
        // solid material to its south.
        return world.method_8320(pos.method_10093(state.method_11654(field_11177).method_10153())).method_26207().method_15799();
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 stateNeighbor, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Only updates from the support side can break the rune; if method_26184 then fails, the
        // state becomes the default state of class_2246.field_10124.
        return facing.method_10153() == state.method_11654(field_11177) && !state.method_26184(world, pos) ?  class_2246.field_10124.method_9564(): super.method_9559(state, facing, stateNeighbor, world, pos, neighborPos);
    }
}
