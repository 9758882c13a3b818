/*
 * Function1 that takes a Campaign, passes it with the captured position to dispatchCampaignClick,
 * and returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CampaignCallbackInvoker implements Function1 {
    public final HomeSectionAdapter.Callbacks callback;
    public final Integer position;

    @Override
    public final Object invoke(Object object) {
        Campaign campaign = (Campaign)object;
        // getClass() throws a NullPointerException for a null campaign before anything is
        // dispatched.
        campaign.getClass();
        this.callback.dispatchCampaignClick(campaign, this.position);
        return Unit.INSTANCE;
    }

    public CampaignCallbackInvoker(HomeSectionAdapter.Callbacks callbacks, Integer position) {
        this.callback = callbacks;
        this.position = position;
    }
}
