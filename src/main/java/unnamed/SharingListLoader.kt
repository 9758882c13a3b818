/*
 * Loads a user's shared products as paged data. After a short delay it gets the paging flow from
 * the repository, converts each photo to a display item, caches the pages in viewModelScope and
 * publishes every page snapshot to the view model's sharingList.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.ralverex.popchillapp.data.models.profile.UserProductPhoto
import com.ralverex.popchillapp.data.models.profile.toUserProductDisplay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class SharingListLoader(
    private val viewModel: UserSharingViewModel,
    private val userId: Int
) {
    suspend operator fun invoke() {
        delay(180)
        val userRepository = viewModel.userRepository
        AppLogger.debug("getUserSharingStream - userId: $userId")
        // Only creating the flow runs on the IO dispatcher; the collection below runs in the
        // caller's context.
        val sharingStream: Flow<PagingData<UserProductPhoto>> = withContext(Dispatchers.IO) {
            userRepository.sharingPagingFlow(userId)
        }
        // cachedIn comes after map, so the converted pages are what gets cached; collect suspends
        // until the flow ends or the caller is cancelled.
        sharingStream.map { data ->
            data.map { userProductPhoto ->
                userProductPhoto.toUserProductDisplay()
            }
        }.cachedIn(viewModel.viewModelScope).collect { pagingData ->
            viewModel.sharingList.value = pagingData
        }

    }

}
