/*
 * Fetches badge numbers through the view model's repository. On success, the timestamp, badge
 * number and unread count go to CompareAndSaveFcmTimestampCoroutine, launched on the IO
 * dispatcher; a failure is only logged.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.notifications.badge.NotificationBadge
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GetBadgeNumbersContinuation(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        try {
            when (val result = viewModel.appRepository.fetchBadgeNumbers()) {

                is ApiOutcome.Success -> {
                    val badgeData: NotificationBadge = result.value

                    val timestamp = badgeData.timestamp
                    val totalNotifications = badgeData.badgeNumber
                    val newContentNotifications = badgeData.unreadCount

                    // The launch is not awaited, so invoke returns before the save runs; the job
                    // lives in viewModelScope until the view model is cleared.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        CompareAndSaveFcmTimestampCoroutine(viewModel, timestamp, totalNotifications, newContentNotifications).run()
                    }
                }

                is Result.Failure -> {
                    val apiError = result.error?.let { it }
                    val apiMessage = result.message

                    AppLogger.logDebug("getBadgeNumbers failed: error=$apiError message=$apiMessage")
                }
            }
        } catch (expected: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation keeps propagating instead of
            // being logged as a crash.
            throw expected
        } catch (t: Throwable) {
            // Any other throwable is logged and swallowed, so invoke completes normally.
            AppLogger.e("getBadgeNumbers crashed unexpectedly", t)
        }

    }
}
