/*
 * Fetches user badge info on the IO dispatcher and stores it in the view model. On failure it
 * passes the error code and body to the view model's error handling.
 */
package unnamed

import com.ralverex.popchillapp.data.models.user.UserBadgeInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserBadgeInfoLoader(private val viewModel: MainViewModel) {
    suspend fun load() {
        val repo = viewModel.mainRepository

        AppLogger.log("getUserBadgeInfo -")

        // Only the fetch runs on IO, and the assignment below happens back on the caller's context
        // after withContext returns.
        when (val result = withContext(Dispatchers.IO) {
            GetUserBadgeInfoCoroutine().invokeSuspend()
        }) {
            is ApiOutcome.Success -> viewModel.userBadgeInfo.value = result.data as UserBadgeInfo
            is ApiOutcome.Failure -> viewModel.handleError(result.code, result.errorBody)
        }
    }
}
