/*
 * Magenta rune block with code 'D', which must equal what MagentaRuneItem returns from getRuneID.
 */
package cylatra.ancientgateways.block.runes;

import net.minecraft.class_4970;

public class MagentaRuneBlock extends AbstractRuneBlock {

    public MagentaRuneBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public char getRuneID() {
        return 'D';
    }
}
