package unnamed

import android.content.Context

class ShowSettingsCountCoroutine(val count: ValueState, val context: Context, val viewModel: AccountRepository) {
    suspend fun invokeSuspend() {
        (count.value as Int?)?.takeIf {
            it <= 3
        }?.let {
            val message = context.getString(R.string.settings_message, it)
            viewModel.showMessage(message)
        }
    }
}
