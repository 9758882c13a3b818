/*
 * Loads pages of users from UserApi, choosing the followers, following or group call by the given
 * type. Paging passes a page-number key starting at 1, and the next and previous keys returned
 * with each page drive the following loads.
 */
package com.ralverex.popchillapp.data.models.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import unnamed.UserApi
import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.profile.User
import java.io.IOException
import retrofit2.HttpException

private const val STARTING_PAGE_INDEX = 1

class UserDataPagingSource constructor(
    private val userApi: UserApi,
    private val id: Int,
    private val type: UserPagingType
): PagingSource<Int, User>() {

    companion object {
        enum class UserPagingType { FOLLOWER, FOLLOWING, EXPLORE_USER_GROUP }
    }

    /**
     * Always null, so a refresh restarts from the first page: the first load is larger than a
     * page, so a refresh at a later key would load the wrong range of users.
     */
    override fun getRefreshKey(state: PagingState<Int, User>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, User> {
        // A null key means the first load, so it starts at page 1.
        val currentKey = params.key ?: STARTING_PAGE_INDEX
        val loadSize = params.loadSize

        return try {
            val response: ApiResult<UserPagingResponse> = when (type) {
                UserPagingType.FOLLOWER -> {
                    userApi.getUserFollowerList(id, currentKey, loadSize)
                }
                UserPagingType.FOLLOWING -> {
                    userApi.getUserFollowingList(id, currentKey, loadSize)
                }
                UserPagingType.EXPLORE_USER_GROUP -> {
                    userApi.getGroupUsers(id, currentKey, loadSize)
                }
            }


            // A response without data throws here and is returned below as a LoadResult.Error
            // instead of a page.
            val data = response.data as UserPagingResponse? ?: throw Exception("No data")

            // Advances by loadSize / 12 pages, so key 1 with a loadSize of 36 gives next key 4. A
            // null next_page_url gives a null key, which ends the list.
            val nextKey = if (data.nextPage == null) null else currentKey + (loadSize / 12)
            // Page 1 has no previous page.
            val prevKey = if (currentKey == STARTING_PAGE_INDEX) null else currentKey - 1

            LoadResult.Page(
                data = data.items,
                nextKey = nextKey,
                prevKey = prevKey
            )
        } catch (e: HttpException) {
            LoadResult.Error(e)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
