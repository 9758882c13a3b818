package unnamed

import com.ralverex.popchillapp.data.models.app.AppUpdateStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the app update strategy and publishes it. For update type 1 it is published only
 * when the check on the default dispatcher passes.
 */
suspend fun EntryViewModel.fetchAppUpdateInfo() {
    val repository = repository
    val updateInfo = updateStrategy
    // A failed fetch is only logged; updateInfo keeps its previous value.
    when (val result = repository.fetchAppVersion()) {
        is Result.Success<AppUpdateStrategy> -> {
            val data = result.data
            // Type 1 is published only while the deprecation process is unfinished.
            if (data.updateType == 1) {
                val isOutdatedUpdateInfo = withContext(Dispatchers.Default) {
                    !repository.hasCompletedDeprecationProcess
                }
                if (isOutdatedUpdateInfo) {
                    // Both stored values are updated on IO before the strategy is published.
                    withContext(Dispatchers.IO) {
                        repository.updateLastForceUpgradeCheckDate()
                        repository.updateLastUserSuppliedOnDismiss(null)
                    }
                    updateInfo.value = result.data
                }
            } else {
                // Update version info
                updateInfo.value = result.data
            }
        }
        is Result.Failure -> AppLogger.d("Error")
    }
}
