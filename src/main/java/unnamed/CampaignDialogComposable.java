/*
 * Composable lambda that renders a floating campaign banner by handing its captured campaign,
 * dismiss callback and confirm callback to HomeScreens.showFloatingBanner.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CampaignDialogComposable implements Function2 {

    public final Campaign campaign;

    public final Function0 onDismiss;

    public final Function0 onConfirm;

    public final int flags;

    public CampaignDialogComposable(Campaign campaign, Function0 onDismiss, Function0 onConfirm, int i) {
        this.campaign = campaign;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The integer argument is not used; the flags come from the constructor with the low bit
        // forced on by 1 | flags, so flags 0 becomes 1 and flags 6 becomes 7.
        HomeScreens.showFloatingBanner(campaign, onDismiss, onConfirm, (Composer) p1, BitFlagsKt.changedFlags(1 | flags));
        return Unit.INSTANCE;
    }
}
