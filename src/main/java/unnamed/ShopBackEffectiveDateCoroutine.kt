package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ShopBackEffectiveDateCoroutine(
    val configSource: ConfigRepository,
    val shopKey: String
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(): Any? {
        val configCache = configSource.configStore
        val readDate = ConfigLongReader(configCache, shopKey)
        val context = IoDispatcher.dispatcher
        // The read runs on the IO dispatcher, and its result is returned unchanged.
        return withContext(context, readDate as suspend CoroutineScope.() -> Any?)
    }
}
