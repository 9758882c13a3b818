/*
 * When invoked, wraps the campaign's app link and web link in a HomeEvent.FloatingClicked event
 * and hands it to the stored callback, returning Unit. The links are read at call time, not at
 * construction.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CampaignLinkInvoker implements Function0 {
    public final Function1 callback;
    public final Campaign campaign;

    @Override
    public final Object invoke() {
        HomeEvent.FloatingClicked floatingClicked = new HomeEvent.FloatingClicked(this.campaign.getAppLink(), this.campaign.getWebLink());
        this.callback.invoke(floatingClicked);
        return Unit.INSTANCE;
    }

    public CampaignLinkInvoker(Campaign campaign, Function1 callback) {
        this.callback = callback;
        this.campaign = campaign;
    }
}
