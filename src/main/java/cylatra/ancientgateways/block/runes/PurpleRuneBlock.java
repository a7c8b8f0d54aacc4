/*
 * Purple rune block with code '5', which must equal what PurpleRuneItem returns from getRuneID.
 */
package cylatra.ancientgateways.block.runes;

import net.minecraft.class_4970;

public class PurpleRuneBlock extends AbstractRuneBlock {

    public PurpleRuneBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public char getRuneID() {
        return '5';
    }
}
