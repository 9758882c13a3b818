/*
 * Suspending step that runs only when status is true. It calls onNavigateToKycCreate and shows a
 * message if that throws. Either way, it then clears settingStatus and status in the view model.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

class SaveSettingsCoroutine(
	private val viewModel: SettingsViewModel,
	private val status: MutableState<Boolean?>,
	private val callbacks: SettingsNavigationCallbacks,
	private val context: Context
) {
	suspend fun save() {
		if (status.value == true) {
			try {
				callbacks.onNavigateToKycCreate()
			} catch (e: Throwable) {
				// A throwable with no message falls back to a string resource.
				val message = e.message ?: context.getString(2132018517)
				callbacks.onShowMessage(message)
			}
			viewModel.settingStatus.value = null
			viewModel.status.value = null
		}
	}
}
