/*
 * Item for the orange rune, reporting code 'E'; this char must match OrangeRuneBlock.getRuneID so
 * item and block agree.
 */
package cylatra.ancientgateways.block.blockitem;

import net.minecraft.class_1792;
import net.minecraft.class_2248;

public class OrangeRuneItem extends AbstractRuneItem {
    public OrangeRuneItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Override
    public char getRuneID() {
        return 'E';
    }


}
