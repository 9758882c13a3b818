/*
 * Composable content lambda for one coupon page of MyCouponsPageFragment. It renders
 * CouponsPageScreen with the fragment's coupon view model, the page index and a set of action
 * callbacks, each bound to the fragment.
 */
package unnamed;

import com.ralverex.popchillapp.ui.coupon.views.MyCouponsPageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CouponsPageComposable implements Function2 {
    public final MyCouponsPageFragment fragment;
    public final int pageIndex;

    public CouponsPageComposable(MyCouponsPageFragment myCouponsPageFragment, int i) {
        this.fragment = myCouponsPageFragment;
        this.pageIndex = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The second argument is true unless the two low bits of the changed mask equal 2. The
        // composer uses it, together with the low bit, to decide between rendering and skipping to
        // the group end.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            CouponViewModel couponViewModel = (CouponViewModel) this.fragment.viewModel.getValue();
            CouponsPageScreen.render(couponViewModel, this.pageIndex, new CouponsPageActions(new CouponsPageCallback(this.fragment, 0), new CouponsPageEvent(this.fragment, 0), new FragmentCallbackSwitch(this.fragment, 1), new CouponsPageHandler(this.fragment, 0), new FragmentEventSwitch(this.fragment, 1)), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
