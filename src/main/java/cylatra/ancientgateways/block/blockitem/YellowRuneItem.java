/*
 * Item for the yellow rune, reporting code 'B'; this char must match YellowRuneBlock.getRuneID so
 * item and block agree.
 */
package cylatra.ancientgateways.block.blockitem;

import net.minecraft.class_1792;
import net.minecraft.class_2248;

public class YellowRuneItem extends AbstractRuneItem {
    public YellowRuneItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Override
    public char getRuneID() {
        return 'B';
    }
}
