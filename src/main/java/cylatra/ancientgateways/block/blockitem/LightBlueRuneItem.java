package cylatra.ancientgateways.block.blockitem;

import net.minecraft.class_1792;
import net.minecraft.class_2248;

/**
 * Item for the light blue rune; its code matches LightBlueRuneBlock's.
 */
public class LightBlueRuneItem extends AbstractRuneItem {


    public LightBlueRuneItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }


    /**
     * This character takes this rune's slot in the six-character code a gateway dials
     */
    @Override
    public char getRuneID() {
        // Must equal LightBlueRuneBlock.getRuneID, or item and block disagree.
        return 'C';
    }

}
