/*
 * Feeds a paged product list to the Paging library from the product API, keyed by integer page
 * numbers that start at 1. Each load turns the response into a page with neighbour keys, or into
 * an error result, and a refresh resumes near the anchor item.
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.product.UserProduct
import java.io.IOException
import retrofit2.HttpException
import androidx.paging.PagingSource
import androidx.paging.PagingState
import unnamed.ProductApi

private const val STARTING_PAGE_INDEX = 1

class ProductListDataPagingSource(private val api: ProductApi,  private val id: Long, private val listType: String, private val tabType: String?) :  PagingSource<Int, UserProduct>(){

    override fun getRefreshKey(state: PagingState<Int, UserProduct>): Int? {
        // Uses the page nearest the anchor: its previous key plus one, or else its next key minus
        // one, so a page with prevKey 2 gives refresh key 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserProduct> {
        val position = params.key ?: STARTING_PAGE_INDEX
        return try {
            val response = api.getUserProducts(listType, id, tabType, position, params.loadSize)
            // A missing data body is thrown here and then reported as LoadResult.Error by the last
            // catch.
            val data = response.data ?: throw Exception("data is required")
            // A null next page URL ends paging; otherwise the key advances by loadSize / 12, so a
            // load of 36 from key 1 gives next key 4.
            val nextKey = data.nextPage?.let { position + (params.loadSize / 12) }
            LoadResult.Page(
                    data = data.items,
                    prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1,
                    nextKey = nextKey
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
