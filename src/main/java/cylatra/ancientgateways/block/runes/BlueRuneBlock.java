/*
 * Blue rune block with code '4', which must equal BlueRuneItem's getRuneID.
 */
package cylatra.ancientgateways.block.runes;

import net.minecraft.class_4970;

public class BlueRuneBlock extends AbstractRuneBlock {
    public BlueRuneBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public char getRuneID() {
        return '4';
    }
}
