package com.ralverex.popchillapp.data.models.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralverex.popchillapp.data.models.notifications.list.Notification
import java.io.IOException
import retrofit2.HttpException
import unnamed.AppLogger as Logger
import unnamed.NotificationApi2

private const val STARTING_PAGE_INDEX = 1

class NotificationListPagingSource(
    private val api: NotificationApi2,
    private val type: String
) : PagingSource<Int, Notification>() {

    override fun getRefreshKey(state: PagingState<Int, Notification>): Int? {
        // Try to find the page key of the closest page to anchorPosition, from
        // either the prevKey or the nextKey, but you need to handle nullability
        // here:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Notification> {
        val position = params.key ?: STARTING_PAGE_INDEX
        Logger.debug("current page: $position")

        return try {
            val response = api.getNotifications(type, position, params.loadSize)
            val pagingResponse = response.data ?: throw Exception("No data")

            val nextKey = if (pagingResponse.nextPage == null) null else position + 1
            Logger.debug("next page: $nextKey")
            LoadResult.Page(
                data = pagingResponse.items,
                prevKey = null, // Only paging forward.
                nextKey = nextKey
            )
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: Exception) {
            Logger.debug("error: $exception")
            LoadResult.Error(exception)
        }
    }
}
