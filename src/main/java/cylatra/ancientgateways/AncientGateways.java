/*
 * Creates the mod's gateway block, its block entity type, the chorus pearl and chorus ink items
 * and their thrown entity types as static fields. On initialisation it loads the config and
 * registers each of them, plus a block and a block item for every rune colour. Every id is built
 * by id() in the ancientgateways namespace. The gateway block, its item and its block entity type
 * share gatewayblock, and each rune colour's block and item share colour_rune.
 */
package cylatra.ancientgateways;

import java.util.function.BiFunction;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

import cylatra.ancientgateways.block.GatewayBlock;
import cylatra.ancientgateways.block.blockentity.GatewayBlockEntity;
import cylatra.ancientgateways.block.blockitem.*;
import cylatra.ancientgateways.block.runes.*;
import cylatra.ancientgateways.entity.ChorusInkBottleEntity;
import cylatra.ancientgateways.entity.ChorusPearlEntity;
import cylatra.ancientgateways.item.ChorusInkBottleItem;
import cylatra.ancientgateways.item.ChorusPearlItem;

public class AncientGateways implements ModInitializer {
    public static final String MOD_ID = "ancientgateways";
    /**
     * Null until onInitialize runs, which loads it before anything is registered; a config file
     * that exists but can't be read makes load throw UncheckedIOException and so stops
     * initialisation.
     */
    public static AncientGatewaysConfig agConfig;

    /**
     * Shared by every item this class creates, the sixteen rune items included through
     * registerRune.
     */
    private static final class_1792.class_1793 ITEM_SETTINGS = new class_1792.class_1793().method_7892(class_1761.field_7923);
    /**
     * Shared by all sixteen rune blocks; it is the gateway block's material with the extra
     * method_22488 call.
     */
    private static final class_4970.class_2251 RUNE_SETTINGS = class_4970.class_2251.method_9637(class_3614.field_15914).method_22488();

    // A solid full block: its own row is part of the frame that GatewayStructureIntact checks
    public static final GatewayBlock GATEWAY_BLOCK = new GatewayBlock(class_4970.class_2251.method_9637(class_3614.field_15914));
    /**
     * Built from GATEWAY_BLOCK, so this field has to stay below it: static fields are set in
     * order, and if it were moved above, the block would still be null here.
     */
    public static final class_2591<GatewayBlockEntity> GATEWAY_BLOCK_ENTITY = class_2591.class_2592.method_20528(GatewayBlockEntity::new, GATEWAY_BLOCK).method_11034(null);
    public static final ChorusPearlItem CHORUS_PEARL_ITEM = new ChorusPearlItem(ITEM_SETTINGS);
    public static final ChorusInkBottleItem CHORUS_INK_ITEM = new ChorusInkBottleItem(ITEM_SETTINGS);
    /**
     * Both thrown types are 0.25 by 0.25 and carry the same name they are registered under below,
     * chorus_pearl and chorus_ink.
     */
    public static final class_1299<ChorusPearlEntity> CHORUS_PEARL_ENTITY = class_1299.class_1300.<ChorusPearlEntity>method_5903(ChorusPearlEntity::new, class_1311.field_17715).method_17687(0.25F, 0.25F).method_5905("chorus_pearl");
    public static final class_1299<ChorusInkBottleEntity> CHORUS_INK_ENTITY = class_1299.class_1300.<ChorusInkBottleEntity>method_5903(ChorusInkBottleEntity::new, class_1311.field_17715).method_17687(0.25F, 0.25F).method_5905("chorus_ink");

    @Override
    public void onInitialize() {
        agConfig = AncientGatewaysConfig.load();
        // The block, its item and its block entity type all use the id
        // ancientgateways:gatewayblock, the form the tests look it up by.
        class_2378.method_10230(class_2378.field_11146, id("gatewayblock"), GATEWAY_BLOCK);
        class_2378.method_10230(class_2378.field_11142, id("gatewayblock"), new GatewayBlockItem(GATEWAY_BLOCK, ITEM_SETTINGS));
        class_2378.method_10230(class_2378.field_11137, id("gatewayblock"), GATEWAY_BLOCK_ENTITY);
        class_2378.method_10230(class_2378.field_11142, id("chorus_pearl_item"), CHORUS_PEARL_ITEM);
        class_2378.method_10230(class_2378.field_11142, id("chorus_ink_item"), CHORUS_INK_ITEM);
        class_2378.method_10230(class_2378.field_11145, id("chorus_pearl"), CHORUS_PEARL_ENTITY);
        class_2378.method_10230(class_2378.field_11145, id("chorus_ink"), CHORUS_INK_ENTITY);
        // Each call creates a fresh rune block from RUNE_SETTINGS and passes the item constructor,
        // so the item is made only once its block exists; the tests expect the sixteen codes 0 to
        // F, one per colour.
        registerRune("black", new BlackRuneBlock(RUNE_SETTINGS), BlackRuneItem::new);
        registerRune("red", new RedRuneBlock(RUNE_SETTINGS), RedRuneItem::new);
        registerRune("green", new GreenRuneBlock(RUNE_SETTINGS), GreenRuneItem::new);
        registerRune("brown", new BrownRuneBlock(RUNE_SETTINGS), BrownRuneItem::new);
        registerRune("blue", new BlueRuneBlock(RUNE_SETTINGS), BlueRuneItem::new);
        registerRune("purple", new PurpleRuneBlock(RUNE_SETTINGS), PurpleRuneItem::new);
        registerRune("cyan", new CyanRuneBlock(RUNE_SETTINGS), CyanRuneItem::new);
        registerRune("light_grey", new LightGreyRuneBlock(RUNE_SETTINGS), LightGreyRuneItem::new);
        registerRune("grey", new GreyRuneBlock(RUNE_SETTINGS), GreyRuneItem::new);
        registerRune("pink", new PinkRuneBlock(RUNE_SETTINGS), PinkRuneItem::new);
        registerRune("lime", new LimeRuneBlock(RUNE_SETTINGS), LimeRuneItem::new);
        registerRune("yellow", new YellowRuneBlock(RUNE_SETTINGS), YellowRuneItem::new);
        registerRune("light_blue", new LightBlueRuneBlock(RUNE_SETTINGS), LightBlueRuneItem::new);
        registerRune("magenta", new MagentaRuneBlock(RUNE_SETTINGS), MagentaRuneItem::new);
        registerRune("orange", new OrangeRuneBlock(RUNE_SETTINGS), OrangeRuneItem::new);
        registerRune("white", new WhiteRuneBlock(RUNE_SETTINGS), WhiteRuneItem::new);
    }

    private static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }

    /**
     * Registers the block and the item the factory builds from it under the same id, for example
     * light_blue gives ancientgateways:light_blue_rune, so the item's id also leads back to its
     * block.
     */
    private static void registerRune(String colour, AbstractRuneBlock block, BiFunction<class_2248, class_1792.class_1793, AbstractRuneItem> item) {
        class_2378.method_10230(class_2378.field_11146, id(colour + "_rune"), block);
        class_2378.method_10230(class_2378.field_11142, id(colour + "_rune"), item.apply(block, ITEM_SETTINGS));
    }
}
