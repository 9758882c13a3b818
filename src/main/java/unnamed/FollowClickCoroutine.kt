package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class FollowClickCoroutine(
    private val viewModel: ProfileComposeViewModel,
    private val userId: Int,
    private val follow: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This is the live state flow, not a snapshot, so each update applies to the latest value
        // atomically.
        val originalState = viewModel.profileState

        when (val result = viewModel.repository.followUser(userId, follow)) {
            is NetworkResult.Success -> {
                val apiRes = result.value as ApiResult
                // Only API code 0 counts as success; any other code takes the error path even
                // though the request succeeded.
                if (apiRes.code == 0) {
                    originalState.update { st ->
                        st.copy(
                            followedCount = if (follow) st.followedCount + 1 else st.followedCount - 1
                        )
                    }
                    viewModel.onFollowLogger(if (follow) "follow" else "unfollow")
                    viewModel.sendEvent(if (follow) ScreenEffect.FollowSuccess else ScreenEffect.UnfollowSuccess)
                } else {
                    // Sets isFollowing to the opposite of the requested state.
                    originalState.update { st -> st.copy(isFollowing = !follow) }
                    viewModel.sendEvent(
                        ScreenEffect.ShowError(
                            apiRes.message ?: "操作失敗"
                        )
                    )
                }
            }

            is NetworkResult.Failure -> {
                // A transport failure resets isFollowing the same way as an API error code.
                originalState.update { st -> st.copy(isFollowing = !follow) }
                viewModel.sendEvent(ScreenEffect.ShowError("操作失敗"))
            }
        }
    }
}
