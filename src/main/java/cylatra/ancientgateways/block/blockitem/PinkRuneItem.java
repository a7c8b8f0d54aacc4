/*
 * Item for the pink rune, reporting code '9'; this char must match PinkRuneBlock.getRuneID so item
 * and block agree.
 */
package cylatra.ancientgateways.block.blockitem;

import net.minecraft.class_1792;
import net.minecraft.class_2248;

public class PinkRuneItem extends AbstractRuneItem {


    public PinkRuneItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }


    @Override
    public char getRuneID() {
        return '9';
    }

}
