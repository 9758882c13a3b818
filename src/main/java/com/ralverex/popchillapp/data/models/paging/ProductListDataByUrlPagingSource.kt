package com.ralverex.popchillapp.data.models.paging

import android.net.Uri
import com.ralverex.popchillapp.data.models.product.UserProduct
import java.io.IOException
import retrofit2.HttpException
import unnamed.AppLogger
import unnamed.ConfigCache
import unnamed.ProductApi
import unnamed.a6f
import unnamed.ral
import unnamed.rd8
import unnamed.z5f

private const val STARTING_PAGE_INDEX = 1

class ProductListDataByUrlPagingSource(
    private val api: ProductApi,
    private val url: String,
    private val pageSize: Int,
    private val configCache: ConfigCache?
) : z5f<Int, UserProduct>() {

    /**
     * Read from the previous response's nextPage URL and sent with the next request. It is null on
     * the first load and is kept when the last page arrives.
     */
    private var timestamp: Long? = null

    override fun getRefreshKey(state: a6f<Int, UserProduct>): Int? {
        return state.b?.let { anchorPosition ->
            state.a(anchorPosition)?.b?.plus(1)
                ?: state.a(anchorPosition)?.c?.minus(1)
        }
    }

    override suspend fun load(params: z5f.a<Int>): z5f.b<Int, UserProduct> {
        // Start refresh at page 1 if undefined.
        val nextPageNumber = params.a() ?: STARTING_PAGE_INDEX

        return try {
            val response = api.getProductsByUrl(url, nextPageNumber, timestamp)
            val apiData = response.data ?: throw Exception("data is required")
            // Only page 1 is cached, because only page 1 can fall back to the cache.
            if (nextPageNumber == 1) {
                configCache?.putObjectToConfig(url, apiData.items)
            }

            // With a load size of 60 and pageSize 20, page 1 gives a next key of 4.
            val nextKey = if (apiData.nextPage == null) null else nextPageNumber + params.a / pageSize

            if (apiData.nextPage != null) {
                val parsedUrl = Uri.parse(apiData.nextPage)
                // A timestamp that is not numeric throws here and sends the load to the cache
                // fallback.
                timestamp = parsedUrl.getQueryParameter("timestamp")?.toLong()
            }

            z5f.b.b_2(
                apiData.items,
                if (nextPageNumber == 1) null else nextPageNumber - 1,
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
    private fun loadFromCacheOrError(page: Int, error: Throwable): z5f.b<Int, UserProduct> {
        if (page != STARTING_PAGE_INDEX) {
            return z5f.b.a(error)
        }

        val cachedJson = configCache?.getString(url)
        if (cachedJson.isNullOrEmpty()) {
            return z5f.b.a(error)
        }

        return try {
            val listType = object : ral<List<UserProduct>>() {}.type
            val cachedItems = rd8().e<List<UserProduct>>(cachedJson, listType)
            // Cached items come with no previous or next key, so paging stops after them.
            z5f.b.b_2(cachedItems, null, null, Int.MIN_VALUE, Int.MIN_VALUE)
        } catch (cacheError: Exception) {
            AppLogger.debug("Failed to parse cached products for url=$url, error=$cacheError")
            // The original load error is reported, not the parse failure.
            z5f.b.a(error)
        }
    }
}
