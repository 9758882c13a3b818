/*
 * Sends a follow or unfollow request for one user and updates the profile state from the outcome.
 * Success logs the action and sends a success effect; failure sets isFollowing to the opposite of
 * the request and shows the server message or a fallback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class FollowClickCoroutine(
    private val viewModel: ProfileComposeViewModel,
    private val userId: Int,
    private val follow: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val originalState = viewModel.profileState

        when (val result = viewModel.repository.followUser(userId, follow)) {
            // The repository gives a Success only for API code 0; any other code is a Failure
            // with the server's message.
            is NetworkResult.Success -> {
                // update recomputes from the latest state; following with followedCount 10 gives
                // 11, unfollowing gives 9.
                originalState.update { st ->
                    st.copy(
                        followedCount = if (follow) st.followedCount + 1 else st.followedCount - 1
                    )
                }
                viewModel.onFollowLogger(if (follow) "follow" else "unfollow")
                viewModel.sendEvent(if (follow) ScreenEffect.FollowSuccess else ScreenEffect.UnfollowSuccess)
            }

            is NetworkResult.Failure -> {
                originalState.update { st -> st.copy(isFollowing = !follow) }
                viewModel.sendEvent(ScreenEffect.ShowError(result.message ?: "操作失敗"))
            }
        }
    }
}
