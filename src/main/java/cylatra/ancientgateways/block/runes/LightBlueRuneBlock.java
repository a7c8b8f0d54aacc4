package cylatra.ancientgateways.block.runes;

import net.minecraft.class_4970;

/**
 * Light blue rune, code 'C'; must match LightBlueRuneItem.
 */
public class LightBlueRuneBlock extends AbstractRuneBlock {

    public LightBlueRuneBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public char getRuneID() {
        return 'C';
    }
}
