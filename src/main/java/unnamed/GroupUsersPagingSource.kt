/*
 * Forwards both paging calls to a UserDataPagingSource of the group user type, so its page keys
 * and results are that source's.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralverex.popchillapp.data.models.paging.UserDataPagingSource
import com.ralverex.popchillapp.data.models.profile.User

/** The users of group [groupId], paged by the user API's group list. */
class GroupUsersPagingSource(repository: ProfileApi, groupId: Int) : PagingSource<Int, User>() {
    /**
     * The group id goes in as the inner source's id argument, built once per instance.
     */
    private val source = UserDataPagingSource(
        repository.userApi, groupId, UserDataPagingSource.Companion.UserPagingType.EXPLORE_USER_GROUP
    )

    override fun getRefreshKey(state: PagingState<Int, User>): Int? = source.getRefreshKey(state)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, User> = source.load(params)
}
