/*
 * Runs a pending settings navigation. If a nav type is set, it asks the callbacks to navigate
 * there, shows a message if that throws, and then clears the view model's chat notification state.
 */
package unnamed

import android.content.Context
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.user.SettingsNavType

class SettingsActionCoroutine(
    private val valueState: MutableState3<SettingsNavType?>,
    private val callbacks: MySettingsNavigationCallbacks,
    private val viewState: MySettingsViewModel,
    private val context: Context
) {

    fun invoke() {
        valueState.value?.let { value ->
            try {
                callbacks.onNavigateToSettingsItem(value)
            } catch (error: Throwable) {
                // Falls back to the generic error string when the throwable has no message.
                callbacks.onShowMessage(error.message ?: context.getString(R.string.error_something_wrong))
            }
            // Runs whether navigation succeeded or failed, but not when no value was pending.
            viewState.mutableChatNotifications.value = null
        }
    }
}
