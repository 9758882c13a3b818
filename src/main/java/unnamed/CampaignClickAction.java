/*
 * Adapts a one-argument click callback into a no-argument action by binding a Campaign up front.
 * Invoking it passes that campaign to the callback and returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CampaignClickAction implements Function0 {
    public final Function1 onClick;
    public final Campaign campaign;

    public CampaignClickAction(Campaign campaign, Function1 onClick) {
        this.onClick = onClick;
        this.campaign = campaign;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.campaign);
        return Unit.INSTANCE;
    }
}
