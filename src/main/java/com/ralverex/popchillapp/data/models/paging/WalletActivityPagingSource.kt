/*
 * Pages wallet activity from getWalletLogs, starting at page 1. Each load asks for its key and
 * load size. A null next page url ends the list. Any failure becomes an error result instead of an
 * exception.
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.wallet.WalletActivity
import java.io.IOException
import retrofit2.HttpException
import androidx.paging.PagingSource
import androidx.paging.PagingState
import unnamed.WalletApiService

/**
 * The first page's key; loads with no key start here, and it has no previous page.
 */
private const val STARTING_PAGE_INDEX = 1

class WalletActivityPagingSource(
    private val api: WalletApiService,
) : PagingSource<Int, WalletActivity>() {

    /**
     * Always null, so a refresh restarts from the first page: the first load is larger than a
     * page, so a refresh at a later key would load the wrong range.
     */
    override fun getRefreshKey(state: PagingState<Int, WalletActivity>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WalletActivity> {
        val pageIndex = params.key ?: STARTING_PAGE_INDEX

        return try {
            // The load size goes to the server as is, so one call can cover several pages of 10.
            val response = api.getWalletLogs(pageIndex, params.loadSize)
            val result = response.data ?: throw Exception("data is required")

            val nextKey =
                if (result.nextPage == null) {
                    null
                } else {
                    // The key moves on by the number of pages of 10 just loaded. For example, a
                    // load of 30 from page 1 gives next key 4, and a load of 10 from page 4 gives
                    // 5.
                    pageIndex + (params.loadSize / 10)
                }
            LoadResult.Page(
                data = result.items,
                prevKey = if (pageIndex == STARTING_PAGE_INDEX) null else pageIndex - 1,
                nextKey = nextKey,
            )
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: Exception) {
            // HTTP, I/O and any other exception, including a missing data field, all end as
            // LoadResult.Error, so paging shows a failed load.
            LoadResult.Error(exception)
        }
    }
}
