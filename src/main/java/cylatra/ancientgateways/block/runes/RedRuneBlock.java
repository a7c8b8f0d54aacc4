/*
 * Red rune block with code '1', which must equal RedRuneItem's getRuneID.
 */
package cylatra.ancientgateways.block.runes;

import net.minecraft.class_4970;

public class RedRuneBlock extends AbstractRuneBlock {

    public RedRuneBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public char getRuneID() {
        return '1';
    }
}
