package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores [timestamp] through the repository's local source on the IO dispatcher.
 */
class UpdateNextTimeShowFloatingTimestampCoroutine(
    private val repository: AppRepository,
    private val timestamp: Long,
) {
    suspend operator fun invoke() {
        // Runs the save on the IO dispatcher; the caller suspends until it completes.
        withContext(Dispatchers.IO) {
            repository.configCache.SaveFloatingTimestamp(timestamp)
        }
    }
}
