/*
 * Click listener bound to one coupon ticket and its list position; a click forwards both to the
 * callbacks' onTicketAction function.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.data.models.coupon.CouponTicket;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CouponClickListener implements View.OnClickListener {
    public final CouponViewHolder.CouponCallbacks listener;
    public final CouponTicket coupon;
    public final int position;

    public CouponClickListener(CouponViewHolder.CouponCallbacks listener, CouponTicket coupon, int position) {
        this.listener = listener;
        this.coupon = coupon;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        CouponViewHolder.CouponCallbacks listener = this.listener;
        // getClass() acts as a null check, throwing NullPointerException for a null listener
        // before its function field is read.
        listener.getClass();
        Function2<CouponTicket, Integer, Unit> onTicketAction = listener.onTicketAction;
        CouponTicket couponTicket = this.coupon;
        // position is autoboxed because the Kotlin Function2 takes objects.
        Integer index = this.position;
        onTicketAction.invoke(couponTicket, index);
    }
}
