package cylatra.ancientgateways.block.runes;

import net.minecraft.class_4970;

/**
 * Light grey rune, code '7'; must match LightGreyRuneItem.
 */
public class LightGreyRuneBlock extends AbstractRuneBlock {

    public LightGreyRuneBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public char getRuneID() {
        // Frame runes spell the gateway's address with this character
        return '7';
    }
}
