/*
 * Places its block like any class_1747 does, and adds only a fixed two-line tooltip.
 */
package cylatra.ancientgateways.block.blockitem;

import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_2588;

public class GatewayBlockItem extends class_1747 {

    public GatewayBlockItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }


    /**
     * Appends the tooltip0 line, then the tooltip1 line, from translation keys; the result is the
     * same for every stack, world and context, and nothing else is added to the list.
     */
    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {

        tooltip.add(new class_2588("item.ancientgateways.gatewayblock.tooltip0"));
        tooltip.add(new class_2588("item.ancientgateways.gatewayblock.tooltip1"));

    }
}
