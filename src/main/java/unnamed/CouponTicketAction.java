/*
 * Zero-argument callback that binds a SellerCouponTicket to a one-argument confirm function.
 * Invoking it calls onConfirm with that ticket and returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.coupon.SellerCouponTicket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CouponTicketAction implements Function0 {
  public final Function1 onConfirm;

  public final SellerCouponTicket ticket;

  public CouponTicketAction(Function1 onConfirm, SellerCouponTicket ticket) {
    this.onConfirm = onConfirm;
    this.ticket = ticket;
  }

  @Override
  public final Object invoke() {
    onConfirm.invoke(ticket);
    return Unit.INSTANCE;
  }
}
