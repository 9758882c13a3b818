/*
 * Recomposition callback that redraws the captured sales progress fragment's Content with flags
 * rebuilt from 1.
 */
package unnamed;

import com.ralverex.popchillapp.ui.main.my.SalesProgressFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SalesProgressContent implements Function2 {
    public final SalesProgressFragment $fragment;

    /**
     * n is not stored.
     */
    public SalesProgressContent(final SalesProgressFragment $fragment, final int n) {
        this.$fragment = $fragment;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer consumer = (Composer) o;
        ((Integer) o1).getClass();
        final int updateChangedFlags = BitFlagsKt.updateChangedFlags(1);
        this.$fragment.Content(updateChangedFlags, consumer);
        return Unit.INSTANCE;
    }
}
