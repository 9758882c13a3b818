/*
 * Two-argument callback that passes a clicked Campaign on to dispatchCampaignClick of
 * HomeSectionAdapter.Callbacks. The position it reports is the one captured at construction, and
 * the second argument must be a non-null Integer because it is unboxed.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CampaignClickHandler implements Function2 {
    public final HomeSectionAdapter.Callbacks listener;
    public final Integer position;

    public CampaignClickHandler(HomeSectionAdapter.Callbacks listener, Integer position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Campaign campaign = (Campaign) obj;
        ((Integer) obj2).intValue();
        // The captured position, which may be null, goes out unchanged; the number given to invoke
        // is not what is reported.
        this.listener.dispatchCampaignClick(campaign, this.position);
        return Unit.INSTANCE;
    }
}
