/*
 * Wraps a home-section click callback as a one-argument Kotlin function that casts its argument to
 * a Campaign and hands it, with the captured position, to the listener.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CampaignConsumer implements Function1 {
    public final HomeSectionAdapter.Callbacks listener;
    public final Integer position;

    public CampaignConsumer(HomeSectionAdapter.Callbacks callbacks, Integer position) {
        this.listener = callbacks;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        Campaign campaign = (Campaign) obj;
        // A null campaign throws NullPointerException here, before the listener is called.
        campaign.getClass();
        this.listener.dispatchCampaignClick(campaign, this.position);
        return Unit.INSTANCE;
    }
}
