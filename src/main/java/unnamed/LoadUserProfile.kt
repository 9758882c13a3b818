/*
 * Fetches a user's profile by id and spreads its fields across the view model's observable state.
 * On success it starts the detail load; otherwise it reports the error through ResultHandler.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.ui.user.viewmodels.UserProfileViewModel
import kotlinx.coroutines.launch

private suspend fun loadUserProfile(
    viewModel: UserProfileViewModel,
    userId: Int
) {
    val settings = viewModel.repository.getUserProfileFromApi(userId)
    when (settings) {
        is Result.Success -> {
            val userProfile = settings.data
            viewModel.userProfile.postValue(userProfile)
            viewModel.lastActive.postValue(TimeFormats.RelativeTimeFormatter.format(viewModel.context, userProfile.lastActiveAt))
            // Username "ana" displays as "@ana".
            viewModel.displayName.postValue("@${userProfile.username}")
            viewModel.followerCount.value = userProfile.stats.followerCount
            viewModel.isFollowing.value = userProfile.isFollowing
            viewModel.canReport.value = userProfile.canReport
            viewModel.hasNewFollowerGift.value = userProfile.hasNewFollowerGift
            viewModel.ratingInfo.value = userProfile.ratingInfo
            // Details are launched in viewModelScope and not awaited, so this function returns
            // before they load.
            viewModel.viewModelScope.launch { fetchProfileDetails(viewModel) }
        }
        is Result.Failure -> ResultHandler.onResultDefault(viewModel, settings.code, settings.message)
    }

    // Loading ends after either branch, failure included.
    viewModel.isLoading.value = false
}
