/*
 * Loads one seller's closet coupon tickets page by page for Android Paging, turning each API
 * response into a Page with neighbouring keys, or into an Error result.
 */
package com.ralverex.popchillapp.data.models.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import retrofit2.HttpException
import unnamed.UserApi
import java.io.IOException

private const val STARTING_PAGE_INDEX = 1

class SellerClosetCouponsDataPagingSource(
    private val api: UserApi,
    private val userId: String
) : PagingSource<Int, CouponTicket>() {
    override fun getRefreshKey(state: PagingState<Int, CouponTicket>): Int? {
        // The first load is larger than a page, so a refresh always starts from the first page.
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CouponTicket> = try {
        val position = params.key ?: STARTING_PAGE_INDEX
        // loadSize is sent as the per-page count, so one request may cover several server pages.
        val response = api.getSellerClosetCoupons(sellerUserId = userId, page = position, itemsPerPage = params.loadSize)
        val responseData = response.data ?: throw Exception("data is required")

        // The key advances by loadSize divided by 15: from page 1, a loadSize of 45 gives next key
        // 4 and 15 gives 2. A null next_page_url ends the list.
        val nextKey = if (responseData.nextPage != null) position + params.loadSize / 15 else null

        LoadResult.Page(
            data = responseData.items,
            prevKey = if (position != STARTING_PAGE_INDEX) position - 1 else null,
            nextKey = nextKey
        )
    } catch (exception: HttpException) {
        // Every exception, including the missing-data one above, is returned as an Error result
        // and not thrown.
        LoadResult.Error(exception)
    } catch (exception: IOException) {
        LoadResult.Error(exception)
    } catch (exception: Exception) {
        LoadResult.Error(exception)
    }
}
