/*
 * Builds a paged Flow of one group's users, twelve per page, without placeholders. The factory
 * makes a new GroupUsersPagingSource whenever paging needs a fresh source.
 */
package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig

class GroupUsersSuspendBlock(
    val repository: ProfileApi,
    val groupId: Int
) {
    fun load() =
        Pager(
            config = PagingConfig(
                pageSize = 12,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                GroupUsersPagingSource(repository, groupId)
            }
        ).flow

}
