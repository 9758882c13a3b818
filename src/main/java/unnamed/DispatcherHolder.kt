/*
 * Wraps one dispatcher, while the companion exposes the main coroutine dispatcher statically.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class DispatcherHolder(val dispatcher: Dispatcher3) {
    companion object {
        @JvmField
        val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
    }
}
