/*
 * Item for the white rune, reporting code 'F'; this char must match WhiteRuneBlock.getRuneID so
 * item and block agree.
 */
package cylatra.ancientgateways.block.blockitem;

import net.minecraft.class_1792;
import net.minecraft.class_2248;

public class WhiteRuneItem extends AbstractRuneItem {


    public WhiteRuneItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }


    @Override
    public char getRuneID() {
        return 'F';
    }

}
