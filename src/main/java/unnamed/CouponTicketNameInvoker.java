/*
 * Zero-argument callback whose constructor picks its action. Built from a CouponTicket, it passes
 * the ticket's user name to the callback; built from a GetProductsResponse, it passes the product
 * number. Both branches return Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.coupon.CouponTicket;
import com.ralverex.popchillapp.data.models.product.GetProductsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CouponTicketNameInvoker implements Function0 {
   public final int kind;
   public final Object fn;
   public final Function1 receiver;

   public CouponTicketNameInvoker(CouponTicket ticket, Function1 callback) {
      this.kind = 0;
      this.fn = ticket;
      this.receiver = callback;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         String userName = ((CouponTicket)this.fn).getUserName();
         // A null user name skips the callback entirely, while the product branch below has no
         // such check.
         if (userName != null) {
            this.receiver.invoke(userName);
         }

         return Unit.INSTANCE;
      default:
         Function1 callback = this.receiver;
         callback.invoke(((GetProductsResponse)this.fn).getProductNo());
         return Unit.INSTANCE;
      }
   }

   public CouponTicketNameInvoker(Function1 callback, GetProductsResponse product) {
      this.kind = 1;
      this.receiver = callback;
      this.fn = product;
   }
}
