/*
 * Loads the paged following list of one user and publishes it into the view model's pagingState.
 * run obtains the paging flow on the IO dispatcher and wraps it in FollowingListFlow, which maps
 * each User page to UserDisplay. It then caches the result in viewModelScope and collects it into
 * FollowingStateSetter. The three nested classes are chained by hand in place of flow operators.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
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
        AppLogger.i("getUserFollowingStream - userId: $userId")

        // Only the call that obtains the flow runs on the IO dispatcher; the paging data itself is
        // not fetched here.
        val data = withContext(Dispatchers.IO) {
            viewModel.repository.getUserFollowingStream(userId)
        }

        // Users are mapped to UserDisplay before the state flow is built, so pagingState only ever
        // receives display rows.
        FollowingListFlow(data, currentUserId)
            .cachedIn(viewModel.viewModelScope)
            .collect(FollowingStateSetter(viewModel))
    }

    /**
     * A Flow that starts collecting the source only when it is collected itself, once for each
     * collector, and re-emits every page after mapping it.
     */
    class FollowingListFlow(
        private val source: Flow<PagingData<User>>,
        private val currentUserId: Int?
    ) : Flow<PagingData<UserDisplay>> {
        override suspend fun collect(collector: FlowCollector<PagingData<UserDisplay>>) {
            source.collect(MappingCollector(collector, currentUserId))
        }

        class MappingCollector(
            private val collector: FlowCollector<PagingData<UserDisplay>>,
            private val currentUserId: Int?
        ) : FlowCollector<PagingData<User>> {
            override suspend fun emit(value: PagingData<User>) {
                // A row is marked as the current user's only when currentUserId is non-null and
                // equals that row's userId; with currentUserId null, every row gets false.
                collector.emit(
                    value.map { it.toUserDisplay(currentUserId != null && currentUserId == it.userId) }
                )
            }
        }
    }

    /**
     * The end of the chain: it writes each mapped page into the view model.
     */
    class FollowingStateSetter(private val viewModel: UserFollowersAndFollowingViewModel) :
        FlowCollector<PagingData<UserDisplay>> {
        override suspend fun emit(value: PagingData<UserDisplay>) {
            // Each emission replaces pagingState wholesale, so the latest paging flow always wins.
            viewModel.pagingState.value = value
        }
    }
}
