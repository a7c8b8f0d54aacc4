/*
 * Black rune block with code '0', which must equal what BlackRuneItem returns from getRuneID.
 */
package cylatra.ancientgateways.block.runes;

import net.minecraft.class_4970;

public class BlackRuneBlock extends AbstractRuneBlock {


    public BlackRuneBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public char getRuneID() {
        return '0';
    }
}
