/*
 * Checks startup and configuration. Each registered object is found under its id with the expected
 * type, and the item and block of every rune code agree. Tooltips are two translatable lines, and
 * config values come from the JSON file, with defaults for keys it lacks.
 */
package cylatra.ancientgateways;

import static net.fabricmc.loader.ExampleHost.item;
import static net.fabricmc.loader.ExampleHost.rune;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

import cylatra.ancientgateways.block.GatewayBlock;
import cylatra.ancientgateways.block.blockentity.GatewayBlockEntity;
import cylatra.ancientgateways.block.blockitem.AbstractRuneItem;
import cylatra.ancientgateways.block.blockitem.GatewayBlockItem;
import cylatra.ancientgateways.block.runes.AbstractRuneBlock;
import cylatra.ancientgateways.entity.ChorusInkBottleEntity;
import cylatra.ancientgateways.entity.ChorusPearlEntity;

class AncientGatewaysTest extends WorldTest {
    @Test
    void loadingRegistersEverything() {
        class_2960 gateway = new class_2960("ancientgateways:gatewayblock");
        assertTrue(class_2378.field_11146.method_10223(gateway) instanceof GatewayBlock);
        assertTrue(item("gatewayblock") instanceof GatewayBlockItem);
        assertTrue(class_2378.field_11137.method_10223(gateway).method_11032() instanceof GatewayBlockEntity);
        assertSame(AncientGateways.CHORUS_PEARL_ITEM, item("chorus_pearl_item"));
        assertSame(AncientGateways.CHORUS_INK_ITEM, item("chorus_ink_item"));
        assertTrue(class_2378.field_11145.method_10223(new class_2960("ancientgateways:chorus_pearl")).method_5883(world) instanceof ChorusPearlEntity);
        assertTrue(class_2378.field_11145.method_10223(new class_2960("ancientgateways:chorus_ink")).method_5883(world) instanceof ChorusInkBottleEntity);
        // For every code 0 to F, the item, its block and the block registered under the item's id
        // must all agree, which registerRune's shared id gives.
        for (char code : "0123456789ABCDEF".toCharArray()) {
            AbstractRuneItem item = (AbstractRuneItem)rune(code);
            assertEquals(code, item.getRuneID());
            assertEquals(code, ((AbstractRuneBlock)item.method_7711()).getRuneID());
            assertSame(item.method_7711(), class_2378.field_11146.method_10223(class_2378.field_11142.method_10221(item)));
        }
    }

    @Test
    void tooltipsAddTwoTranslatedLines() {
        for (String path : List.of("gatewayblock", "chorus_pearl_item")) {
            List<class_2561> tooltip = new ArrayList<>();
            item(path).method_7851(new class_1799(item(path)), world, tooltip, null);
            // Each line must be translatable text keyed item.ancientgateways.<path>.tooltip0, then
            // tooltip1.
            assertEquals(List.of("item.ancientgateways." + path + ".tooltip0", "item.ancientgateways." + path + ".tooltip1"), tooltip.stream().map(line -> ((class_2588)line).method_11022()).toList());
            // Rendered text differing from its key shows that a translation exists for it.
            tooltip.forEach(line -> assertNotEquals(((class_2588)line).method_11022(), line.getString()));
        }
    }

    @Test
    void settingsComeFromTheConfigFileWithDefaultsForWhatItLacks() throws Exception {
        AncientGatewaysConfig config = AncientGatewaysConfig.load();
        // Runs with no config file present, so all three defaults show.
        assertEquals(List.of(16, true, 25), List.of(config.chorusInkRadius, config.chorusInkActivatesGateways, config.chorusPearlBreakChance));
        Path file = Files.createDirectories(Path.of("config")).resolve("ancientgateways.json");
        // The file leaves out chorusPearlBreakChance; Gson builds the object through its
        // no-argument constructor, so that field keeps 25.
        Files.writeString(file, "{\"chorusInkRadius\": 8, \"chorusInkActivatesGateways\": false}");
        try {
            config = AncientGatewaysConfig.load();
            assertEquals(List.of(8, false, 25), List.of(config.chorusInkRadius, config.chorusInkActivatesGateways, config.chorusPearlBreakChance));
        } finally {
            // Deleting the file keeps later loads at the defaults.
            Files.delete(file);
        }
    }
}
