/*
 * Creates a single Handler on the main looper only when it is first needed, and returns the same
 * one after that.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerHolder {
    public static volatile Handler mainHandler;

    public static Handler mainHandler() {
        // Fast path without a lock; the volatile field makes a handler published by another thread
        // visible here.
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (MainHandlerHolder.class) {
            // The check is repeated under the lock so that two racing callers create only one
            // handler.
            if (mainHandler == null) {
                mainHandler = AsyncHandlers.create(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }
}
