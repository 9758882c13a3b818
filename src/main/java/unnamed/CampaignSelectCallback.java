/*
 * Adapts a two-argument selection callback to one argument by pairing each selected campaign with
 * the list position fixed at construction.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CampaignSelectCallback implements Function1 {
    public final Function2 onSelected;
    public final int position;

    public CampaignSelectCallback(final int position, final Function2 onSelected) {
        this.onSelected = onSelected;
        this.position = position;
    }

    @Override
    public final Object invoke(final Object o) {
        final Campaign campaign = (Campaign)o;
        // getClass makes a null campaign throw before the callback runs.
        campaign.getClass();
        this.onSelected.invoke(campaign, this.position);
        return Unit.INSTANCE;
    }
}
