/*
 * Adapts a two-argument function call to the onCampaignClick callback, casting the arguments to a
 * Campaign and an Integer position and returning Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CampaignClickFunction implements Function2 {
    public final ProductNavigationCallbacks callbacks;

    public CampaignClickFunction(ProductNavigationCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object campaignArg, Object positionArg) {
        Campaign campaign = (Campaign) campaignArg;
        Integer position = (Integer) positionArg;
        callbacks.onCampaignClick.invoke(campaign, position);
        return Unit.INSTANCE;
    }
}
