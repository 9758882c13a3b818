/*
 * Runs a LabEnabledUpdate carrying the enabled flag as a block on the repository's dispatcher and
 * suspends until it finishes.
 */
package unnamed

import kotlinx.coroutines.withContext

class LabToggleEnableCoroutine(private val viewModel: LabViewModel, private val enabled: Boolean) {
    suspend fun invoke() {
        withContext(viewModel.repository.dispatcher, LabEnabledUpdate(enabled, null))
    }
}
