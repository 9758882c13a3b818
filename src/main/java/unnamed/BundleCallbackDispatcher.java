/*
 * Adapts a two-argument callback into a handler that takes a bundle and a string, passing them to
 * the callback in reversed order.
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

public final class BundleCallbackDispatcher {
    public final Function2 callback;

    public BundleCallbackDispatcher(Function2 callback) {
        this.callback = callback;
    }

    public final void dispatchResult(Bundle bundle, String str) {
        this.callback.invoke(str, bundle);
    }
}
