/*
 * A Function2 that calls one of two composables with arguments captured at construction, chosen by
 * $casoo. Case 0 calls CouponTicket with a CouponState, a Function0 and a Modifier2. Any other
 * value calls ProductMediaPager with a product list, a VideoObject, the Modifier2 companion and a
 * Function1. The composer arrives as the first invoke argument; the second argument is an Integer
 * that is only null-checked.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.VideoObject;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Adapter class for a lambda expression of two parameters
public final class InvokeAdapter implements Function2 {
    public final int $casoo;
    public final Object $thirdArg;
    public final Object $secondArg;
    public final Object $firstArg;

    /**
     * The leading int argument is not stored.
     */
    public InvokeAdapter(final int n, final int $casoo, final Object $firstArg, final Object $secondArg, final Object $thirdArg) {
        this.$casoo = $casoo;
        this.$firstArg = $firstArg;
        this.$secondArg = $secondArg;
        this.$thirdArg = $thirdArg;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.$casoo) {
            default: {
                // The casts throw ClassCastException if the captured arguments do not match the
                // branch that $casoo selects.
                final List products = (List) this.$firstArg;
                final VideoObject videoObject = (VideoObject) this.$secondArg;
                final Function1 function1 = (Function1) this.$thirdArg;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // Both branches pass updateChangedFlags(1) in place of the incoming Integer.
                final int flags = BitFlagsKt.updateChangedFlags(1);
                ProductScreenComponents.ProductMediaPager(products, videoObject, Modifier2.ModifierCompanion.INSTANCE, function1, composer, flags);
                return Unit.INSTANCE;
            }
            case 0: {
                final CouponState state = (CouponState) this.$firstArg;
                final Function0 function0 = (Function0) this.$secondArg;
                final Modifier2 modifier2 = (Modifier2) this.$thirdArg;
                final Composer composer2 = (Composer) o;
                ((Integer) o2).getClass();
                CouponTicketKt.CouponTicket(state, function0, modifier2, composer2, BitFlagsKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
