/*
 * Lime rune block with code 'A', which must equal what LimeRuneItem returns from getRuneID.
 */
package cylatra.ancientgateways.block.runes;

import net.minecraft.class_4970;

public class LimeRuneBlock extends AbstractRuneBlock {

    public LimeRuneBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public char getRuneID() {
        return 'A';
    }
}
