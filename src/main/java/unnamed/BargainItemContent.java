/*
 * Recomposition callback that redraws a bargain item's content from the item and modifier captured
 * at construction, ignoring the integer the composer passes in.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.bargain.BargainItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BargainItemContent implements Function2 {
    public final BargainItem $item;
    public final Modifier $modifier;
    public final int $$changed;
    
    public BargainItemContent(final BargainItem $item, final Modifier $modifier, final int $$changed) {
        this.$item = $item;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer consumer = (Composer) o;
        ((Integer) o1).intValue();
        // Bit 0x1 is forced on in the captured change flags before updateChangedFlags converts
        // them, so captured flags of 0x4 enter as 0x5.
        final int updateChangedFlags = BitFlagsKt.updateChangedFlags(this.$$changed | 0x1);
        BargainMessageComposables.BargainContent(this.$item, this.$modifier, consumer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
