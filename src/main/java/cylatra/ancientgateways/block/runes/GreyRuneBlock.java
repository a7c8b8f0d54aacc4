/*
 * Grey rune block with code '8', which must equal what GreyRuneItem returns from getRuneID.
 */
package cylatra.ancientgateways.block.runes;

import net.minecraft.class_4970;

public class GreyRuneBlock extends AbstractRuneBlock {

    public GreyRuneBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public char getRuneID() {
        return '8';
    }
}
