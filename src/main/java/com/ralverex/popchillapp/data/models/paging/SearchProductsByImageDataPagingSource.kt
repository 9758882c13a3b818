/*
 * Feeds a Paging list with products that match an uploaded image. Each load sends the file as a
 * multipart "image" part along with the query's filters, and turns the response into a page keyed
 * by page number. Keys start at 1 and advance in units of 12 items, and the first page's total
 * goes to the optional callback. Any failure becomes a LoadResult.Error, and every load, whatever
 * its outcome, ends by posting a LoadingDismiss event on the default EventBus.
 */
package com.ralverex.popchillapp.data.models.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralverex.popchillapp.data.models.search.product.SearchProductQuery
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException
import unnamed.AppLogger
import okhttp3.RequestBody
import unnamed.MessageEvent2 as MessageEvent
import unnamed.MessageEventType
import unnamed.ProductApi

private const val STARTING_PAGE_INDEX = 1

/**
 * The callback only ever receives the total from page 1, and the file is read again on each load,
 * so every page request uploads the same image again.
 */
class SearchProductsByImageDataPagingSource(private val searchApi: ProductApi, private val query: SearchProductQuery, private val file: File,
    private val onFirstPageLoaded: ((Int?) -> Unit)? = null
) :
    PagingSource<Int, SearchResultProduct>() {

    /**
     * Always null, so a refresh restarts from the first page, where the larger initial load
     * size lines up with the page keys.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchResultProduct>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchResultProduct> {
        // Paging passes a null key on the initial load and, since getRefreshKey returns null, on a
        // refresh as well, so both start at page 1.
        val position = params.key ?: STARTING_PAGE_INDEX
        AppLogger.log("SBP_DEBUG] PagingSource.load() called page=$position file=${file.path} exists=${file.exists()} size=${file.length()}")
        val requestBody = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(),
            file
        )
        // This part is rebuilt on each call because each page is a separate request, and it keeps
        // the file's own name under the form field "image".
        val multiPartImageData = MultipartBody.Part.createFormData("image", file.name, requestBody)
        try {
            AppLogger.log("SBP_DEBUG] PagingSource.load() calling API...")
            // A price of -1 and empty id or brand lists mean no filter, so they are sent as null.
            // The image search always sends a null user id.
            val response = searchApi.searchProductsByImage(
                query.queryText,
                position,
                params.loadSize,
                query.maxPrice?.let { if(it == -1) null else it },
                query.minPrice?.let { if(it == -1) null else it },
                query.sortOptionId,
                query.categoryIds?.let { if(it.isEmpty()) null else it },
                query.sizeIds?.let { if(it.isEmpty()) null else it },
                query.conditionIds?.let { if(it.isEmpty()) null else it },
                null, // user_id
                query.brands?.let { if(it.isEmpty()) null else it },
                multiPartImageData
            )

            val result = response.data
            AppLogger.log("SBP_DEBUG] PagingSource.load() API returned code=${response.code} itemCount=${result?.items?.size}")
            if(result != null) {
                if (position == STARTING_PAGE_INDEX) {
                    onFirstPageLoaded?.invoke(result.total)
                }
                // Keys count blocks of 12 items, so the next key skips ahead by loadSize / 12.
                // With loadSize 36 at page 1 the next key is 4, and loadSize 12 at page 4 then
                // gives 5. A null nextPage from the server ends the list.
                val nextPage = if(result.nextPage != null) position + (params.loadSize / 12) else null
                val previousPage = if (position == STARTING_PAGE_INDEX) null else position - STARTING_PAGE_INDEX

                return LoadResult.Page(
                    data = result.items,
                    prevKey = previousPage,
                    nextKey = nextPage
                )
            } else {
                // The generic catch below picks this up, so Paging receives it as a
                // LoadResult.Error.
                throw Exception("No data")
            }
        } catch (exception: HttpException) {
            AppLogger.log("SBP_DEBUG] PagingSource.load() HttpException code=${exception.code()} msg=${exception.message()}")
            return LoadResult.Error(exception)
        } catch (exception: IOException) {
            AppLogger.log("SBP_DEBUG] PagingSource.load() IOException: $exception")
            return LoadResult.Error(exception)
        } catch (exception: Exception) {
            AppLogger.log("SBP_DEBUG] PagingSource.load() Exception: $exception")
            return LoadResult.Error(exception)
        } finally {
            // Dismiss the loading indicator whatever the outcome
            val event = MessageEvent(MessageEventType.LoadingDismiss)
            event.prepare()
            EventBus.getDefault().post(event)
        }
    }
}
