/*
 * Draws one indicator for a pager: from the list of xbk items it takes the one at the index given
 * by the pager state's l(), builds a modifier from it and draws with a color resource.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import java.util.List;

import kotlin.Unit;

public final class ListItemComposable implements yz7 {
    public final PagerState progress;

    public ListItemComposable(PagerState segmentedProgress) {
        this.progress = segmentedProgress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        rx3 composer = (rx3) obj2;
        ((Integer) obj3).intValue();
        // An empty list still goes through K and E, under a different key, and draws nothing; a
        // non-empty list must be long enough for the pager index, or get throws.
        if (!list.isEmpty()) {
            composer.K(-1397991099);
            Modifier2 indicatorModifier = ybk.b((xbk) list.get(this.progress.l()));
            long color = ColorResources.a(2131100540, composer);
            ybk.a_4.a(0.0f, 0, 2, color, composer, indicatorModifier);
            composer.E();
        } else {
            composer.K(-1397698955);
            composer.E();
        }
        return Unit.INSTANCE;
    }
}
