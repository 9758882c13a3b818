/*
 * Fetches a user's chat status on the IO dispatcher and posts its canReport flag to isBlocked; a
 * failure goes to the default result handler.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getUserChatOption(viewModel: ChannelViewModel, userId: Int) {
    val repo = viewModel.chatRepository
    AppLogger.AppLogger.log("getUserChatOption - userId: $userId")
    when (val outcome = withContext(Dispatchers.IO) { repo.checkUserChatStatus(userId) }) {
        is ApiOutcome.Success -> {
            val resp = outcome.value
            AppLogger.AppLogger.log("getUserChatOption: ${resp.data?.canReport}")
            // postValue hands the value to the main thread, and a missing data object posts null.
            viewModel.isBlocked.postValue(resp.data?.canReport)
        }

        is ApiOutcome.Failure -> ResultHandler.onResultDefault(viewModel, outcome.error, outcome.message)
    }
}
