package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object DispatcherHolder {
    /**
     * Exposed as a static field so Java callers read it directly, without a getter.
     */
    @JvmField
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
}
