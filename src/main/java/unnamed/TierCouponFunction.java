/*
 * Wraps a two-argument callback so that a one-argument call with a coupon forwards the coupon
 * together with a fixed index, returning Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.user.tier.TierCampaignHomeDealCoupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TierCouponFunction implements Function1 {

    public final Function2 callback;
    public final int index;

    /**
     * The constructor takes the index first and the callback second, the reverse of the field
     * order.
     */
    public TierCouponFunction(int index, Function2 callback) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        TierCampaignHomeDealCoupon tierCampaignHomeDealCoupon = (TierCampaignHomeDealCoupon) obj;
        this.callback.invoke(tierCampaignHomeDealCoupon, Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
