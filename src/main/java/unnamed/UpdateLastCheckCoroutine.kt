/*
 * Suspending use case that has the config store update its timestamp.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateLastCheckCoroutine(val repository: AppConfigRepository) {

    /**
     * Aktualizuje, kiedy ostatnio appka sprawdzała update
     */
    suspend operator fun invoke() {
        // The write runs on Dispatchers.IO, off the caller's thread.
        withContext(Dispatchers.IO) {
            repository.configStore.updateTimestamp()

        }
    }
}
