/*
 * Item for the cyan rune, reporting code '6'; this char must match CyanRuneBlock.getRuneID so item
 * and block agree.
 */
package cylatra.ancientgateways.block.blockitem;

import net.minecraft.class_1792;
import net.minecraft.class_2248;

public class CyanRuneItem extends AbstractRuneItem {


    public CyanRuneItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }


    @Override
    public char getRuneID() {
        return '6';
    }
}
