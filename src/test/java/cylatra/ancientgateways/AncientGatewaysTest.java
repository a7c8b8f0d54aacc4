package cylatra.ancientgateways;

import static net.fabricmc.loader.ExampleHost.item;
import static net.fabricmc.loader.ExampleHost.rune;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import org.junit.jupiter.api.Test;

import cylatra.ancientgateways.block.GatewayBlock;
import cylatra.ancientgateways.block.blockentity.GatewayBlockEntity;
import cylatra.ancientgateways.block.blockitem.AbstractRuneItem;
import cylatra.ancientgateways.block.blockitem.GatewayBlockItem;
import cylatra.ancientgateways.block.runes.AbstractRuneBlock;
import cylatra.ancientgateways.entity.ChorusInkBottleEntity;
import cylatra.ancientgateways.entity.ChorusPearlEntity;

class AncientGatewaysTest extends WorldTest {
    static class_2960 id(String path) {
        return new class_2960("ancientgateways", path);
    }

    @Test
    void loadingRegistersEverything() {
        assertTrue(class_2378.field_11146.method_10223(id("gatewayblock")) instanceof GatewayBlock);
        assertTrue(item("gatewayblock") instanceof GatewayBlockItem);
        assertTrue(class_2378.field_11137.method_10223(id("gatewayblock")).method_11032() instanceof GatewayBlockEntity);
        assertSame(AncientGateways.CHORUS_PEARL_ITEM, item("chorus_pearl_item"));
        assertSame(AncientGateways.CHORUS_INK_ITEM, item("chorus_ink_item"));
        assertTrue(class_2378.field_11145.method_10223(id("chorus_pearl")).method_5883(world) instanceof ChorusPearlEntity);
        assertTrue(class_2378.field_11145.method_10223(id("chorus_ink")).method_5883(world) instanceof ChorusInkBottleEntity);
        for (char code : "0123456789ABCDEF".toCharArray()) {
            AbstractRuneItem item = (AbstractRuneItem)rune(code);
            assertEquals(code, item.getRuneID());
            assertEquals(code, ((AbstractRuneBlock)item.method_7711()).getRuneID());
            assertSame(item.method_7711(), class_2378.field_11146.method_10223(class_2378.field_11142.method_10221(item)));
        }
        for (class_1792 item : class_2378.field_11142) assertSame(class_1761.field_7923, item.method_7859());
    }

    @Test
    void tooltipsAddTwoTranslatedLines() {
        for (String path : List.of("gatewayblock", "chorus_pearl_item")) {
            List<class_2561> tooltip = new ArrayList<>();
            item(path).method_7851(new class_1799(item(path)), world, tooltip, null);
            assertEquals(List.of("item.ancientgateways." + path + ".tooltip0", "item.ancientgateways." + path + ".tooltip1"), tooltip.stream().map(line -> ((class_2588)line).method_11022()).toList());
            tooltip.forEach(line -> assertNotEquals(((class_2588)line).method_11022(), line.getString()));
        }
    }

    @Test
    void settingsComeFromTheConfigFileWithDefaultsForWhatItLacks() throws Exception {
        AncientGatewaysConfig defaults = AncientGatewaysConfig.load();
        assertEquals(List.of(16, true, 25), List.of(defaults.chorusInkRadius, defaults.chorusInkActivatesGateways, defaults.chorusPearlBreakChance));
        Path file = Path.of("config", "ancientgateways.json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "{\"chorusInkRadius\": 8, \"chorusInkActivatesGateways\": false}");
        try {
            AncientGatewaysConfig config = AncientGatewaysConfig.load();
            assertEquals(List.of(8, false, 25), List.of(config.chorusInkRadius, config.chorusInkActivatesGateways, config.chorusPearlBreakChance));
        } finally {
            Files.delete(file);
        }
    }
}
