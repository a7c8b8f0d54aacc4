/*
 * Item for the blue rune, reporting code '4'; this char must match BlueRuneBlock.getRuneID so item
 * and block agree.
 */
package cylatra.ancientgateways.block.blockitem;

import net.minecraft.class_1792;
import net.minecraft.class_2248;

public class BlueRuneItem extends AbstractRuneItem {


    public BlueRuneItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }


    @Override
    public char getRuneID() {
        return '4';
    }

}
