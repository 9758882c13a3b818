/*
 * Reads the last-close timestamp from the config cache on the IO dispatcher, and reports whether
 * it is unset or not in the future.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class TimestampValidator(private val repository: AppRepository) {
    suspend fun validateLastCloseFloatingTimestamp(): Boolean {
        val configCache: ConfigCache = repository.configCache
        val longValue = withContext(Dispatchers.IO) {
            readLastCloseTimestamp(configCache)
        }
        // -1 means no stored value and passes. A stored time later than now fails: now 1000 and
        // stored 1500 give -500.
        return if (longValue == -1L) {
            true
        } else {
            val currentDate = Date().time
            val timeDifference = currentDate - longValue
            timeDifference >= 0
        }
    }
}
