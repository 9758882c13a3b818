package unnamed;

import androidx.compose.runtime.MutableLongState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Drops calls that come within one second of the last accepted one; the throttler holds that
 * accepted time.
 */
public final class ThrottledInvoker implements Function1 {

    public final Function1 action;
    public final MutableLongState throttler;

    // Passes the value on only if at least one second has passed since the last accepted call.
    @Override
    public final Object invoke(Object obj) {
        // The input must be a String or the cast throws.
        String value = (String) obj;
        long currentTimeMillis = System.currentTimeMillis();
        MutableLongState throttler = this.throttler;
        if (currentTimeMillis - throttler.getValue() >= 1000) {
            // The time is stored before the action runs, so a call made from inside the action is
            // dropped.
            throttler.setValue(currentTimeMillis);
            this.action.invoke(value);
        }
        return Unit.INSTANCE;
    }

    public ThrottledInvoker(Function1 action, MutableLongState throttler) {
        this.action = action;
        this.throttler = throttler;
    }
}
