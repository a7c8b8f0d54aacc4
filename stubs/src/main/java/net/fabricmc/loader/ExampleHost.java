// The example host, a stand-in for Fabric Loader and the server: starts the mod, then dials and travels.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class ExampleHost {
    // Rune colours by their code, 0 to F
    private static final String[] RUNES = {"black", "red", "green", "brown", "blue", "purple", "cyan", "light_grey", "grey", "pink", "lime", "yellow", "light_blue", "magenta", "orange", "white"};
    private static boolean loaded;

    public static synchronized void loadMods() throws Exception {
        if (loaded) return;
        loaded = true;
        try (Reader reader = new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            // Here each main entrypoint must be a plain class name with a public no-argument
            // constructor. Fabric Loader also accepts member references and objects that name a
            // language adapter, and this stub reads neither.
            for (JsonElement entrypoint : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer)Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
            }
        }
    }

    public static class_1792 item(String path) {
        return class_2378.field_11142.method_10223(new class_2960("ancientgateways", path));
    }

    public static class_1792 rune(char code) {
        return item(RUNES[Character.digit(code, 16)] + "_rune");
    }

    public static void look(class_1657 player, class_2350 direction) {
        player.field_6031 = (float)Math.toDegrees(Math.atan2(-direction.method_10148(), direction.method_10165()));
    }

    // The player places a block item against a side of the clicked block
    public static class_1269 place(class_1657 player, class_1792 item, class_2338 clicked, class_2350 side) {
        class_1799 stack = new class_1799(item);
        player.method_6122(class_1268.field_5808, stack);
        return ((class_1747)item).method_7884(new class_1750(player.field_6002, player, class_1268.field_5808, stack, new class_3965(null, side, clicked, false)));
    }

    public static void fill(class_1657 player, class_2338 gateway, String runes) {
        for (char code : runes.toCharArray()) use(player, gateway, new class_1799(rune(code)));
    }

    // The player uses a block with the given stack in the main hand
    public static class_1269 use(class_1657 player, class_2338 pos, class_1799 stack) {
        player.method_6122(class_1268.field_5808, stack);
        // Only the clicked block's own use handler runs here. The game's interaction code also
        // tries the held item's use on the block when the block passes, and this stub skips that.
        return player.field_6002.method_8320(pos).method_26174(player.field_6002, player, class_1268.field_5808, new class_3965(null, class_2350.field_11036, pos, false));
    }

    // A stone frame under the gateway at pos, built as a player would: the six runes of the address go down
    // the column on the right as seen from the front, then up the one on the left
    public static void buildGateway(class_1657 player, class_2338 pos, class_2350 facing, String address) {
        int fx = facing.method_10148();
        int fz = facing.method_10165();
        look(player, facing.method_10153());
        for (int y = -6; y <= 0; y++) {
            for (int k = -3; k <= 3; k++) {
                boolean frame = y == 0 || y == -6 ? Math.abs(k) <= 1 : y >= -4 && y <= -2 && Math.abs(k) == 3;
                if (frame && (y != 0 || k != 0)) player.field_6002.method_8501(pos.method_10069(k * fz, y, -k * fx), class_2246.field_10340.method_9564());
            }
        }
        place(player, item("gatewayblock"), pos.method_10093(class_2350.field_11036), class_2350.field_11033);
        for (int i = 0; i < 6; i++) {
            int k = i < 3 ? 3 : -3;
            place(player, rune(address.charAt(i)), pos.method_10069(k * fz, i < 3 ? -2 - i : i - 7, -k * fx), facing);
        }
    }

    public static void main(String[] args) throws Exception {
        loadMods();
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        class_2338 first = new class_2338(0, 70, 0);
        class_2338 second = new class_2338(40, 70, 0);
        buildGateway(player, first, class_2350.field_11043, "012345");
        buildGateway(player, second, class_2350.field_11043, "6789AB");
        world.method_18765(() -> true);
        System.out.println("Built gateways at " + first + " (runes 012345) and " + second + " (runes 6789AB)");
        fill(player, first, "6789AB");
        class_1531 stand = new class_1531(world, 0.5, 67, 0.5);
        world.method_8649(stand);
        System.out.println("Put 6789AB into the first; an armour stand stands in its opening at " + stand.method_24515());
        use(player, first, class_1799.field_8037);
        class_2680 state = world.method_8320(second);
        System.out.println("Dialled: the second gateway's comparator gives " + state.method_26204().method_9572(state, world, second) + " (14 = paired)");
        world.method_18765(() -> true);
        System.out.println("After a tick the armour stand is at " + stand.method_24515() + (stand.method_24515().equals(second.method_10069(0, -3, -1)) ? ", in front of the second gateway" : ""));
    }
}
