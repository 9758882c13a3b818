package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.profile.User
import com.ralverex.popchillapp.data.models.profile.UserDisplay
import com.ralverex.popchillapp.data.models.profile.toUserDisplay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class FollowingListCollector(
    private val viewModel: UserFollowersAndFollowingViewModel,
    private val userId: Int,
    private val currentUserId: Int?
) {
    suspend fun run() {
        Logger.i("getUserFollowingStream - userId: $userId")

        // Only the repository call runs on Dispatchers.IO; building the state flow and collecting
        // resume on the caller's context.
        val data = withContext(Dispatchers.IO) {
            viewModel.repository.getUserFollowingStream(userId)
        }

        // Users are mapped to UserDisplay before the state flow is built, so uiState only ever
        // receives display rows.
        FollowingListFlow(data, currentUserId)
            .buildStateFlow(viewModel.viewModelScope)
            .collect(FollowingStateSetter(viewModel))
    }

    class FollowingListFlow(
        private val source: Flow<PagingFlow<User>>,
        private val currentUserId: Int?
    ) : Flow<PagingFlow<UserDisplay>> {
        override suspend fun collect(collector: FlowCollector<PagingFlow<UserDisplay>>) {
            source.collect(MappingCollector(collector, currentUserId))
        }

        class MappingCollector(
            private val collector: FlowCollector<PagingFlow<UserDisplay>>,
            private val currentUserId: Int?
        ) : FlowCollector<PagingFlow<User>> {
            override suspend fun emit(value: PagingFlow<User>) {
                collector.emit(
                    value.map { it.toUserDisplay(currentUserId != null && currentUserId == it.userId) }
                )
            }
        }
    }

    class FollowingStateSetter(private val viewModel: UserFollowersAndFollowingViewModel) :
        FlowCollector<PagingFlow<UserDisplay>> {
        override suspend fun emit(value: PagingFlow<UserDisplay>) {
            // Each emission replaces uiState wholesale, so the latest paging flow always wins.
            viewModel.uiState.value = value
        }
    }
}
