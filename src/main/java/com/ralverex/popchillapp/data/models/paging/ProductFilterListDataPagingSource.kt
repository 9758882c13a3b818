/*
 * Supplies pages of UserProduct to Paging 3 for a filtered product list. load picks one of three
 * ProductApi searches by listType. The value "categories" and the value "series" each select their
 * own search, and any other value runs a general search. Each search gets id, the page number,
 * loadSize and the filters read from query. The response's items become a Page keyed by page
 * number, and every thrown failure, including a missing data body, is returned as LoadResult.Error
 * rather than thrown.
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.product.UserProduct
import com.ralverex.popchillapp.data.models.search.product.SearchProductQuery
import java.io.IOException
import retrofit2.HttpException
import unnamed.ProductApi
import androidx.paging.PagingState
import androidx.paging.PagingSource

/**
 * Page numbers start at 1. A null key on the first load maps to this value, and this page gets no
 * previous key.
 */
private const val STARTING_PAGE_INDEX = 1

class ProductFilterListDataPagingSource(
    private val api: ProductApi,
    private val id: Long,
    private val listType: String,
    private val query: SearchProductQuery
) : PagingSource<Int, UserProduct>() {

    /**
     * Takes the page around the anchor position: one more than its prevKey, or, if that is null, one
     * less than its nextKey. Null when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, UserProduct>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, UserProduct> {
        // Start refresh at page 1 if undefined.
        val nextPageNumber = params.key ?: STARTING_PAGE_INDEX

        return try {
            // A price equal to -1 is passed to the API as null, and any other value, including 0,
            // is sent as it is.
            val maxPrice = query.takeIf { it.maxPrice != -1 }?.maxPrice
            val minPrice = query.takeIf { it.minPrice != -1 }?.minPrice
            // Null or empty sort, size, condition and region values all become null, while
            // hasCoupon is forwarded unchanged.
            val sortOptionId = query.takeIf { !it.sortOptionId.isNullOrEmpty() }?.sortOptionId
            val sizeIds = query.takeIf { !it.sizeIds.isNullOrEmpty() }?.sizeIds
            val conditionIds = query.takeIf { !it.conditionIds.isNullOrEmpty() }?.conditionIds
            val hasCoupon = query.hasCoupon
            val availabilityRegion = query.takeIf { !it.availabilityRegion.isNullOrEmpty() }?.availabilityRegion
            val response = if (listType == "categories") {
                // Only category lists send a brand filter, while series and general searches send
                // categoryIds instead.
                val brands = query.takeIf { query.brands != null && it.brands!!.isNotEmpty() }?.brands
                api.searchCategoryProducts(
                    categorySlug = id,
                    page = nextPageNumber,
                    pageSize = params.loadSize,
                    maxPrice = maxPrice,
                    minPrice = minPrice,
                    sortOptionId = sortOptionId,
                    sizeIds = sizeIds,
                    conditionIds = conditionIds,
                    brands = brands,
                    hasCoupon = hasCoupon,
                    availabilityRegion = availabilityRegion
                )
            } else if (listType == "series") {
                val categoryIds = query.takeIf { !it.categoryIds.isNullOrEmpty() }?.categoryIds
                api.searchSeriesProducts(
                    seriesSlug = id,
                    page = nextPageNumber,
                    pageSize = params.loadSize,
                    maxPrice = maxPrice,
                    minPrice = minPrice,
                    sortOptionId = sortOptionId,
                    categoryIds = categoryIds,
                    sizeIds = sizeIds,
                    conditionIds = conditionIds,
                    hasCoupon = hasCoupon,
                    availabilityRegion = availabilityRegion
                )
            } else {
                val categoryIds = query.takeIf { !it.categoryIds.isNullOrEmpty() }?.categoryIds
                // The general search passes id as its query argument.
                api.searchProducts(
                    query = id,
                    page = nextPageNumber,
                    pageSize = params.loadSize,
                    maxPrice = maxPrice,
                    minPrice = minPrice,
                    sortOptionId = sortOptionId,
                    categoryIds = categoryIds,
                    sizeIds = sizeIds,
                    conditionIds = conditionIds,
                    hasCoupon = hasCoupon,
                    availabilityRegion = availabilityRegion
                )
            }

            // A response without data throws here, and the Exception catch turns it into an Error
            // result.
            val apiData = response.data ?: throw Exception("data is required")

            // For example, page 1 with loadSize 36 gives prevKey null and nextKey 4, and page 4
            // with loadSize 12 gives prevKey 3 and nextKey 5. nextKey is null once the response
            // has no nextPage.
            PagingSource.LoadResult.Page(
                apiData.items,
                if (nextPageNumber == STARTING_PAGE_INDEX) null else nextPageNumber - 1,
                // Advance by as many 12-item pages as this load requested.
                if (apiData.nextPage == null) null else nextPageNumber + params.loadSize / 12,
            )
        } catch (e: HttpException) {
            // Each catch returns the failure as an Error result, so Paging reports it through its
            // load state instead of the exception escaping load.
            PagingSource.LoadResult.Error(e)
        } catch (e: IOException) {
            PagingSource.LoadResult.Error(e)
        } catch (e: Exception) {
            PagingSource.LoadResult.Error(e)
        }
    }
}
