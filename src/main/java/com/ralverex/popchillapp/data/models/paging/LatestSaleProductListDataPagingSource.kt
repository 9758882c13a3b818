/*
 * Loads the latest-sale products page by page through ProductApi.getProductsByUrl, building the
 * URL from the endpoint and sort. Page keys start at 1. A page links back unless it is the first,
 * and links forward only while the response has a next page.
 */
package com.ralverex.popchillapp.data.models.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralverex.popchillapp.data.models.product.ProductListType
import com.ralverex.popchillapp.data.models.product.UserProduct
import unnamed.ProductApi

/**
 * This is private to the file, so each paging source in the package keeps its own start.
 */
private const val STARTING_PAGE_INDEX = 1

/** The latest sold products, page by page, in the order [sort] names. */
class LatestSaleProductListDataPagingSource(private val api: ProductApi, private val sort: String) :
    PagingSource<Int, UserProduct>() {

    override fun getRefreshKey(state: PagingState<Int, UserProduct>): Int? {
        // On refresh, the key is the page near the anchor: the closest page's prevKey plus one
        // (prevKey 2 gives 3), or its nextKey minus one for the first page (nextKey 2 gives 1).
        // Without an anchor this is null, and load starts at 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserProduct> {
        val page = params.key ?: STARTING_PAGE_INDEX
        return try {
            val response = api.getProductsByUrl("${ProductListType.LATEST_SALE.apiEndpoint}?sort=$sort", page, null)
            // A missing data body is turned into an exception, which the catch below returns as an
            // Error page.
            val data = response.data ?: throw Exception("data is required")
            LoadResult.Page(
                data = data.items,
                prevKey = if (page == STARTING_PAGE_INDEX) null else page - 1,
                nextKey = data.nextPage?.let { page + 1 },
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }
}
