/*
 * Loads pages of products that a given coupon applies to, for the Paging library, by calling
 * getCouponApplicableProducts on ProductApi with the page index, load size, scope, coupon item id
 * and the filters of a SearchProductQuery. Filters set to -1 or left empty are turned into nulls
 * before the call. A successful response becomes a page whose keys are derived from the current
 * position, and any thrown exception, including a response without data, is returned as
 * LoadResult.Error. getRefreshKey uses the keys of the page nearest the anchor to pick where a
 * refresh restarts.
 */
package com.ralverex.popchillapp.data.models.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralverex.popchillapp.data.models.product.UserProduct
import com.ralverex.popchillapp.data.models.search.product.SearchProductQuery
import java.io.IOException
import retrofit2.HttpException
import unnamed.ProductApi

/**
 * The index of the initial page to load.
 */
private const val STARTING_PAGE_INDEX = 1

/**
 * A [PagingSource] for fetching and paging product data.
 *
 * @property api The [ProductApi] used for fetching product data.
 */

class CouponApplicableProductsDataPagingSource(
    private val api: ProductApi,
    private val scope: String,
    private val couponItemId:String,
    private val query: SearchProductQuery
) : PagingSource<Int, UserProduct>() {


    /**
     * Finds the page key that holds the anchor position from the keys of its neighbours.
     */
    override fun getRefreshKey(state: PagingState<Int, UserProduct>): Int? {
        // If the closest page has prevKey 2, the refresh key is 3; on the first page prevKey is
        // null, so nextKey minus one is used instead, for example 2 - 1 = 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    /**
     * Builds one request from the query and the paging params and maps the response to a page.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserProduct> {
        return try {

            // A null key means the initial load, so paging starts at page 1.
            val position = params.key ?: STARTING_PAGE_INDEX

            // A single space is sent as sortField only for the "all" scope.
            val sortField = if (scope == "all"){
                " "
            } else {
                // Any other scope sends no sort field.
                null
            }
            // A price of -1 is passed as null rather than as a bound.
            val maxPrice = if (query.maxPrice == -1) null else query.maxPrice
            val minPrice = if (query.minPrice == -1) null else query.minPrice
            // Null and empty lists are both sent as null.
            val sizeIds = if (query.sizeIds.isNullOrEmpty()) null else query.sizeIds
            val categoryIds = if (query.categoryIds.isNullOrEmpty()) null else query.categoryIds
            val conditionIds = if (query.conditionIds.isNullOrEmpty()) null else query.conditionIds
            val sortOptionId =
                if (query.sortOptionId.isNullOrEmpty()) null else query.sortOptionId
            // userId and hasCoupon are passed through unchanged.
            val userId = query.userId
            val brands = if (query.brands.isNullOrEmpty()) null else query.brands
            val hasCoupon = query.hasCoupon
            val response = api.getCouponApplicableProducts(
                scope = scope,
                couponItemId = couponItemId,
                pageIndex = position,
                pageSize = params.loadSize,
                sortField = sortField,
                userId = userId,
                sortOption = sortOptionId,
                maxPrice = maxPrice,
                minPrice = minPrice,
                categoryIds = categoryIds,
                sizes = sizeIds,
                conditionIds = conditionIds,
                brandIds = brands,
                hasCoupon = hasCoupon
            )

            // If data is missing, throw an exception.
            val responseData = response.data ?: throw Exception("data is required")

            // Determine the next page key based on the current position and the next page URL.
            val nextKey =
                if (responseData.nextPage == null) {
                    // A null nextPage marks the last page, so paging stops here.
                    null
                } else {
                    // Calculate the next page key based on the load size of 12 items per page.
                    position + params.loadSize / 12
                }

            // prevKey is null only on page 1, and otherwise one less than the position.
            LoadResult.Page(
                responseData.items,
                prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1,
                nextKey = nextKey
            )
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: Exception) {
            // This also catches the "data is required" exception thrown for a response without
            // data.
            LoadResult.Error(exception)
        }
    }
}
