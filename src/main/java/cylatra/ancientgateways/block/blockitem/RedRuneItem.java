/*
 * Item for the red rune, reporting code '1'; this char must match RedRuneBlock.getRuneID so item
 * and block agree.
 */
package cylatra.ancientgateways.block.blockitem;

import net.minecraft.class_1792;
import net.minecraft.class_2248;

public class RedRuneItem extends AbstractRuneItem {


    public RedRuneItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }


    @Override
    public char getRuneID() {
        return '1';
    }

}
