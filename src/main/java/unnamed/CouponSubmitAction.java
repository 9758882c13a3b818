/*
 * A restart lambda for CouponSubmit. It captures every argument of one call, and when invoked with
 * a Composer it calls CouponSubmit again with the same values so that the coupon screen can be
 * recomposed. The changed int that arrives as the second argument is ignored, and fixed flags are
 * computed instead.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.coupon.SellerCouponBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CouponSubmitAction implements Function2 {
    public final CouponScreenState state;
    public final boolean isEditMode;
    public final boolean isSubmitting;
    public final SellerCouponBody couponBody;
    public final long timestamp;
    public final String title;
    public final CouponEventHandler eventHandler;
    public final CouponDialogState dialogState;
    public final CouponLayoutOptions layoutOptions;

    /**
     * The trailing changed parameter is not stored; invoke derives its own flags.
     */
    public CouponSubmitAction(CouponScreenState state, boolean isEditMode, boolean isSubmitting, SellerCouponBody couponBody, long timestamp, String title, CouponEventHandler eventHandler, CouponDialogState dialogState, CouponLayoutOptions layoutOptions, int changed) {
        this.state = state;
        this.isEditMode = isEditMode;
        this.isSubmitting = isSubmitting;
        this.couponBody = couponBody;
        this.timestamp = timestamp;
        this.title = title;
        this.eventHandler = eventHandler;
        this.dialogState = dialogState;
        this.layoutOptions = layoutOptions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from a fixed constant passed through updateChangedFlags, not from the
        // caller's changed value read on the line above.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
        CouponSubmitKt.CouponSubmit(this.state, this.isEditMode, this.isSubmitting, this.couponBody, this.timestamp, this.title, this.eventHandler, this.dialogState, this.layoutOptions, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
