/*
 * Submits the KycInfo held in the state and does nothing when the state holds null. A failure is
 * caught and shown through onShowError, using the exception message or a string resource when it
 * has none. Whether the submit succeeds or fails, the two view-model values are then reset to
 * null.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import com.ralverex.popchillapp.data.models.kyc.KycInfo

class MySettingsKycSubmitJob(
    private val kycInfoState: MutableState<*>,
    private val actions: MySettingsActions,
    private val viewModel: MySettingsViewModel,
    private val context: Context,
) {
    suspend fun invokeSuspend(scope: CoroutineContextOwner) {
        val value = kycInfoState.value as KycInfo?
        if (value != null) {
            val error = runCatching { actions.onSubmitKyc(value) }.exceptionOrNull()
            if (error != null) {
                val message = error.message ?: context.getString(2132018517)
                actions.onShowError(message)
            }
            // Runs after both success and failure, because the error branch does not return.
            viewModel.mutableEmailEnabled.value = null
            viewModel.mutableItemCount.value = null
        }
    }
}
