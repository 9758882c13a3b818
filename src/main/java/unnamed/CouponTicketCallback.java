/*
 * Zero-argument function that holds a coupon ticket and a one-argument callback; each invoke
 * passes that same ticket to the callback and returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.coupon.CouponTicket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CouponTicketCallback implements Function0 {
    public final CouponTicket ticket;
    public final Function1 callback;

    public CouponTicketCallback(CouponTicket ticket, Function1 callback) {
        this.callback = callback;
        this.ticket = ticket;
    }

    @Override
    public final Object invoke() {
        callback.invoke(ticket);
        return Unit.INSTANCE;
    }
}
