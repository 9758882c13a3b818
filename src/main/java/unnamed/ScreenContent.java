/*
 * Compose content lambda that draws a TierBadge for the view model captured at construction; the
 * constructor's int argument is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final TierViewModel viewModel;

    public ScreenContent(TierViewModel tierViewModel, int flags) {
        this.viewModel = tierViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // TierBadge always receives RecomposeFlags.updateChangedFlags(1), whatever mask the second
        // argument carries.
        int changed = RecomposeFlags.updateChangedFlags(1);
        TierBadgeKt.TierBadge(this.viewModel, composer, changed);
        return Unit.INSTANCE;
    }
}
