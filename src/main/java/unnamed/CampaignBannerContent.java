/*
 * Compose content lambda that draws one campaign card. It captures the campaign, scale, click
 * callback and navigator at construction and forwards them to HomeSectionsKt.CampaignCard on each
 * invoke, with a flags value from BitFlagsKt.changedFlags(1).
 */
package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CampaignBannerContent implements Function2 {
    public final Campaign campaign;
    public final float scale;
    public final Function1 onClick;
    public final Modifier2 navigator;

    /**
     * The trailing int is accepted but not stored.
     */
    public CampaignBannerContent(Campaign campaign, float scale, Function1 onClick, Modifier2 navigator, int i) {
        this.campaign = campaign;
        this.scale = scale;
        this.onClick = onClick;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer _composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int N = BitFlagsKt.changedFlags(1);
        HomeSectionsKt.CampaignCard(this.campaign, this.scale, this.onClick, this.navigator, _composer, N);
        return Unit.INSTANCE;
    }
}
