/*
 * Function2 callback that draws one coupon header. It calls CouponHeader with the ticket, active
 * flag and modifier captured at construction, and with the composer it is invoked with.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.coupon.CouponTicket;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CouponTicketContent4 implements Function2 {
    public final boolean isActive;
    public final CouponTicket ticket;
    public final Modifier2 modifier;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked by the unboxing cast on the line above; the
        // flags passed on are always updateChangedFlags(1).
        CouponTicketComposables2.CouponHeader(this.ticket, this.isActive, this.modifier, composer, BitFlagsKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    public CouponTicketContent4(CouponTicket couponTicket, boolean z, Modifier2 modifier2, int i) {
        this.ticket = couponTicket;
        this.isActive = z;
        this.modifier = modifier2;
    }
}
