package cylatra.ancientgateways.block.blockitem;

import net.minecraft.class_1792;
import net.minecraft.class_2248;

/**
 * Item for the light grey rune, using code '7'.
 */
public class LightGreyRuneItem extends AbstractRuneItem {


    public LightGreyRuneItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }


    @Override
    public char getRuneID() {
        // No light grey rune block here shares this code.
        return '7';
    }

}
