/*
 * Captures every argument of a ListPageComposablesKt.ErrorStateContent call and re-invokes it with
 * the Composer it receives, ignoring the second argument; index, enabled, initState and the
 * callbacks are passed through unchanged.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.sendbird.InitState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SendbirdInitLambda implements Function2 {
    public final int index;
    public final boolean enabled;
    public final InitState initState;
    public final DispatchFunction0 dispatch;
    public final TabBadge tabBadge;
    public final NavigationActionLambda navigationAction;
    public final TabIndicator tabIndicator;
    public final Function1 onAction;
    public final int changed;

    /**
     * changed holds the caller's change flags; invoke ORs in bit 0 before
     * BitFlagsKt.updateChangedFlags, so bit 0 is always set in what is passed on.
     */
    public SendbirdInitLambda(int index, boolean enabled, InitState initState, DispatchFunction0 dispatch, TabBadge tabBadge, NavigationActionLambda navigationAction, TabIndicator tabIndicator, Function1 onAction, int changed) {
        this.index = index;
        this.enabled = enabled;
        this.initState = initState;
        this.dispatch = dispatch;
        this.tabBadge = tabBadge;
        this.navigationAction = navigationAction;
        this.tabIndicator = tabIndicator;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int flags = BitFlagsKt.updateChangedFlags(this.changed | 1);
        // The argument order must match ErrorStateContent's parameters exactly, because every
        // captured value is passed by position.
        ListPageComposablesKt.ErrorStateContent(this.index, this.enabled, this.initState, this.dispatch, this.tabBadge, this.navigationAction, this.tabIndicator, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
