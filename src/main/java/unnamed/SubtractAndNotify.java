/*
 * Function1 that subtracts each float delta from the direction's offset and passes the updated
 * offset to the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubtractAndNotify implements Function1 {
    public final ScrollDirection direction;
    public final Function1 callback;

    public SubtractAndNotify(ScrollDirection scrollDirection, Function1 function1) {
        this.direction = scrollDirection;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        float delta = (Float) obj;
        // The new offset is stored before the callback runs, so an offset of 10 and a delta of 3
        // give 7, both stored and sent.
        Float newValue = this.direction.offset -= delta;
        this.callback.invoke(newValue);
        return Unit.INSTANCE;
    }
}
