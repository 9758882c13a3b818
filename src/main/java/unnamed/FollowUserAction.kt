/*
 * Sends a follow or unfollow request for one user through the view model's repository and applies
 * the outcome to the view model. Code 0 updates local state, code 1 posts the server message,
 * other codes are logged, and a Failure goes to ErrorHandler.
 */
package unnamed

class FollowUserAction(
    val isFollow: Boolean,
    val viewModel: ProfileViewModel,
    val userId: Int,
) {
    suspend operator fun invoke() {
        try {
            ActionLogger.logger.info("FollowUser action: $isFollow")
            when (val result = viewModel.accountRepository.followUser(userId, isFollow)) {
                is ApiOutcome.Success -> {
                    when (result.value.code) {
                        0 -> {
                            viewModel.followState.set(isFollow)
                            val currentCount = viewModel.followerCount.get()
                            // A null count stays null; otherwise 10 becomes 11 on follow and 9 on
                            // unfollow.
                            val newCount = if (isFollow) currentCount?.plus(1)
                            else currentCount?.minus(1)
                            viewModel.followerCount.set(newCount)
                        }

                        1 -> viewModel.postMessage(result.value.message)
                        else -> ActionLogger.logger.warn("FollowUser $result")
                    }
                }

                is ApiOutcome.Failure -> {
                    ErrorHandler.handleError(
                        viewModel = viewModel,
                        outcome = result.value,
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception from the request or handling is logged and swallowed, so it never
            // reaches the caller.
            viewModel.logger.logError("FollowUser Error: $e")
        }
    }
}
