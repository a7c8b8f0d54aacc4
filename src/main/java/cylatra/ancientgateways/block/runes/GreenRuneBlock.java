/*
 * Green rune block with code '2', which must equal what GreenRuneItem returns from getRuneID.
 */
package cylatra.ancientgateways.block.runes;

import net.minecraft.class_4970;

public class GreenRuneBlock extends AbstractRuneBlock {


    public GreenRuneBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public char getRuneID() {
        return '2';
    }
}
