/*
 * Loads pages of orders for the Paging library from either the buyer or the seller order endpoint,
 * chosen by isBuyer, and passes the type, page number and load size. Each load turns the
 * response's data into a page keyed by page numbers that start at 1. A load becomes an error
 * result when the call throws or data is null.
 */
package com.ralverex.popchillapp.data.models.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralverex.popchillapp.data.models.order.list.Order
import java.io.IOException
import retrofit2.HttpException
import unnamed.AppLogger
import unnamed.OrderService

private const val STARTING_PAGE_INDEX = 1

class OrderListDataPagingSource(
    private val api: OrderService,
    private val isBuyer: Boolean,
    private val type: Int
) : PagingSource<Int, Order>() {

    override fun getRefreshKey(state: PagingState<Int, Order>): Int? {
        // The first load is larger than a page, so a refresh always starts from the first page.
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Order> {
        val position = params.key ?: STARTING_PAGE_INDEX

        return try {

            val response = if (isBuyer) {
                api.getBuyerOrderList(type, position, params.loadSize)
            } else {
                api.getSellerOrderList(type, position, params.loadSize)
            }

            AppLogger.debug("response: $response")

            // A missing data body is thrown here so that the last catch below turns it into an
            // error result.
            val orderListData = response.data ?: throw Exception("No data")
            // This uses integer division: with a load size of 36, page 1 gives next key 4, and a
            // null nextPage ends paging.
            val nextKey = if (orderListData.nextPage == null) null else position + params.loadSize/12
            val prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1
            LoadResult.Page(
                data = orderListData.items,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (exception: HttpException) {
            AppLogger.error("HttpException: $exception")
            LoadResult.Error(exception)
        } catch (exception: IOException) {
            AppLogger.error("IOException: $exception")
            LoadResult.Error(exception)
        } catch (exception: Exception) {
            AppLogger.error("Exception: $exception")
            LoadResult.Error(exception)
        }
    }
}
