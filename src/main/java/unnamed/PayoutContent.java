/*
 * Compose content lambda that renders PayoutItem for the stored payout and click handler. It
 * ignores the incoming int and derives the changed value from the stored flags.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.payment.Payout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PayoutContent implements Function2 {
    public final Function0 onClick;
    public final int changedFlags;
    public final Payout payout;

    public PayoutContent(Payout payout, Function0 function0, int i) {
        this.payout = payout;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        rx3 composer = (rx3) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before nr.a, so flags 4 give nr.a(5).
        int changed = nr.a(this.changedFlags | 1);
        PayoutComposables.PayoutItem(this.payout, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
