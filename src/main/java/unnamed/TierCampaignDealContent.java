/*
 * A Compose restart lambda that replays TierCampaignComponentsKt.HomeDealContent with the captured
 * store info, coupon, coupon id set and three callbacks on the composer it receives.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.user.tier.TierCampaignHomeDealCoupon;
import com.ralverex.popchillapp.data.models.user.tier.TierCampaignHomeDealStoreInfo;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TierCampaignDealContent implements Function2 {

    public final TierCampaignHomeDealStoreInfo storeInfo;
    public final TierCampaignHomeDealCoupon coupon;
    public final Set couponIds;
    public final Function1 onStoreClick;
    public final Function1 onCouponClick;
    public final Function1 onDismiss;


    /**
     * The changed parameter is not stored, so it does not reach the replayed call.
     */
    public TierCampaignDealContent(TierCampaignHomeDealStoreInfo storeInfo, TierCampaignHomeDealCoupon coupon, Set couponIds, Function1 onStoreClick, Function1 onCouponClick, Function1 onDismiss, int changed) {
        this.storeInfo = storeInfo;
        this.coupon = coupon;
        this.couponIds = couponIds;
        this.onStoreClick = onStoreClick;
        this.onCouponClick = onCouponClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p0, Object changed) {
        ComposeContext composer = (ComposeContext) p0;
        // The flags are computed from the constant 1, not from the changed argument of invoke or
        // of the constructor.
        int flags = BitFlagsKt.updateChangedFlags(1);
        TierCampaignComponentsKt.HomeDealContent(this.storeInfo, this.coupon, this.couponIds, this.onStoreClick, this.onCouponClick, this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
