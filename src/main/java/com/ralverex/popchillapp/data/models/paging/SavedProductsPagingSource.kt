/*
 * Pages the signed-in user's saved products from UserApi.getSavedProducts, sending the page number
 * and loadSize. Keys start at 1. The previous key is null on page 1, and the next key exists only
 * while nextPage is non-null. Only HttpException and IOException become LoadResult.Error; any
 * other exception leaves load.
 */
package com.ralverex.popchillapp.data.models.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralverex.popchillapp.data.models.product.UserProduct
import java.io.IOException
import retrofit2.HttpException
import unnamed.UserApi

private const val STARTING_PAGE_INDEX = 1

/** The signed-in user's saved products, a page at a time. */
class SavedProductsPagingSource(private val api: UserApi) : PagingSource<Int, UserProduct>() {

    /**
     * On refresh, the page near the anchor is reloaded: prevKey 4 gives 5, and a first page with
     * nextKey 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, UserProduct>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserProduct> {
        val position = params.key ?: STARTING_PAGE_INDEX
        return try {
            val data = api.getSavedProducts(position, params.loadSize).data
            LoadResult.Page(
                data = data.items,
                prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1,
                nextKey = data.nextPage?.let { position + 1 }
            )
        } catch (exception: HttpException) {
            // Retrofit raises this for a non-2xx response.
            LoadResult.Error(exception)
        } catch (exception: IOException) {
            // Network and stream failures arrive here.
            LoadResult.Error(exception)
        }
    }
}
