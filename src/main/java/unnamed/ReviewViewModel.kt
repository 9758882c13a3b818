package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.time.Duration.Companion.days

/**
 * View model of the app review prompt: holds its UI state and one-off events,
 * and stores when a review may be requested next.
 */
class ReviewViewModel(val appContext: AuthSessionManager) : AuthViewModel() {

    sealed interface ReviewEvent {
        data object RequestInAppReviewAndDismiss : ReviewEvent
        data object OpenFeedbackAndDismiss : ReviewEvent
        data object Dismiss : ReviewEvent
    }

    val _state = MutableStateFlow(ReviewState(0))
    val state = _state.asStateFlow()

    val _events = MutableSharedFlow<ReviewEvent>(extraBufferCapacity = 1)
    val events = _events.asSharedFlow()

    /** Set when the user asks to review the app; ReviewActionFragment then opens the review page. */
    val reviewAction = MutableStateFlow<Unit?>(null)

    /** Records the answer to the review ask: after a review it never asks again, else in 30 days. */
    fun updateReviewStatus(reviewed: Boolean) = setNextReviewTimestamp(reviewed)

    /**
     * Stores in shared preferences when a review may be requested next:
     * never if [doNotAskAgain] is set, else 30 days from now.
     */
    fun setNextReviewTimestamp(doNotAskAgain: Boolean) {
        AppLogger.logDebug("setNextReviewTimestamp doNotShowAgain:${doNotAskAgain}")
        // Runs on the IO dispatcher, so the preferences read and write stay off the caller's
        // thread.
        viewModelScope.startAsyncWithDefaults(Dispatchers.IO) {
            // Thirty days is 2,592,000,000 ms, so the sum stays far below Long.MAX_VALUE and
            // cannot overflow.
            val timestamp = if (doNotAskAgain) {
                Long.MAX_VALUE // Never ask again
            } else {
                System.currentTimeMillis() + 30.days.inWholeMilliseconds // Ask again in 30 days
            }
            AppLogger.logDebug("setNextReviewTimestamp: ${timestamp}")
            appContext.accountCache.context?.getSharedPreferences("SHARED_PREF_KEY_APP", Context.MODE_PRIVATE)?.let {
                val editor: SharedPreferences.Editor = it.edit()
                editor.putLong("KEY_APP_REQUEST_REVIEW_TIMESTAMP", timestamp)
                // apply() writes to disk asynchronously and reports no failure; commit() would
                // block and return a result.
                editor.apply()
            }
        }
    }
}
