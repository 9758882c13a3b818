package com.ralverex.popchillapp.data.models.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralverex.popchillapp.data.models.profile.UserProductPhoto
import unnamed.UserApi

/** A seller's share list (getUserShareList), page by page from 1 (a load of n pages of 12 moves
 * the key on by n, as UserDataPagingSource does); a null next_page_url ends it. */
class UserSharingPagingSource(private val userApi: UserApi, private val userId: Int) : PagingSource<Int, UserProductPhoto>() {
    override fun getRefreshKey(state: PagingState<Int, UserProductPhoto>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserProductPhoto> {
        val page = params.key ?: 1
        return try {
            val data = userApi.getUserShareList(userId, page, params.loadSize).data ?: throw Exception("No data")
            LoadResult.Page(data.items, if (page == 1) null else page - 1, if (data.nextPage == null) null else page + params.loadSize / 12)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
