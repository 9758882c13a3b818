package com.ralverex.popchillapp.data.models.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralverex.popchillapp.data.models.user.UserReview
import unnamed.UserApi

/** A seller's ratings: the rating list call takes no page, so its one answer is the only page. */
class SellerRatingListPagingSource(private val userApi: UserApi, private val sellerId: Long) : PagingSource<Int, UserReview>() {

    override fun getRefreshKey(state: PagingState<Int, UserReview>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserReview> = try {
        val data = userApi.getSellerRatingList(sellerId).data ?: throw Exception("No data")
        LoadResult.Page(data = data.items, prevKey = null, nextKey = null)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}
