/*
 * Called with a back-stack entry, this sets the shared flag to true and then renders the captured
 * event and bundle for that entry with an empty list.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventLogCallback implements Function1 {
    public final BooleanHolder2 flag;
    public final ListState logger;
    public final ListItemState event;
    public final Bundle params;

    public EventLogCallback(BooleanHolder2 flag, ListState logger, ListItemState event, Bundle params) {
        this.flag = flag;
        this.logger = logger;
        this.event = event;
        this.params = params;
    }

    @Override
    public final Object invoke(Object p0) {
        NavEntry backStackEntry = (NavEntry) p0;
        // A null entry throws NullPointerException here, before the flag is set.
        backStackEntry.getClass();
        flag.value = true;
        logger.render(event, params, backStackEntry, EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}
