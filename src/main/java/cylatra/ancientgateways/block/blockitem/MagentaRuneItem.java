/*
 * Item for the magenta rune, reporting code 'D'; this char must match MagentaRuneBlock.getRuneID
 * so the item and block agree.
 */
package cylatra.ancientgateways.block.blockitem;

import net.minecraft.class_1792;
import net.minecraft.class_2248;

public class MagentaRuneItem extends AbstractRuneItem {


    public MagentaRuneItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }


    @Override
    public char getRuneID() {
        return 'D';
    }

}
