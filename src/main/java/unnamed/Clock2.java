/*
 * Declares four time readings and handler creation for a clock; DEFAULT holds one shared
 * ClockImpl.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public interface Clock2 {
    ClockImpl DEFAULT = new ClockImpl();

    long currentTimeMillis();

    long elapsedRealtime();

    long monotonicMillis();

    long nanoTime();

    HandlerWrapper createHandler(Looper looper, Handler.Callback callback);
}
