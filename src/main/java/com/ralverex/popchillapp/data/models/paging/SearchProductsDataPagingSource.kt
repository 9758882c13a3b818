/*
 * Feeds a Paging list with products from a text-and-filter search, sending the query's filters
 * with each page number and load size and returning the response as a page. It uses the same key
 * scheme as the image search source: keys start at 1 and advance by loadSize / 12, and the first
 * page's total goes to the optional callback. Any failure, including a response with no data,
 * becomes a LoadResult.Error.
 */
package com.ralverex.popchillapp.data.models.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralverex.popchillapp.data.models.search.product.SearchProductQuery
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct
import java.io.IOException
import retrofit2.HttpException
import unnamed.ProductApi

private const val STARTING_PAGE_INDEX = 1

class SearchProductsDataPagingSource(private val searchApi: ProductApi, private val query: SearchProductQuery,
    private val onFirstPageLoaded: ((Int?) -> Unit)? = null
) :
    PagingSource<Int, SearchResultProduct>() {

    override fun getRefreshKey(state: PagingState<Int, SearchResultProduct>): Int? {
        // The initial load uses a larger size, so it always starts from the first page.
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchResultProduct> {
        val position = params.key ?: STARTING_PAGE_INDEX
        return try {
            // Unset filters are sent as null: a price of -1, an empty sort option id, and empty
            // id, brand or region lists. Unlike the image search, this call passes through the
            // query's user id, coupon flag and availability region.
            val response = searchApi.searchProducts(
                query.queryText,
                position,
                params.loadSize,
                query.maxPrice?.let { if(it == -1) null else it },
                query.minPrice?.let { if(it == -1) null else it },
                query.sortOptionId?.let { if(it== "") null else it },
                query.categoryIds?.let { if(it.isEmpty()) null else it },
                query.sizeIds?.let { if(it.isEmpty()) null else it },
                query.conditionIds?.let { if(it.isEmpty()) null else it },
                query.userId,
                query.brands?.let { if(it.isEmpty()) null else it },
                query.hasCoupon,
                query.availabilityRegion?.let { if(it.isEmpty()) null else it }
            )

            val result = response.data
            if(result != null) {
                if (position == STARTING_PAGE_INDEX) {
                    onFirstPageLoaded?.invoke(result.total)
                }
                // With loadSize 24 at page 3 the next key is 5. The previous key is one below the
                // current key, and page 1 has none.
                val nextPage = if(result.nextPage != null) position + (params.loadSize / 12) else null
                val previousPage = if (position == STARTING_PAGE_INDEX) null else position - STARTING_PAGE_INDEX

                return LoadResult.Page(
                    data = result.items,
                    prevKey = previousPage,
                    nextKey = nextPage
                )
            } else {
                throw Exception("No data")
            }
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }
}
