/*
 * Wraps a call to OrderTabsContent so it can be passed around as a two-argument function. Each
 * call hands on the four captured values and the composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockInvoker implements Function2 {
    public final boolean categories;

    public final int children;

    public final KeyedCache dataState;

    public final OrderTabsNavigationCallbacks launcher;

    public ComposeBlockInvoker(boolean categories, int children, KeyedCache keyedCache, OrderTabsNavigationCallbacks orderTabsNavigationCallbacks, int changed) {
        this.categories = categories;
        this.children = children;
        this.dataState = keyedCache;
        this.launcher = orderTabsNavigationCallbacks;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).intValue();
        // The flags always come from the constant 1 and do not depend on the incoming changed
        // value.
        int updateChangedFlags = BitFlagsKt.updateChangedFlags(1);
        OrderTabsKt.OrderTabsContent(this.categories, this.children, this.dataState, this.launcher, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
