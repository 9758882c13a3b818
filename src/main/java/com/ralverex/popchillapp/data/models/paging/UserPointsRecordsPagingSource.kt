/*
 * Supplies points records to Jetpack Paging one page at a time from UserApi, passing type and
 * limit through unchanged. Page keys are integers starting at 1. load turns each API reply into a
 * Page with neighbouring keys, and getRefreshKey picks the key to reload after invalidation.
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.user.points.UserPointsRecord
import java.io.IOException
import retrofit2.HttpException
import androidx.paging.PagingSource
import androidx.paging.PagingState
import unnamed.UserApi

private const val STARTING_PAGE_INDEX = 1

class UserPointsRecordsPagingSource(
    private val api: UserApi,
    private val type: String,
    private val limit: Int
) : PagingSource<Int, UserPointsRecord>() {

    /**
     * Recovers the key of the page nearest the anchor as prevKey + 1 or nextKey - 1. Example: that
     * page's key 3 gives prevKey 2 → 3, while page 1 (prevKey null, nextKey 2) gives 1; with no
     * anchor it returns null.
     */
    override fun getRefreshKey(state: PagingState<Int, UserPointsRecord>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(STARTING_PAGE_INDEX)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(
                    STARTING_PAGE_INDEX
                )
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserPointsRecord> {
        return try {
            // The first load comes with no key and so starts at page 1.
            val pageIndex = params.key ?: STARTING_PAGE_INDEX
            val result = api.getUserPointsRecords(type, pageIndex, limit)

            // A nonzero code is turned into an error result by the catch blocks below, carrying
            // the API's message.
            if (result.code != 0) {
                throw IllegalStateException(result.message)
            }

            val response = result.data
                ?: throw IllegalStateException("data is required")

            // Page 1 gets no prevKey, so nothing is prepended; a null nextPage stops appending.
            // Example: page 4 with a next URL gives prevKey 3, nextKey 5.
            LoadResult.Page(
                data = response.items,
                prevKey = if (pageIndex == STARTING_PAGE_INDEX) null else pageIndex - 1,
                nextKey = if (response.nextPage == null) null else pageIndex + 1
            )
        } catch (e: HttpException) {
            // Each failure is returned as LoadResult.Error instead of thrown, so Paging reports it
            // as a load error state.
            LoadResult.Error(e)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
