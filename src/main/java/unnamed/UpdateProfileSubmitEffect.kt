/*
 * Suspend effect body that calls showRefreshAccountFailedDialog only when the submit result is
 * true. A false or null result does nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class UpdateProfileSubmitEffect(
    val callbacks: UpdateProfileCallbacks,
    val updateProfileSubmitResult: MutableState<Boolean?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (updateProfileSubmitResult.value == true) {
            callbacks.showRefreshAccountFailedDialog()
        }
    }
}
