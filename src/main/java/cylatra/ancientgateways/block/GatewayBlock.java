/*
 * Defines a gateway block that faces horizontally, keeps an item inventory in its block entity and
 * checks that a fixed frame of blocks and rune blocks surrounds it. A right-click on the server
 * first tries to put one held item into the first inventory slot that accepts it. Only when no
 * slot accepts it does the click verify the frame, reporting any obstruction to the player, and
 * then ask the block entity to run its activation check. Breaking or replacing the block drops the
 * stored items and notifies the block entity. The frame check and the rune reader both work from
 * the FACING property, so they agree on where the two rune columns sit.
 */
package cylatra.ancientgateways.block;

import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2404;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2588;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import cylatra.ancientgateways.block.blockentity.GatewayBlockEntity;
import cylatra.ancientgateways.block.runes.AbstractRuneBlock;

public class GatewayBlock extends class_2383 implements class_2343 {
    /**
     * Three independent flags stored in the block state, all false by default. The comparator
     * output ranks them ERROR over PAIRED over ON.
     */
    public static final class_2746 ON = class_2746.method_11825("on");
    public static final class_2746 PAIRED = class_2746.method_11825("paired");
    public static final class_2746 ERROR = class_2746.method_11825("error");

    public GatewayBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state faces north with every flag off. These properties must already be
        // registered by the property-appending override, which the parent constructor runs first.
        this.method_9590(this.field_10647.method_11664().method_11657(class_2741.field_12481, class_2350.field_11043).method_11657(ON, false).method_11657(PAIRED, false).method_11657(ERROR, false));
    }

    //Sets BlockEntity
    @Override
    public class_2586 method_10123(class_1922 blockView) {
        return new GatewayBlockEntity();
    }


    //Appends properties
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> stateManager) {
        // All four properties are registered here, because setting an unregistered property on a
        // state would fail.
        stateManager.method_11667(class_2741.field_12481);
        stateManager.method_11667(ON);
        stateManager.method_11667(PAIRED);
        stateManager.method_11667(ERROR);
    }

    //Determines items if block destroyed
    @Override
    public void method_9606(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {
        super.method_9606(state, world, pos, player);
        // Runs only on the server. It scans slots from the last down, drops the first non-empty
        // stack one block in front of the gateway (x and z shifted by the facing's offsets) and
        // clears that slot, so at most one stack leaves here. The cast assumes the block entity is
        // an inventory.
        if (!world.field_9236) {
            class_1263 blockEntity = (class_1263)world.method_8321(pos);
            for(int i = blockEntity.method_5439() - 1; i>=0; i--){
                if(!blockEntity.method_5438(i).method_7960()){
                    class_1264.method_5449(world, pos.method_10263() + state.method_11654(class_2741.field_12481).method_10148(), pos.method_10264(), pos.method_10260() + state.method_11654(class_2741.field_12481).method_10165(), blockEntity.method_5438(i));
                    blockEntity.method_5441(i);
                    break;
                }
            }
        }
    }

    //Forces model to render (so blockbench entity renders)
    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    //Places Rune ItemFrame inventory
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!world.field_9236) {
            class_1263 blockEntity = (class_1263)world.method_8321(pos);
            class_1799 itemStack = player.method_5998(hand);
            // Each test splits one item off a copy, so probing slots never shrinks the held stack.
            // Only the first accepting slot gets a real single item taken from the hand, and the
            // click ends there without an activation attempt.
            for(int i = 0; i < blockEntity.method_5439(); i++){
                if(blockEntity.method_5437(i, itemStack.method_7972().method_7971(1))){
                    blockEntity.method_5447(i, player.method_5998(hand).method_7971(1));
                    return class_1269.field_5812;
                }
            }
            //Activation checks
            if(GatewayStructureIntact(pos, state, world, player)){
                if(world.method_8321(pos) instanceof GatewayBlockEntity){
                    ((GatewayBlockEntity)world.method_8321(pos)).activationCheck();
                }
            }
            return class_1269.field_5812;
        }
        // The client returns a different result without touching the inventory; all changes happen
        // on the server.
        return class_1269.field_21466;
    }

    //Sets Direction depending on where block is placed down
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // The facing is the opposite of the player's horizontal facing, so the gateway's front
        // points back at whoever placed it.
        return this.method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
    }

    //Removes items from Inventory when block is replaced via a explosion or setblock etc. and drops them
    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // This guard keeps the inventory and block entity in place when only ON, PAIRED, ERROR or
        // FACING change on the same block. The parent handler also runs only inside this branch.
        if(state.method_26204() != newState.method_26204()){
            class_2586 blockEntity = world.method_8321(pos);
            if(blockEntity instanceof GatewayBlockEntity){
                class_1264.method_5451(world, pos, (GatewayBlockEntity)blockEntity);
                ((GatewayBlockEntity)blockEntity).chunkLoaderManager(false);
                ((GatewayBlockEntity)blockEntity).masterListRemoveAddress();
            }
            super.method_9536(state, world, pos, newState, moved);
        }
    }

    //Disables shading
    @Override
    public boolean method_9498(class_2680 state) {
        return true;
    }

    //Comparator output reflects the gateway's state
    @Override
    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        // The checks run in priority order, so a state with both ERROR and PAIRED set reports 13.
        // With no flag set, an intact frame gives 1 and anything else gives 0; the null player
        // keeps this check silent.
        if(state.method_11654(ERROR)) return 13;
        if(state.method_11654(PAIRED)) return 14;
        if(state.method_11654(ON)) return 15;
        else if(GatewayStructureIntact(pos, state, world, null)) return 1;
        else return 0;
    }

    //Gateway Structure Verification
    public boolean GatewayStructureIntact(class_2338 pos, class_2680 state, class_1937 world, class_1657 playerEntity){
        // FACING north or south lays the frame along x (xFactor 1, zFactor 0), while east or west
        // lays it along z.
        class_2350 direction = state.method_11654(field_11177);
        byte xFactor = 1;
        byte zFactor = 1;
        if(direction == class_2350.field_11035 || direction == class_2350.field_11043) zFactor = 0;
        else xFactor = 0;
        // Rows run from six below the gateway up to its own row. Rows -4 to -2 span seven
        // positions: the outer pair at offsets -3 and 3 need a rune block one step in the facing
        // direction, and the five between must be air or fluid.
        for(int y = -6; y<1; y++){
            if(y>-5 && y<-1){
                for(int xz = -3; xz<4; xz++){
                    class_2338 blockPos = pos.method_10069(xz*xFactor, y, xz*zFactor);
                    if(xz == -3 || xz == 3){
                        if(!(world.method_8320(blockPos.method_10093(direction)).method_26204() instanceof AbstractRuneBlock)){
                            if(playerEntity != null) playerEntity.method_7353(new class_2588("block.ancientgateways.gatewayblock.error_obstructed_2"), true);
                            return false;
                        }
                    }
                    else{
                        if(!world.method_8320(blockPos).method_26215() && !(world.method_8320(blockPos).method_26204() instanceof class_2404)) {
                            if(playerEntity != null) playerEntity.method_7353(new class_2588("block.ancientgateways.gatewayblock.error_obstructed_0"), true);
                            return false;
                        }
                    }
                }
            }else{
                // The other rows span three positions. Rows -6 and 0, including the gateway's own
                // position, must be solid, while rows -5 and -1 must be air or fluid. Example: for
                // a north-facing gateway at (0, 64, 0), (0, 58, 0) must be solid and (-3, 61, -1)
                // must hold a rune.
                for(int xz = -1; xz<2; xz++){
                    class_2338 blockPos = pos.method_10069(xz*xFactor, y, xz*zFactor);
                    if(y<-5 || y>-1){
                        if(!world.method_8320(blockPos).method_26212(world, blockPos)){
                            if(playerEntity != null) playerEntity.method_7353(new class_2588("block.ancientgateways.gatewayblock.error_obstructed_1"), true);
                            return false;
                        }
                    }else{
                        if(!world.method_8320(blockPos).method_26215() && !(world.method_8320(blockPos).method_26204() instanceof class_2404)) {
                            if(playerEntity != null) playerEntity.method_7353(new class_2588("block.ancientgateways.gatewayblock.error_obstructed_0"), true);
                            return false;
                        }
                    }
                }
            }
        }
        // The first failing position stops the scan, so a player sees at most one message per
        // check.
        return true;
    }

    /**
     * Builds one string from the rune IDs of the frame's six rune blocks, or returns null as soon
     * as any of those positions lacks a rune block.
     */
    public String getGatewayRuneCode(class_2680 state, class_2338 pos, class_1937 world){
        StringBuilder total = new StringBuilder();
        int xVal1=0,xVal2=0,zVal1=0,zVal2=0;
        // These offsets match the positions the frame check tests. Facing north gives columns at
        // x-3 and x+3, both one block north (z-1).
        switch(state.method_11654(class_2741.field_12481)){
            case field_11043 -> { xVal1=-3; zVal1=-1; xVal2=3; zVal2=-1; }
            case field_11034 -> { xVal1=1; zVal1=-3; xVal2=1; zVal2=3; }
            case field_11035 -> { xVal1=3; zVal1=1; xVal2=-3; zVal2=1; }
            case field_11039 -> { xVal1=-1; zVal1=3; xVal2=-1; zVal2=-3; }
        }
        // The first column is read downward from row -2 to -4 and the second upward from -4 to -2.
        // The code therefore runs down one side and up the other, and swapping two runes changes
        // the string.
        for(int i = -2; i>-5; i--){
            if(world.method_8320(pos.method_10069(xVal1, i, zVal1)).method_26204() instanceof AbstractRuneBlock){
                total.append(((AbstractRuneBlock)world.method_8320(pos.method_10069(xVal1, i, zVal1)).method_26204()).getRuneID());
            }else {
                return null;
            }
        }
        for(int i = -4; i<-1; i++){
            if(world.method_8320(pos.method_10069(xVal2, i, zVal2)).method_26204() instanceof AbstractRuneBlock){
                total.append(((AbstractRuneBlock)world.method_8320(pos.method_10069(xVal2, i, zVal2)).method_26204()).getRuneID());
            }else{
                return null;
            }
        }
        return total.toString();
    }

}
