package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.map
import com.ralverex.popchillapp.data.models.profile.toUserDisplay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class GroupUserListLoader(
    private val viewModel: InputStateViewModel,
    private val groupId: Int
) {
    suspend fun load() {
        viewModel.loadingState.value = true
        val user = viewModel.repository.api.getAccount()
        // A null account leaves userId null, and each entry's ownership flag below is computed
        // against that null.
        val userId = user?.userId

        AppLogger.info("getGroupUserList - viewerUserId: $userId, groupId: $groupId")
        withContext(DefaultValues.defaultStyle) {
            val pagingFlow = withContext(DefaultValues.defaultStyle) {
                GroupUsersSuspendBlock(viewModel.repository, groupId).invoke()
            }

            val displayFlow = pagingFlow
                .map { pagingData ->
                    pagingData.map { userData ->
                        userData.toUserDisplay(userId == userData.userId)
                    }
                }
            // Collecting suspends this call for as long as the built flow stays active.
            StateFlowBuilder.buildStateFlow(displayFlow, viewModel.viewModelScope).collect { pagingData ->
                viewModel.selectedItem.value = pagingData
                // Runs on every emitted page, not just the first, so the spinner is cleared after
                // each refresh too.
                viewModel.loadingState.postValue(false)
            }
        }
    }
}
