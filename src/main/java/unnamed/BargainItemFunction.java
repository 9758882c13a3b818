/*
 * Re-runs the composable BargainMessageComposables.OfferStatus with a fixed bargain item, number
 * and changed mask whenever it is called as a (Composer, Integer) function, and returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.bargain.BargainItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BargainItemFunction implements Function2 {
    public final BargainItem bargainItem;
    public final Integer num;
    public final int changed;

    public BargainItemFunction(BargainItem bargainItem, Integer num, int changed) {
        this.bargainItem = bargainItem;
        this.num = num;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object value) {
        ((Integer) value).intValue();
        // The Composer arrives as the first argument; the stored mask has bit 1 ORed in before it
        // goes through Compose's updateChangedFlags.
        BargainMessageComposables.OfferStatus(this.bargainItem, this.num, (Composer) obj, BitFlagsKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
