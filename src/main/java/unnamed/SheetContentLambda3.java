/*
 * Composable wrapper that, when invoked, renders the sheet content with its stored dismiss
 * callback, modifier, prefetch state and config.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetContentLambda3 implements Function2 {
    public final Function0 onDismiss;
    public final Modifier2 modifier;
    public final LazyPrefetchState state;
    public final ValueLookup config;

    public SheetContentLambda3(Function0 function0, Modifier2 modifier2, LazyPrefetchState state,
                               ValueLookup config, int id) {
        this.onDismiss = function0;
        this.modifier = modifier2;
        this.state = state;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming flags are unboxed and dropped, and changedFlags(1) is passed in their place
        // on every call.
        SheetContentComposables.render(this.onDismiss, this.modifier, this.state, this.config, (Composer) composer, BitFlagsKt.changedFlags(1));
        return Unit.INSTANCE;
    }
}
