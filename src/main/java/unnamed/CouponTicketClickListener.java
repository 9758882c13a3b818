/*
 * Forwards a click on a coupon view to the onCouponClick callback, passing the coupon ticket
 * captured when the listener was built, so each listener instance serves one ticket.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.data.models.coupon.CouponTicket;

public final class CouponTicketClickListener implements View.OnClickListener {
    public final CouponTicket couponTicket;
    public final CouponsLayout.CouponCallbacks listener;

    public CouponTicketClickListener(CouponsLayout.CouponCallbacks couponCallbacks, CouponTicket couponTicket) {
        this.listener = couponCallbacks;
        this.couponTicket = couponTicket;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onCouponClick.invoke(this.couponTicket);
    }
}
