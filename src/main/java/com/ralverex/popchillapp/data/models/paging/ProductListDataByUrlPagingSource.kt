/*
 * Loads pages of UserProduct for Paging 3 from a product-list URL. Each request carries a
 * timestamp taken from the previous response's nextPage link, so results depend on the order of
 * loads. A successful first page is stored in configCache under the URL and served again when a
 * later first-page load fails.
 */
package com.ralverex.popchillapp.data.models.paging

import android.net.Uri
import com.ralverex.popchillapp.data.models.product.UserProduct
import java.io.IOException
import retrofit2.HttpException
import unnamed.AppLogger
import unnamed.ConfigCache
import unnamed.ProductApi
import androidx.paging.PagingState
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import androidx.paging.PagingSource

private const val STARTING_PAGE_INDEX = 1

class ProductListDataByUrlPagingSource(
    private val api: ProductApi,
    private val url: String,
    private val pageSize: Int,
    private val configCache: ConfigCache?
) : PagingSource<Int, UserProduct>() {

    /**
     * This value is null until a response with a nextPage arrives. After that it holds the
     * timestamp from that link, and it is sent with each later request on this instance.
     */
    private var timestamp: Long? = null

    /**
     * For example, an anchor in a page with prevKey 2 refreshes from page 3, and on page 1, whose
     * prevKey is null, a nextKey of 2 gives 1.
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
            val response = api.getProductsByUrl(url, nextPageNumber, timestamp)
            val apiData = response.data ?: throw Exception("data is required")
            // Only page 1 replaces the cached list, so the fallback serves first-page items.
            if (nextPageNumber == 1) {
                configCache?.putObjectToConfig(url, apiData.items)
            }

            // Each request returns one page, so the next key is the following page number.
            val nextKey = if (apiData.nextPage == null) null else nextPageNumber + 1

            if (apiData.nextPage != null) {
                val parsedUrl = Uri.parse(apiData.nextPage)
                // A nextPage link without a timestamp parameter resets this value to null. A
                // non-numeric value throws NumberFormatException, which the Exception catch sends
                // to the cache fallback.
                timestamp = parsedUrl.getQueryParameter("timestamp")?.toLong()
            }

            PagingSource.LoadResult.Page(
                apiData.items,
                if (nextPageNumber == STARTING_PAGE_INDEX) null else nextPageNumber - 1,
                nextKey,
            )
        } catch (e: HttpException) {
            loadFromCacheOrError(nextPageNumber, e)
        } catch (e: IOException) {
            loadFromCacheOrError(nextPageNumber, e)
        } catch (e: Exception) {
            loadFromCacheOrError(nextPageNumber, e)
        }
    }

    // Only the first page falls back to the cached product list.
    private fun loadFromCacheOrError(page: Int, error: Throwable): PagingSource.LoadResult<Int, UserProduct> {
        if (page != STARTING_PAGE_INDEX) {
            return PagingSource.LoadResult.Error(error)
        }

        val cachedJson = configCache?.getString(url)
        if (cachedJson.isNullOrEmpty()) {
            return PagingSource.LoadResult.Error(error)
        }

        return try {
            val listType = object : TypeToken<List<UserProduct>>() {}.type
            val cachedItems = Gson().fromJson<List<UserProduct>>(cachedJson, listType)
            // Both keys are null, so no further pages load from the cache. Int.MIN_VALUE marks the
            // item counts before and after as unknown.
            PagingSource.LoadResult.Page(cachedItems, null, null, Int.MIN_VALUE, Int.MIN_VALUE)
        } catch (cacheError: Exception) {
            // A cached value that Gson cannot parse is logged, and the original load error is
            // returned.
            AppLogger.debug("Failed to parse cached products for url=$url, error=$cacheError")
            PagingSource.LoadResult.Error(error)
        }
    }
}
