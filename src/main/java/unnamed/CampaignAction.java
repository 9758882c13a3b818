/*
 * Adapts a two-argument callback into a one-argument one by supplying the stored index, boxed as
 * Integer, as the second argument.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Passes the campaign together with a fixed index to the wrapped action.
 */
public final class CampaignAction implements Function1<Campaign, Unit> {

    public final Function2 action;

    public final int index;

    public CampaignAction(int index, Function2 action) {
        this.action = action;
        this.index = index;
    }

    @Override
    public final Unit invoke(Campaign campaign) {
        // A null campaign throws NullPointerException here, before the action runs.
        campaign.getClass();
        this.action.invoke(campaign, Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }

}
