/*
 * No-argument callback that hands its stored campaign to the stored one-argument function when
 * invoked. The function's result is dropped and Unit is returned.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CampaignSelectionAction implements Function0 {
    public final Function1 onSelected;
    public final Campaign campaign;

    public CampaignSelectionAction(Campaign campaign, Function1 onSelected) {
        this.onSelected = onSelected;
        this.campaign = campaign;
    }

    @Override
    public final Object invoke() {
        this.onSelected.invoke(this.campaign);
        return Unit.INSTANCE;
    }
}
