/*
 * Holds the six rune slots of a gateway block and pairs it with another gateway for a timed
 * opening that moves entities across. A static map shared by every instance and world keys
 * gateways by the address their frame runes spell, and the tick keeps each entry current through
 * readAddress. activationCheck builds a target address from the slots, finds another gateway in
 * the same world under it and opens both, the far side marked paired. Each tick then moves
 * entities in the opening to the partner's side and counts down, and closing either side closes
 * its partner too.
 */
package cylatra.ancientgateways.block.blockentity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3000;
import net.minecraft.class_3218;

import cylatra.ancientgateways.AncientGateways;
import cylatra.ancientgateways.block.GatewayBlock;
import cylatra.ancientgateways.block.blockitem.AbstractRuneItem;

public class GatewayBlockEntity extends class_2586 implements class_1263, class_3000 {
    // How long a dialled pair of gateways stays open, in ticks
    public static final int OPEN_TICKS = 200;
    // The gateways of the server by the address their frame runes spell
    private static final Map<String, List<GatewayBlockEntity>> MASTER_LIST = new HashMap<>();

    /**
     * One slot per address character; slot order is the order activationCheck reads them in.
     */
    private class_2371<class_1799> inventory = class_2371.method_10213(6, class_1799.field_8037);
    private String address;
    private GatewayBlockEntity partner;
    /**
     * Counts down from OPEN_TICKS while open and is 0 when closed; neither this nor partner is
     * written by method_11007, so a loaded entity always starts closed.
     */
    private int openTicks;
    private int ticks;

    public GatewayBlockEntity() {
        super(AncientGateways.GATEWAY_BLOCK_ENTITY);
    }

    //Opens this gateway with the one whose address the runes in its slots spell
    public void activationCheck() {
        if (field_11863 == null || field_11863.field_9236 || openTicks > 0) return;
        readAddress();
        StringBuilder target = new StringBuilder();
        // Each filled slot must hold a rune item for the cast below; one empty slot sets only the
        // ERROR flag and stops. Slots holding 6, 7, 8, 9, A, B give the target 6789AB.
        for (class_1799 stack : inventory) {
            if (stack.method_7960()) {
                setState(false, false, true);
                return;
            }
            target.append(((AbstractRuneItem)stack.method_7909()).getRuneID());
        }
        GatewayBlockEntity far = null;
        // Skips this gateway and any in another world under the same key, since the map is shared
        // by every world; with several matches the last in the list wins.
        for (GatewayBlockEntity gateway : MASTER_LIST.getOrDefault(target.toString(), List.of())) {
            if (gateway != this && gateway.field_11863 == field_11863) far = gateway;
        }
        if (far == null || !far.frameIntact()) {
            setState(false, false, true);
            return;
        }
        // The dialling side opens unpaired and the far side paired, so their comparators read 15
        // and 14.
        open(far, false);
        far.open(this, true);
    }

    //Forces this gateway's chunk to stay loaded, or releases it
    public void chunkLoaderManager(boolean load) {
        // >> 4 turns block coordinates into chunk coordinates: x 40 and z 32 give chunk 2, 2, and
        // x -1 gives -1 rather than 0.
        if (field_11863 instanceof class_3218) {
            ((class_3218)field_11863).method_17988(field_11867.method_10263() >> 4, field_11867.method_10260() >> 4, load);
        }
    }

    public void masterListRemoveAddress() {
        if (address != null) MASTER_LIST.get(address).remove(this);
        address = null;
    }

    @Override
    public void method_16896() {
        if (field_11863 == null || field_11863.field_9236) return;
        // The frame is read about once a second, so a gateway whose frame runes change moves with them
        if (ticks++ % 20 == 0) readAddress();
        class_2680 state = field_11863.method_8320(field_11867);
        if (openTicks == 0) {
            if (state.method_11654(GatewayBlock.ON)) close();
            return;
        }
        // The partner's removal is checked before counting, so a pair closes at once when the
        // other block goes; otherwise the 200th tick after opening closes it, leaving 199 ticks of
        // transport.
        if (partner.field_11865 || --openTicks == 0) {
            close();
            return;
        }
        // Arrivals stand one block in front of the other opening, as far under its gateway
        class_2350 facing = partner.field_11863.method_8320(partner.field_11867).method_11654(class_2741.field_12481);
        class_2338 far = partner.field_11867;
        for (class_1297 entity : entitiesInOpening(state.method_11654(class_2741.field_12481))) {
            // Keeps the entity's height relative to the gateway block and centres it one block out
            // along the partner's facing: with this at (0,70,0) and the partner at (40,75,32)
            // facing east, an entity at y 67 lands at (41.5, 72, 32.5).
            entity.method_20620(far.method_10263() + 0.5 + facing.method_10148(), far.method_10264() + entity.method_23318() - field_11867.method_10264(), far.method_10260() + 0.5 + facing.method_10165());
        }
    }

    private void open(GatewayBlockEntity other, boolean paired) {
        partner = other;
        openTicks = OPEN_TICKS;
        setState(true, paired, false);
        chunkLoaderManager(true);
    }

    /**
     * partner is cleared before the other side is told to close, so when that side checks
     * other.partner == this in turn the answer is false and the recursion stops after one step.
     * Only a live entity resets its block state and releases its chunk.
     */
    private void close() {
        GatewayBlockEntity other = partner;
        partner = null;
        openTicks = 0;
        if (!field_11865) {
            setState(false, false, false);
            chunkLoaderManager(false);
        }
        if (other != null && other.partner == this) other.close();
    }

    private void setState(boolean on, boolean paired, boolean error) {
        class_2680 state = field_11863.method_8320(field_11867);
        field_11863.method_8501(field_11867, state.method_11657(GatewayBlock.ON, on).method_11657(GatewayBlock.PAIRED, paired).method_11657(GatewayBlock.ERROR, error));
    }

    private boolean frameIntact() {
        class_2680 state = field_11863.method_8320(field_11867);
        return state.method_26204() instanceof GatewayBlock && ((GatewayBlock)state.method_26204()).GatewayStructureIntact(field_11867, state, field_11863, null);
    }

    //Enters the master list under the address of the frame's runes, leaving the old one
    private void readAddress() {
        class_2680 state = field_11863.method_8320(field_11867);
        String code = ((GatewayBlock)state.method_26204()).getGatewayRuneCode(state, field_11867, field_11863);
        // An unchanged address needs nothing; otherwise the old list is left and the new one
        // joined, and a null code keeps the gateway out of the map entirely.
        if (code != null && code.equals(address)) return;
        masterListRemoveAddress();
        address = code;
        if (code != null) MASTER_LIST.computeIfAbsent(code, key -> new ArrayList<>()).add(this);
    }

    //The opening: rows -4 to -2 are five wide, rows -5 and -1 three wide, across the facing
    private Set<class_1297> entitiesInOpening(class_2350 facing) {
        int x = facing.method_10165() != 0 ? 1 : 0;
        int z = 1 - x;
        Set<class_1297> found = new LinkedHashSet<>();
        // An entity inside both boxes is added once, as the set drops duplicates, so it is moved
        // only once per tick.
        found.addAll(field_11863.method_18467(class_1297.class, cells(x * 2, z * 2, -4, -2)));
        found.addAll(field_11863.method_18467(class_1297.class, cells(x, z, -5, -1)));
        return found;
    }

    private class_238 cells(int dx, int dz, int low, int high) {
        class_2338 pos = field_11867;
        // The box runs from pos - d to pos + d + 1 on the widened axis and covers rows low to high
        // inclusive, one block thick. Facing north at (0,70,0), cells(2, 0, -4, -2) spans x -2 to
        // 3, y 66 to 69, z 0 to 1.
        return new class_238(pos.method_10263() - dx, pos.method_10264() + low, pos.method_10260() - dz, pos.method_10263() + dx + 1, pos.method_10264() + high + 1, pos.method_10260() + dz + 1);
    }

    @Override
    public class_2487 method_11007(class_2487 tag) {
        super.method_11007(tag);
        return class_1262.method_5426(tag, inventory);
    }

    @Override
    public void method_11014(class_2680 state, class_2487 tag) {
        super.method_11014(state, tag);
        inventory = class_2371.method_10213(method_5439(), class_1799.field_8037);
        class_1262.method_5429(tag, inventory);
    }

    @Override
    public int method_5439() {
        return inventory.size();
    }

    @Override
    public boolean method_5442() {
        return inventory.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return inventory.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        return inventory.get(slot).method_7971(amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        return inventory.set(slot, class_1799.field_8037);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        inventory.set(slot, stack);
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public void method_5448() {
        inventory.replaceAll(stack -> class_1799.field_8037);
    }

    //Takes a single rune item, into an empty slot only
    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        // A stack of two runes is refused, and a filled slot is never overwritten.
        return inventory.get(slot).method_7960() && stack.method_7947() == 1 && stack.method_7909() instanceof AbstractRuneItem;
    }
}
