/*
 * Suspends a coroutine until a view reports a size. On each pre-draw pass it asks viewRef for the
 * size, and once one exists it unregisters itself and resumes the continuation with that size.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.CancellableContinuation

class PreDrawContinuationListener(
    private val viewRef: ViewProvider<View>,
    private val observer: ViewTreeObserver,
    private val continuation: CancellableContinuation<SizeValue>,
) : ViewTreeObserver.OnPreDrawListener {

    private var resumed = false

    override fun onPreDraw(): Boolean {
        viewRef.getSize()?.let {
            viewRef.removeOnPreDrawListener(observer, this)
            // The resumed flag stops a second resume if another pre-draw arrives before removal
            // takes effect, because a continuation may be resumed only once.
            if (!resumed) {
                resumed = true
                continuation.resumeWith(Result.success(it))
            }
        }
        // Returning true lets the current draw go ahead.
        return true
    }
}
