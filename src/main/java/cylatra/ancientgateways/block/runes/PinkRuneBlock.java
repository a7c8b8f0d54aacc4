/*
 * Pink rune block with code '9', which must equal what PinkRuneItem returns from getRuneID.
 */
package cylatra.ancientgateways.block.runes;

import net.minecraft.class_4970;

public class PinkRuneBlock extends AbstractRuneBlock {

    public PinkRuneBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public char getRuneID() {
        return '9';
    }
}
