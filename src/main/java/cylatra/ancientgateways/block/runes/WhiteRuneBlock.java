/*
 * White rune block with code 'F', which must equal what WhiteRuneItem returns from getRuneID.
 */
package cylatra.ancientgateways.block.runes;

import net.minecraft.class_4970;

public class WhiteRuneBlock extends AbstractRuneBlock {

    public WhiteRuneBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public char getRuneID() {
        return 'F';
    }
}
