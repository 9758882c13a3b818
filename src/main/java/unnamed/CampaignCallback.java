package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapts a one-argument campaign callback to a two-argument action. The fixed int captured at
 * construction is passed as the second argument.
 */
public final class CampaignCallback implements Function1 {
    public final Function2 action;

    public final int actionTemplateList;

    public CampaignCallback(int actionTemplateList, Function2 function2) {
        this.action = function2;
        this.actionTemplateList = actionTemplateList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Campaign it = (Campaign) obj;
        // A null campaign throws here, before the action runs.
        it.getClass();
        this.action.invoke(it, Integer.valueOf(this.actionTemplateList));
        return Unit.INSTANCE;
    }
}
