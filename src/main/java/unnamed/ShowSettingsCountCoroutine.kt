/*
 * Shows a settings message built from count only when count holds an Int of at most 3; a null
 * count or one above 3 shows nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context

class ShowSettingsCountCoroutine(val count: MutableState<*>, val context: Context, val viewModel: AccountRepository) {
    suspend fun invokeSuspend() {
        (count.value as Int?)?.takeIf {
            it <= 3
        }?.let {
            val message = context.getString(R.string.settings_message, it)
            viewModel.showMessage(message)
        }
    }
}
