/*
 * Resolves a username to a user id, stores that id in profile state and then loads the profile and
 * posts for it. On failure it clears both loading flags and sends an error effect.
 */
package unnamed

import kotlinx.coroutines.flow.update

public suspend fun ProfileComposeViewModel.loadUserProfileByUsername(username: String) {
    when (val result = this.repository.getUserIdFromApi(username)) {
        is Result.Success -> {
            val userId = result.value

            // Set userId first, then load profile details and posts by id.
            this.profileState.update { state ->
                state.copy(
                    userId = userId,
                )
            }

            this.loadUserProfileByUserId(userId, false)
            this.loadUserPosts(userId)
        }

        is Result.Failure -> {
            this.profileState.update { state ->
                state.copy(
                    isLoading = false,
                    isFetchingRefresh = false,
                )
            }

            // A null failure message falls back to the fixed text given here.
            this.sendEvent(ScreenEffect.ShowError(result.message ?: "找不到用戶"))
        }
    }
}
