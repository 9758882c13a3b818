package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Builds the paged stream of a user's shared posts, twelve items per page.
 */
fun userSharingStream(repository: AccountRepository2, userId: Int): suspend CoroutineScope.() -> Flow<PagingData<UserPost>> = {
    Pager(PagingConfig(pageSize = 12, enablePlaceholders = false)) { UserSharingPagingSource(repository, userId) }
        .flow
}
