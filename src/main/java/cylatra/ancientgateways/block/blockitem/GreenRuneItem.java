/*
 * Item for the green rune, reporting code '2'; this char must match GreenRuneBlock.getRuneID so
 * item and block agree.
 */
package cylatra.ancientgateways.block.blockitem;

import net.minecraft.class_1792;
import net.minecraft.class_2248;

public class GreenRuneItem extends AbstractRuneItem {
    public GreenRuneItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Override
    public char getRuneID() {
        return '2';
    }
}
