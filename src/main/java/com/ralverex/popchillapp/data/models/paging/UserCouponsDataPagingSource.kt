/*
 * Pages the user's coupons from UserApi.getUserCoupons by scope and page number, with no page size
 * sent. Keys start at 1, and a null nextPage ends the list.
 */
package com.ralverex.popchillapp.data.models.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import unnamed.UserApi

/** The coupons the user has collected, all ("all") or of one scope ("seller"), page by page. */
class UserCouponsDataPagingSource(
    private val api: UserApi,
    private val scope: String
) : PagingSource<Int, CouponTicket>() {
    /**
     * A null refresh key makes a refresh load again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CouponTicket>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CouponTicket> = try {
        val position = params.key ?: 1
        val responseData = api.getUserCoupons(scope, position).data ?: throw Exception("data is required")
        // The arguments are data, prevKey and nextKey. Page 3 with a next page gives prev 2 and
        // next 4, and page 1 gives prev null.
        LoadResult.Page(responseData.items, if (position != 1) position - 1 else null, if (responseData.nextPage != null) position + 1 else null)
    } catch (exception: Exception) {
        // This also returns the missing-data exception thrown above as an Error page.
        LoadResult.Error(exception)
    }
}
