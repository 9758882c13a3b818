/*
 * Wraps a one-argument callback and a fixed campaign as a no-argument function. Each invoke passes
 * the stored campaign to the callback and then returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CampaignCallbackInvoker2 implements Function0 {
    public final Campaign campaign;
    public final Function1 callback;

    public CampaignCallbackInvoker2(Campaign campaign, Function1 callback) {
        this.campaign = campaign;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.invoke(this.campaign);
        return Unit.INSTANCE;
    }
}
