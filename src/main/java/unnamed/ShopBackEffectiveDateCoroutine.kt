/*
 * Suspending read of a long config value stored under shopKey, run on Dispatchers.IO, with the
 * value returned as the result.
 */
package unnamed

import unnamed.AppConfigRepository as ConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShopBackEffectiveDateCoroutine(
    val configSource: ConfigRepository,
    val shopKey: String
) {
    suspend fun invokeSuspend(): Any? {
        val configCache = configSource.configStore
        val readDate = ConfigLongReader(configCache, shopKey)
        val context = Dispatchers.IO
        // Running the read on the IO dispatcher keeps it off the caller's thread.
        return withContext(context) { readDate.read() }
    }
}
