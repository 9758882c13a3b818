/*
 * Loads a group's members as paged data, marks each one as the viewer or not, and publishes every
 * page snapshot to the view model. Loading is set true before the account lookup and set false
 * after each emission, and load stays suspended for as long as the paging flow keeps emitting.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import com.ralverex.popchillapp.data.models.profile.toUserDisplay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class GroupUserListLoader(
    private val viewModel: InputStateViewModel,
    private val groupId: Int
) {
    suspend fun load() {
        viewModel.loadingState.value = true
        val user = viewModel.repository.api.getAccountAll()
        val userId = user?.userId

        AppLogger.info("getGroupUserList - viewerUserId: $userId, groupId: $groupId")
        withContext(Dispatchers.IO) {
            val pagingFlow = withContext(Dispatchers.IO) {
                GroupUsersSuspendBlock(viewModel.repository, groupId).load()
            }

            val displayFlow = pagingFlow
                .map { pagingData ->
                    pagingData.map { userData ->
                        userData.toUserDisplay(userId == userData.userId)
                    }
                }
            displayFlow.cachedIn(viewModel.viewModelScope).collect { pagingData ->
                viewModel.selectedItem.value = pagingData
                viewModel.loadingState.postValue(false)
            }
        }
    }
}
