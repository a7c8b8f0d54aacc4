/*
 * Item for the brown rune, reporting code '3'; this char must match BrownRuneBlock.getRuneID so
 * item and block agree.
 */
package cylatra.ancientgateways.block.blockitem;

import net.minecraft.class_1792;
import net.minecraft.class_2248;

public class BrownRuneItem extends AbstractRuneItem {


    public BrownRuneItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }


    @Override
    public char getRuneID() {
        return '3';
    }

}
