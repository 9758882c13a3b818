package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralverex.popchillapp.ui.main.views.MainActivity

/**
 * Each time the main screen is resumed, the signed-in user's badge numbers are read from the
 * server; they replace the pushed ones only when newer (see CompareAndSaveFcmTimestampCoroutine),
 * so a push and the read never count the same badge twice.
 */
class FcmDedupeCoroutine(private val activity: MainActivity) {
    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val viewModel = activity.mainViewModel
            if (viewModel.mainRepository.accountCache.isLoggedIn()) {
                GetBadgeNumbersContinuation(viewModel)()
            }
        }
    }
}
