/*
 * Zero-argument callback with two modes, chosen by the constructor. Built with a CouponTicket, it
 * passes that ticket to the stored Function1 (kind 0). Built with an lf4 scope, it launches a
 * ContextMenuCoroutine that wraps the Function1 on that scope (kind 1).
 */
package unnamed;

import com.ralverex.popchillapp.data.models.coupon.CouponTicket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CouponTicketCallback2 implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object target;

    public CouponTicketCallback2(lf4 scope, Function1 function1) {
        this.kind = 1;
        this.target = scope;
        this.callback = function1;
    }

    public CouponTicketCallback2(CouponTicket couponTicket, Function1 function1) {
        this.kind = 0;
        this.callback = function1;
        this.target = couponTicket;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.callback;
        Object obj = this.target;
        switch (this.kind) {
            case 1:
                // Here the Function1 is not called directly. The coroutine receives it and decides
                // when to call it.
                cp1.c((lf4) obj, null, pf4.UNDISPATCHED, new ContextMenuCoroutine(function1, null), 1);
                return Unit.INSTANCE;
            default:
                // The default branch serves kind 0, so the target is always the ticket from the
                // second constructor.
                function1.invoke((CouponTicket) obj);
                return Unit.INSTANCE;
        }
    }
}
