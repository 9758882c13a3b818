/*
 * Function1 shared by two callbacks, chosen by kind. Kind 0 is an error callback: it ignores the
 * throwable and writes the captured cache entry into the holder. Any other kind records the chosen
 * seller coupon's id and launches SellerCouponsCoroutine for that id in the view model's scope.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.coupon.SellerCouponTicket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchingCallback2 implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchingCallback2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
            {
                ErrorHandlerHolder errorHandlerHolder = (ErrorHandlerHolder) target;
                ResultCache.Entry entry = (ResultCache.Entry) argument;
                Throwable it = (Throwable) p0;
                errorHandlerHolder.holder.k(entry);
                return Unit.INSTANCE;
            }

            default:
            {
                CouponViewModel couponViewModel = (CouponViewModel) target;
                LongValueProperty isSelectedSellerCoupon = (LongValueProperty) argument;
                SellerCouponTicket coupon = (SellerCouponTicket) p0;
                // The selection is updated synchronously here; the coroutine starts only after
                // this, on the view model scope.
                isSelectedSellerCoupon.setLongValue(coupon.getId());
                CoroutineBuildersKt.startAsyncWithDefaults(FormatUtils.getViewModelScope(couponViewModel), null, null, new SellerCouponsCoroutine(couponViewModel, coupon.getId(), null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
