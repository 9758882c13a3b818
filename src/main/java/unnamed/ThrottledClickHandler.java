/*
 * Passes a clicked coupon ticket to onClick only if at least 1000 ms have passed since the time
 * held in the shared MutableLongState.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.coupon.CouponTicket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThrottledClickHandler implements Function1 {
    public final Function1 onClick;
    public final androidx.compose.runtime.MutableLongState throttler;

    public ThrottledClickHandler(Function1 onClick, androidx.compose.runtime.MutableLongState throttler) {
        this.onClick = onClick;
        this.throttler = throttler;
    }

    @Override
    public final Object invoke(Object value) {
        CouponTicket ticket = (CouponTicket)value;
        long now = System.currentTimeMillis();
        androidx.compose.runtime.MutableLongState throttler = this.throttler;
        // Ignores clicks that come within one second of the last accepted one.
        if (now - throttler.getLongValue() >= 1000L) {
            // The time is stored before onClick runs; e.g. with 5000 stored, a click at 5999 is
            // dropped and one at 6000 passes.
            throttler.setLongValue(now);
            this.onClick.invoke(ticket);
            Unit result = Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
