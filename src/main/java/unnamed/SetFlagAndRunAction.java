/*
 * Action that sets the captured state to true and then asks the coupon view model to reload the
 * captured code.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAndRunAction implements Function0 {
    public final CouponViewModel viewModel;
    public final String code;
    public final androidx.compose.runtime.MutableState state;

    public SetFlagAndRunAction(CouponViewModel viewModel, String code, androidx.compose.runtime.MutableState state) {
        this.viewModel = viewModel;
        this.code = code;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The flag is set before the reload is requested, not after.
        this.state.setValue(Boolean.TRUE);
        this.viewModel.reloadCoupon(this.code);
        return Unit.INSTANCE;
    }
}
