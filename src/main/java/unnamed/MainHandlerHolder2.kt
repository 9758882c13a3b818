/*
 * Holds a lazily created Handler that posts to the main looper.
 */
package unnamed

import android.os.Handler
import android.os.Looper

object MainHandlerHolder2 {
    @JvmField
    val mainHandler = LazyFactory.createLazy(LazyMode.NONE) {
        Handler(Looper.getMainLooper())
    }
}
