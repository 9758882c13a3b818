/*
 * Zero-argument function that moves the navigation of MyCouponsFragment up one level with
 * navigateUp and returns Unit. The NavController is looked up at invoke time, so the fragment must
 * then be attached to a navigation host.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.ralverex.popchillapp.ui.coupon.views.MyCouponsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentRefreshFunction implements Function0 {
    public final MyCouponsFragment fragment;

    public FragmentRefreshFunction(MyCouponsFragment myCouponsFragment) {
        this.fragment = myCouponsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NavController navController = NavHostFragment.findNavController(this.fragment);
        navController.navigateUp();
        return Unit.INSTANCE;
    }
}
