/*
 * Adapts a coupon ticket click into a screen event: each CouponTicket passed in is wrapped in
 * ScreenEvent.CouponClick and sent to the stored onEvent handler.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.coupon.CouponTicket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CouponTicketMapper implements Function1 {
    public final Function1 onEvent;

    public CouponTicketMapper(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        CouponTicket it = (CouponTicket) obj;
        this.onEvent.invoke(new ScreenEvent.CouponClick(it));
        return Unit.INSTANCE;
    }
}
