/*
 * Yellow rune block with code 'B', which must equal what YellowRuneItem returns from getRuneID.
 */
package cylatra.ancientgateways.block.runes;

import net.minecraft.class_4970;

public class YellowRuneBlock extends AbstractRuneBlock {
    public YellowRuneBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public char getRuneID() {
        return 'B';
    }
}
