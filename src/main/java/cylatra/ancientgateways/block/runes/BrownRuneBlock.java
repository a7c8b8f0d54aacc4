/*
 * Brown rune block with code '3', which must equal what BrownRuneItem returns from getRuneID.
 */
package cylatra.ancientgateways.block.runes;

import net.minecraft.class_4970;

public class BrownRuneBlock extends AbstractRuneBlock {

    public BrownRuneBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public char getRuneID() {
        return '3';
    }
}
