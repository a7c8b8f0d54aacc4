/*
 * Cyan rune block with code '6', which must equal what CyanRuneItem returns from getRuneID.
 */
package cylatra.ancientgateways.block.runes;

import net.minecraft.class_4970;

public class CyanRuneBlock extends AbstractRuneBlock {

    public CyanRuneBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public char getRuneID() {
        return '6';
    }
}
