/*
 * Pages one user's closet products through UserApi.getUserClosetList, filtered by type and status,
 * with the page number and loadSize. Keys start at 1. Page 1 has no previous key, and a null
 * nextPage ends the list. HTTP and IO failures become LoadResult.Error pages, while other
 * exceptions leave load.
 */
package com.ralverex.popchillapp.data.models.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralverex.popchillapp.data.models.product.UserProduct
import java.io.IOException
import retrofit2.HttpException
import unnamed.UserApi

/**
 * This is private to the file, so it does not clash with the same constant in the other sources.
 */
private const val STARTING_PAGE_INDEX = 1

/** A user's closet products of one [type] and [status], a page at a time. */
class UserClosetDataPagingSource(
    private val api: UserApi,
    private val userId: Int,
    private val type: String,
    private val status: String,
) : PagingSource<Int, UserProduct>() {

    /**
     * On refresh, the page near the anchor is reloaded, for example prevKey 1 gives 2. With no
     * anchor this is null, and paging starts again at 1.
     */
    override fun getRefreshKey(state: PagingState<Int, UserProduct>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserProduct> {
        val position = params.key ?: STARTING_PAGE_INDEX
        return try {
            // userId, type and status are fixed for this source's lifetime, so a new filter needs
            // a new source.
            val data = api.getUserClosetList(userId, position, params.loadSize, type, status).data
            LoadResult.Page(
                data = data.items,
                prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1,
                nextKey = data.nextPage?.let { position + 1 }
            )
        } catch (exception: HttpException) {
            // Retrofit raises this for a non-2xx response.
            LoadResult.Error(exception)
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        }
    }
}
