/*
 * Adapts a one-argument callback into one of two actions chosen by kind, using the handler and
 * argument captured at construction.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CampaignCallbackDispatcher implements Function1 {
    public final int kind;
    public final Object handler;
    public final Object argument;

    public CampaignCallbackDispatcher(int kind, Object handler, Object argument) {
        this.kind = kind;
        this.handler = handler;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Function1 function = (Function1) this.handler;
                IntStateHolder counter = (IntStateHolder) this.argument;
                // For kind 0, the Integer argument is passed on as its decimal string and then the
                // counter goes up by one. For example, obj 5 sends "5" and moves the counter from
                // 2 to 3.
                function.invoke(String.valueOf(((Integer) obj).intValue()));
                counter.setIntValue(counter.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            default: {
                HomeSectionAdapter.Callbacks callbacks = (HomeSectionAdapter.Callbacks) this.handler;
                Integer position = (Integer) this.argument;
                Campaign campaign = (Campaign) obj;
                // getClass throws NullPointerException when no campaign was passed, so the click
                // is forwarded with the captured position only for a real campaign.
                campaign.getClass();
                callbacks.dispatchCampaignClick(campaign, position);
                return Unit.INSTANCE;
            }
        }
    }
}
