/*
 * Recomposition callback that serves two composables, chosen by kind: kind 0 redraws a coupon
 * ticket card, and any other kind redraws a promotion grid. The three Object-typed fields are
 * reinterpreted for each kind, so the constructor's arguments must match it: a CouponUiItem and
 * two Function0 handlers for 0, or a String, a List and a Function1 for the grid.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredActionContent implements Function2 {
    public final int kind;
    public final Object $item;
    public final Object $onUseCoupon;
    /**
     * invoke casts this to Function0 or Function1 depending on kind, so the object passed in must
     * satisfy both the declared type and that cast.
     */
    public final Outcome $onRemoveCoupon;
    public final Modifier $modifier;

    /**
     * The int n is not kept; only kind selects the behaviour.
     */
    public DeferredActionContent(final Object $item, final Object $onUseCoupon, final Outcome $onRemoveCoupon, final Modifier $modifier, final int n, final int kind) {
        this.kind = kind;
        this.$item = $item;
        this.$onUseCoupon = $onUseCoupon;
        this.$onRemoveCoupon = $onRemoveCoupon;
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        switch (this.kind) {
            case 0: {
                final CouponUiItem $item2 = (CouponUiItem)this.$item;
                final Function0 function2 = (Function0)this.$onUseCoupon;
                final Function0 function3 = (Function0)this.$onRemoveCoupon;
                final Composer consumer = (Composer)o;
                ((Integer)o1).getClass();
                // Both branches ignore the composer's integer and rebuild the flags from 1.
                final int updateChangedFlags = BitFlagsKt.updateChangedFlags(1);
                CouponTicketCardKt.CouponTicketCard($item2, function2, function3, this.$modifier, consumer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                final String $item = (String)this.$item;
                final List list = (List)this.$onUseCoupon;
                final Function1 function1 = (Function1)this.$onRemoveCoupon;
                final Composer consumer = (Composer)o;
                ((Integer)o1).getClass();
                final int updateChangedFlags = BitFlagsKt.updateChangedFlags(1);
                PromotionGridKt.PromotionGrid($item, list, function1, this.$modifier, consumer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
