package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of a campaign list item.
 */
public final class CampaignCallbacks {
    private CampaignCallbacks() {
    }

    /** What a tap on a campaign item does with its campaign. */
    public static final class Listener {
        public final Function1<Campaign, Unit> onCampaignClick;

        public Listener(Function1<Campaign, Unit> onCampaignClick) {
            this.onCampaignClick = onCampaignClick;
        }
    }
}
