/*
 * Pages search results for one fixed query text from the search API for the Paging library, with
 * integer keys starting at 1. It can notify a caller each time the first page arrives.
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.search.RecentSearchedUser
import java.io.IOException
import retrofit2.HttpException
import androidx.paging.PagingSource
import androidx.paging.PagingState
import unnamed.ProductApi

class SearchDataPagingSource(
    private val searchApi: ProductApi,
    private val queryText: String,
    private val onFirstPageLoaded: (() -> Unit)? = null
) :
    PagingSource<Int, RecentSearchedUser>() {

    /**
     * Always null, so a refresh restarts from the first page: the first load is larger than a
     * page, so a refresh at a later key would load the wrong range.
     */
    override fun getRefreshKey(state: PagingState<Int, RecentSearchedUser>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecentSearchedUser> {
        val position = params.key ?: 1
        return try {
            val response = searchApi.search(queryText, position, params.loadSize)
            val data = response.data ?: throw Exception("No data")
            // Runs only after a non-null response for key 1. Because every refresh restarts at key
            // 1, the callback fires again on each refresh.
            if (position == 1) {
                onFirstPageLoaded?.invoke()
            }
            // A null next page URL ends paging; otherwise the key grows by loadSize / 12, so a
            // load of 60 from key 1 gives next key 6.
            val nextKey = data.nextPage?.let { position + (params.loadSize / 12) }
            LoadResult.Page(
                    data = data.items,
                    prevKey = if (position == 1) null else position - 1,
                    nextKey = nextKey
            )
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

}
