package cylatra.ancientgateways.block.blockitem;

import net.minecraft.class_1792;
import net.minecraft.class_2248;

/**
 * Item for the light grey rune; its code matches LightGreyRuneBlock's.
 */
public class LightGreyRuneItem extends AbstractRuneItem {


    public LightGreyRuneItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }


    @Override
    public char getRuneID() {
        // Must equal LightGreyRuneBlock.getRuneID, or item and block disagree.
        return '7';
    }

}
