package unnamed;

import androidx.navigation.fragment.FragmentKt;

import com.ralverex.popchillapp.data.models.coupon.CouponTicket;
import com.ralverex.popchillapp.ui.user.views.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CouponApplicableTracker implements Function2 {

    public final ProfileFragment fragment;

    public CouponApplicableTracker(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CouponTicket it = (CouponTicket) p1;
        int sellerId = (Integer) p2;
        it.getClass();
        String scope = it.getScope();
        // Coupons without a scope are skipped and trigger no navigation.
        if (scope != null) {
            // The coupon item id is sent as a string, and the profile's user id narrows the list to
            // that seller.
            NavigationHelper.INSTANCE.navigate(FragmentKt.findNavController(fragment), ProductModelFactory.createLod("coupon_applicable", "", sellerId, scope, String.valueOf(it.getCouponItemId()), it.getMinAmount()));
        }
        return Unit.INSTANCE;
    }
}
