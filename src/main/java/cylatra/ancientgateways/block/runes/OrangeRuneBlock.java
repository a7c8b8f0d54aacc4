/*
 * Orange rune block with code 'E', which must equal what OrangeRuneItem returns from getRuneID.
 */
package cylatra.ancientgateways.block.runes;

import net.minecraft.class_4970;

public class OrangeRuneBlock extends AbstractRuneBlock {
    public OrangeRuneBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public char getRuneID() {
        return 'E';
    }
}
