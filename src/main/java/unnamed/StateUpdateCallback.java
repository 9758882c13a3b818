/*
 * Back-stack callback. For each entry it sets both boolean holders to true, then passes the entry,
 * the stored flag and the queue to ListState.update.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateCallback implements Function1 {
    public final BooleanHolder2 primaryState;
    public final BooleanHolder2 secondaryState;
    public final ListState updater;
    public final boolean flag;
    public final ArrayQueue callback;

    public StateUpdateCallback(BooleanHolder2 primaryState, BooleanHolder2 secondaryState, ListState updater, boolean flag, ArrayQueue callback) {
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.updater = updater;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        NavBackStackEntry entry = (NavBackStackEntry) value;
        entry.getClass();
        // Both holders are set before update runs, so update already sees them as true.
        primaryState.value = true;
        secondaryState.value = true;
        ListState c = updater;
        // flag and callback are fixed when the callback is constructed and are the same for every
        // entry.
        c.update(entry, flag, callback);
        return Unit.INSTANCE;
    }
}
