package com.ralverex.popchillapp.data.models.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralverex.popchillapp.data.models.feed.Feed
import java.io.IOException
import retrofit2.HttpException
import unnamed.AppLogger
import unnamed.FeedApi

/**
 * The index of the initial page to load.
 */
private const val STARTING_PAGE_INDEX = 1

/**
 * A [PagingSource] for paging feed data.
 *
 * @property type The tab index of the feed to be loaded: 0 or 1.
 * @property api The [FeedApi] instance used for fetching feed data.
 */
class FeedDataPagingSource(
    private val type: Int,
    private val api: FeedApi,
) : PagingSource<Int, Feed>() {

    /**
     * Returns the key to be used for refresh operations.
     *
     * @param state The current [PagingState].
     * @return The key to reload from, or null if none can be derived.
     */
    override fun getRefreshKey(state: PagingState<Int, Feed>): Int? {
        // prevKey is always null here, so the fallback nextKey - 1 decides the key. If the
        // anchor's page has nextKey 5, refresh reloads page 4. On the last page nextKey is null,
        // so refresh restarts at page 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    /**
     * Loads a page of feed data based on the provided [params].
     *
     * @param params The [LoadParams] containing information about the loading operation.
     * @return The [LoadResult] containing the loaded page of feed data or an error result.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Feed> {
        try {
            val position = params.key ?: STARTING_PAGE_INDEX

            // A type other than 0 or 1 gives a null response. That leads to the exception below,
            // which is returned as LoadResult.Error.
            val response = when (type) {
                1 -> api.getFeedRecommend(position)
                0 -> api.getFeed(position)
                else -> null
            }

            AppLogger.log("getFeed - position: $position")

            return if (response?.data != null) {
                val feeds = response.data.items

                // Paging never loads backwards. The next key always moves forward one page,
                // whatever loadSize is.
                LoadResult.Page(
                    data = feeds,
                    prevKey = null,
                    nextKey = if (response.data.nextPage != null) position + 1 else null
                )
            } else {
                throw Exception("No data with tab index: $type")
            }
        } catch (exception: HttpException) {
            // Every failure is logged and returned as an Error result, never rethrown.
            AppLogger.logError("HttpException: $exception")
            return LoadResult.Error(exception)
        } catch (exception: IOException) {
            AppLogger.logError("IOException: $exception")
            return LoadResult.Error(exception)
        } catch (exception: Exception) {
            AppLogger.logError("Exception: $exception")
            return LoadResult.Error(exception)
        }
    }
}
