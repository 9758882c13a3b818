/*
 * Calls followUser through the view model's navigator and routes the outcome: failures go to
 * viewModel.error, and thrown exceptions are reported as text instead of propagating.
 */
package unnamed

class ExploreFollowUserAction(
    private val viewModel: ExploreUserGroupViewModel,
    private val userId: Int,
    private val isFollow: Boolean
) {
    suspend operator fun invoke(){
        try {
            when (val result = viewModel.navigator.followUser(userId = userId, isFollow = isFollow)) {
                is ApiOutcome.Failure -> viewModel.error(result.error)
                is ApiOutcome.Success -> {
                    // Code 1 posts the response message to the view model, 0 only logs, and other
                    // codes are logged at debug level.
                    when (result.value.code) {
                        1 -> viewModel.postMessage(
                            result.value.message
                        )
                        0 -> {
                            AppLogger.info("FollowUser action success")
                        }
                        else -> AppLogger.debug("FollowUser $result" )
                    }
                }

            }
        } catch (e: Exception) {
            viewModel.errorReporter.report("FollowUser Error: $e")
        }
    }
}
