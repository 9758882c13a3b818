/*
 * Error callback that cancels its target whenever a throwable arrives; the throwable is not
 * inspected and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorCallback2 implements Function1 {
    public final Cancellable target;

    public ErrorCallback2(Cancellable target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.target.cancel();
        return Unit.INSTANCE;
    }
}
