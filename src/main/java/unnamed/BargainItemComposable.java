/*
 * Wraps a deferred call to BargainItemViews.MessagePriceRow as a function of a Composer and an
 * int. The bargain item and the two text colours are captured at construction, so the row can be
 * drawn again later with the same values.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.bargain.BargainItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BargainItemComposable implements Function2<Composer, Integer, Unit> {
    public final BargainItem $item;
    public final long $otherTextColor;
    public final long $productTextColor;
    public final int $$changed;

    public BargainItemComposable(BargainItem item, long productTextColor, long otherTextColor, int changed) {
        this.$item = item;
        this.$productTextColor = productTextColor;
        this.$otherTextColor = otherTextColor;
        this.$$changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Bit 1 is OR-ed into the captured changed flags, and updateChangedFlags adjusts the
        // result before it reaches MessagePriceRow.
        BargainItemViews.MessagePriceRow(this.$item, this.$productTextColor, this.$otherTextColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
