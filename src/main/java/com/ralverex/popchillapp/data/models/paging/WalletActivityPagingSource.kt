package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.wallet.WalletActivity
import java.io.IOException
import retrofit2.HttpException
import androidx.paging.PagingSource
import androidx.paging.PagingState
import unnamed.WalletApiService

private const val STARTING_PAGE_INDEX = 1

class WalletActivityPagingSource(
    private val api: WalletApiService,
) : PagingSource<Int, WalletActivity>() {

    /**
     * Refresh reloads the page nearest the anchor: one after its previous key, else one before its
     * next key, or null when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, WalletActivity>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WalletActivity> {
        val pageIndex = params.key ?: STARTING_PAGE_INDEX

        return try {
            val response = api.getWalletLogs(pageIndex, params.loadSize)
            // A response without data becomes a load error, not an empty page.
            val result = response.data ?: throw Exception("data is required")

            val nextKey =
                if (result.nextPage == null) {
                    null
                } else {
                    // For example, loadSize 30 loaded from page 1 gives next key 4.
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
            LoadResult.Error(exception)
        }
    }
}
