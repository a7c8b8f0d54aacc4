/*
 * Item for the lime rune, reporting code 'A'; this char must match LimeRuneBlock.getRuneID so item
 * and block agree.
 */
package cylatra.ancientgateways.block.blockitem;

import net.minecraft.class_1792;
import net.minecraft.class_2248;

public class LimeRuneItem extends AbstractRuneItem {
    public LimeRuneItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Override
    public char getRuneID() {
        return 'A';
    }
}
