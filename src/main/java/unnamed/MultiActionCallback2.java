package unnamed;

import com.ralverex.popchillapp.data.models.checkout.OrderDetail;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 shared by five callbacks. kind picks the branch and also the types that receiver
 * and argument are cast to. (Only kind 3, the order's seller coupon, is built; the others stand in
 * MultiActionCallback2.2.java.)
 */
public final class MultiActionCallback2 implements Function1 {
    public final Object receiver;
    public final int kind;

    public MultiActionCallback2(Object obj, int kind) {
        this.kind = kind;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                throw new IllegalStateException("kind " + this.kind + " stands in MultiActionCallback2.2.java");
            case 3:
                OrderDetail orderDetail = (OrderDetail) obj;
                // A null order detail is ignored. Otherwise it is logged and its seller coupon
                // value is shown with its currency.
                if (orderDetail != null) {
                    AppLogger.getLogger().log("sellerCoupon: " + orderDetail);
                    TextViews.setSignedAmount(((ActionScreenBase) ((OrderDetailsFragment) this.receiver).getBinding()).section7.subtitleText, orderDetail.getValue(), false, orderDetail.getCurrency());
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind + " stands in MultiActionCallback2.2.java");
        }
    }
}
