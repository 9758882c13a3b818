/*
 * Two-mode Function2: mode 0 draws the coupon list loading indicator, and the default mode turns a
 * LongPair into a two-element list by converting each half with the unit saver and the item key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposeLambda implements Function2 {
    public final int mode;

    public SwitchableComposeLambda() {
        // The no-argument constructor selects the list-building mode, while the int constructor
        // always selects mode 0 and ignores its argument.
        this.mode = 1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                rx3 composer = (rx3) obj;
                ((Integer) obj2).intValue();
                CouponListContent2.loadingIndicator(BitFlagsKt.changedFlags(1), composer);
                return Unit.INSTANCE;
            default:
                Object[] values = new Object[2];
                ItemKey itemKey = (ItemKey) obj;
                LongPair longPair = (LongPair) obj2;
                values[0] = HandlerRegistry.convert(new urk(longPair.first), HandlerRegistry.unitSaver, itemKey);
                values[1] = HandlerRegistry.convert(new urk(longPair.second), HandlerRegistry.unitSaver, itemKey);
                return ListFactory.listOf(values);
        }
    }

    public SwitchableComposeLambda(int i) {
        this.mode = 0;
    }
}
