/*
 * Adapts a two-argument campaign callback to a one-argument one by binding a fixed list position:
 * invoking it with a Campaign calls onCampaignSelected(campaign, position) and returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CampaignClickHandler3 implements Function1 {
    public final Function2 onCampaignSelected;
    public final int position;

    public CampaignClickHandler3(int position, Function2 onCampaignSelected) {
        this.onCampaignSelected = onCampaignSelected;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Campaign; any other type throws ClassCastException.
        Campaign it = (Campaign) obj;
        this.onCampaignSelected.invoke(it, Integer.valueOf(this.position));
        return Unit.INSTANCE;
    }
}
