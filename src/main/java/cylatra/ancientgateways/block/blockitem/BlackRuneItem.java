/*
 * Item for the black rune, reporting code '0'; this char must match BlackRuneBlock.getRuneID so
 * item and block agree.
 */
package cylatra.ancientgateways.block.blockitem;

import net.minecraft.class_1792;
import net.minecraft.class_2248;

public class BlackRuneItem extends AbstractRuneItem {


    public BlackRuneItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }


    @Override
    public char getRuneID() {
        return '0';
    }

}
