/*
 * No-argument click action that passes its captured coupon ticket to the selection callback and
 * returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.coupon.SellerCouponTicket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SellerCouponClickAction implements Function0 {
    public final Function1 onTicketSelected;
    public final SellerCouponTicket ticket;

    public SellerCouponClickAction(Function1 onTicketSelected, SellerCouponTicket ticket) {
        this.onTicketSelected = onTicketSelected;
        this.ticket = ticket;
    }

    @Override
    public final Object invoke() {
        this.onTicketSelected.invoke(this.ticket);
        return Unit.INSTANCE;
    }
}
