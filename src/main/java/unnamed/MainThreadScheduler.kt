/*
 * Builds a MainDispatcher on a handler that LooperHandlers.createAsync makes for the main looper,
 * or calls CoroutineErrors.fail when none exists.
 */
package unnamed

import android.os.Looper

class MainThreadScheduler: ScopeProvider<MainDispatcher> {
    override fun createScheduler(): MainDispatcher? {
        val looper = Looper.getMainLooper()
        if (looper != null) return MainDispatcher(LooperHandlers.createAsync(looper))
        CoroutineErrors.fail("The main looper is not available")
        return null
    }
}
