/*
 * Adapts a one-argument callback to a two-argument action: each invoke casts its argument to
 * Campaign and passes it on together with the index fixed at construction, then returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CampaignClickAdapter implements Function1 {
    public final Function2 action;
    public final int index;

    public CampaignClickAdapter(int index, Function2 action) {
        this.action = action;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        Campaign campaign = (Campaign) obj;
        // The int is boxed here because Function2.invoke takes objects.
        Integer num = this.index;
        this.action.invoke(campaign, num);
        return Unit.INSTANCE;
    }
}
