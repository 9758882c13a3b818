/*
 * Function1 callback whose type picks the action taken on the captured target, and each branch
 * returns Unit. Type 0 takes a coupon and navigates from the HomeFragment to the product list for
 * that coupon's scope and item id. Any other type takes a Long and forwards it to the
 * ChatController host's selectMainTab.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import com.ralverex.popchillapp.data.models.user.tier.TierCampaignHomeDealCoupon;
import com.ralverex.popchillapp.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickActionCallback implements Function1 {
    public final int type;
    public final Object target;

    public ClickActionCallback(Object o, int i) {
        type = i;
        target = o;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) obj2;
                TierCampaignHomeDealCoupon tierCampaignHomeDealCoupon = (TierCampaignHomeDealCoupon) obj;
                // getClass throws NullPointerException on a null coupon, before navigation starts.
                tierCampaignHomeDealCoupon.getClass();
                NavigationExt.navigateSafely(FragmentKt.findNavController(homeFragment),
                        ProductListDirections.create("coupon_applicable", null, 0, tierCampaignHomeDealCoupon.getScope(),
                        String.valueOf(tierCampaignHomeDealCoupon.getCouponItemId()), -1, 0L, null, null, 16765950));
                return Unit.INSTANCE;
            default:
                ChatController chatController = (ChatController) obj2;
                Long l = (Long) obj;
                // A null id becomes -1, so selectMainTab always receives a primitive long.
                chatController.host.selectMainTab(l != null ? l.longValue() : -1L);
                return Unit.INSTANCE;
        }
    }
}
