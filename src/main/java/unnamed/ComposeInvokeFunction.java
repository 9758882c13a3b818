/*
 * Renders the profile entry route again with the captured view models, callback, string and flag,
 * using the composer it receives and a changed mask from updateChangedFlags(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * invoke casts its first argument to Composer and its second to Integer, so other argument types
 * throw ClassCastException.
 */
public final class ComposeInvokeFunction implements Function2 {
    public final RecentlyViewedViewModel holder;
    public final MainViewModel holder2;
    public final Callback2 holder3;
    public final String holder4;
    public final boolean flag;

    public ComposeInvokeFunction(
            RecentlyViewedViewModel holder,
            MainViewModel holder2,
            Callback2 holder3,
            String holder4,
            boolean flag,
            int mask) {
        this.holder = holder;
        this.holder2 = holder2;
        this.holder3 = holder3;
        this.holder4 = holder4;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composer, Object state) {
        Composer composerObj = (Composer) composer;
        ((Integer) state).intValue();
        // The mask passed on is always derived from the constant 1, whatever value the Integer
        // argument holds.
        int mask = BitFlagsKt.updateChangedFlags(1);

        MyProfileComposables.MyProfileEntryRoute(holder, holder2, holder3, holder4, flag, composerObj, mask);
        return Unit.INSTANCE;
    }
}
