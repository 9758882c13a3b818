/*
 * Streams a user's followers into the view model's paging state. Each page's users become
 * UserDisplay items, with true passed only for the user whose id equals currentUserId. The flow is
 * cached in viewModelScope so loaded pages survive re-collection, and collect suspends while
 * writing each new PagingData to pagingState.
 */
package unnamed

import com.ralverex.popchillapp.data.models.profile.User
import com.ralverex.popchillapp.data.models.profile.UserDisplay
import com.ralverex.popchillapp.data.models.profile.toUserDisplay
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.flow.map

suspend fun getFollowersListCoroutine(
    viewModel: UserFollowersAndFollowingViewModel,
    userId: Int,
    currentUserId: Int?
) {
    viewModel.repository.getUserFollowersStream(userId)
        .map { pagingData -> pagingData.map { user -> userDisplayMapper(user, currentUserId) } }
        .cachedIn(viewModel.viewModelScope)
        .collect { updatedPagingData -> viewModel.pagingState.value = updatedPagingData }
}

private fun userDisplayMapper(user: User, currentUserId: Int?): UserDisplay {
    return user.toUserDisplay(currentUserId == user.userId)
}
