/*
 * Loads the signed-in user's profile and copies it into the view model's observable fields. It
 * then clears the loading flag whether the call succeeded or failed.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.profile.UserProfile
import kotlinx.coroutines.launch

class FetchUserProfileContinuation(private val viewModel: MyProfileViewModel) {
    suspend operator fun invoke() {
        // accountLiveData must hold a value here, or this line throws.
        val userId = viewModel.accountLiveData.value!!.userId

        val outcome = viewModel.accountRepository.getUserProfileFromApi(userId)
        when (outcome) {
            is ApiOutcome.Success -> {
                viewModel.userProfile.value = outcome.value
                val profile = outcome.value as UserProfile
                viewModel.ratingInfo.value = profile.ratingInfo
                // For example, alice becomes @alice.
                viewModel.username.value = "@${profile.username}"
                viewModel.followerCount.value = profile.stats.followerCount

                // Both follow-up fetches are launched without being awaited, so isLoading turns
                // false before they finish.
                viewModel.viewModelScope.launch {
                    viewModel.fetchMyInterstitialPromote()
                }
                viewModel.viewModelScope.launch {
                    viewModel.fetchProductData(userId)
                }
            }
            is ApiOutcome.Failure -> {
                viewModel.handle(error = outcome.error, errorMessage = outcome.message)
            }
        }
        viewModel.isLoading.value = false
    }
}
