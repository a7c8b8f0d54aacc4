/*
 * Item for the purple rune, reporting code '5'; this char must match PurpleRuneBlock.getRuneID so
 * item and block agree.
 */
package cylatra.ancientgateways.block.blockitem;

import net.minecraft.class_1792;
import net.minecraft.class_2248;

public class PurpleRuneItem extends AbstractRuneItem {


    public PurpleRuneItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }


    @Override
    public char getRuneID() {
        return '5';
    }

}
