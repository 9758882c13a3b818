/*
 * Zero-argument function that forwards a stored value to a callback, picked by kind, and always
 * returns Unit. Kind 0 reads a Campaign's show interval and sends a HomeEvent.FloatingClosed.
 * Other kinds pass the value on as a MyProductDisplay.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;
import com.ralverex.popchillapp.data.models.product.MyProductDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvokerLambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object value;

    public CallbackInvokerLambda(int kind, Object value, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object value = this.value;
        Function1 callback = this.callback;
        switch (kind) {
            case 0: {
                Integer showInterval = ((Campaign) value).getShowInterval();
                // A missing interval becomes 0. For example, a showInterval of 30 sends
                // FloatingClosed(30L).
                long interval = showInterval != null ? showInterval.intValue() : 0L;
                callback.invoke(new HomeEvent.FloatingClosed(interval));
                return Unit.INSTANCE;
            }
            default: {
                // For non-zero kinds the value must be a MyProductDisplay, or the cast throws.
                callback.invoke((MyProductDisplay) value);
                return Unit.INSTANCE;
            }
        }
    }
}
