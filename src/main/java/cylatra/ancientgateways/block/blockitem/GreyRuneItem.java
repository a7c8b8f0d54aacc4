/*
 * Item for the grey rune, reporting code '8'; this char must match GreyRuneBlock.getRuneID so item
 * and block agree.
 */
package cylatra.ancientgateways.block.blockitem;

import net.minecraft.class_1792;
import net.minecraft.class_2248;

public class GreyRuneItem extends AbstractRuneItem {


    public GreyRuneItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }


    @Override
    public char getRuneID() {
        return '8';
    }

}
