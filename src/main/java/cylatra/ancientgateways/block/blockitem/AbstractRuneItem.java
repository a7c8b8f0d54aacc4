package cylatra.ancientgateways.block.blockitem;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;

/**
 * Base for rune block items; subclasses override getRuneID to give their own single-character rune
 * code.
 */
public abstract class AbstractRuneItem extends class_1747 {


    public AbstractRuneItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }


    /**
     * Gives the char associated with this rune
     * @return the rune's character, or '|' if it has none
     */
    public char getRuneID() {
        // '|' is the fallback code, distinct from every code the subclasses return.
        return '|';
    }

}
