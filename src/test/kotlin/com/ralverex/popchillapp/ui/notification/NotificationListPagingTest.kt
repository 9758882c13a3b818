/*
 * Calls NotificationListPagingSource.load directly, without a Pager, against the NotificationApi2
 * of a signed-in app or a signed-out one, checking each page's items, its next key and how a
 * refused request is turned into a result.
 */
package com.ralverex.popchillapp.ui.notification

import androidx.paging.PagingSource
import com.ralverex.popchillapp.data.models.paging.NotificationListPagingSource
import com.ralverex.popchillapp.ui.MainScreenDriver.appAs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import unnamed.NotificationApi2

/**
 * The notification list's pages from the backend stand-in: the tab key and page go to the server,
 * next_page_url decides whether paging goes on, and a refused request becomes an error result.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationListPagingTest {

    /**
     * Each call builds a fresh source for the given tab type; the Refresh params ask for page key
     * (null meaning the first page) with a load size of 2, and runBlocking waits for the suspend
     * load.
     */
    private fun load(api: NotificationApi2, type: String, key: Int?) = runBlocking {
        NotificationListPagingSource(api, type).load(PagingSource.LoadParams.Refresh(key, 2, false))
    }

    @Test
    fun pagesGoOnWhileTheServerNamesANextPage() {
        val api = appAs<NotificationApi2>(1)
        val first = load(api, "all", null) as PagingSource.LoadResult.Page
        // The first page holds the two newest notifications, ids 6 and 5, and names page 2 as
        // next.
        assertEquals(listOf(6, 5), first.data.map { it.itemId })
        assertEquals(2, first.nextKey)
        // Key 3 is the last page: it holds ids 2 and 1 and the server gives no next_page_url, so
        // nextKey is null.
        val last = load(api, "all", 3) as PagingSource.LoadResult.Page
        assertEquals(listOf(2, 1), last.data.map { it.itemId })
        assertNull(last.nextKey)
        // The order type keeps only notifications about orders, newest order first.
        val orders = load(api, "order", null) as PagingSource.LoadResult.Page
        assertEquals(listOf(5003L, 5001L), orders.data.map { it.orderNo })
    }

    @Test
    fun aSignedOutRequestBecomesAnErrorResult() {
        // The Koin-provided api carries no signed-in user, so the server answers 401 and load
        // returns LoadResult.Error holding the HttpException rather than throwing.
        val result = load(GlobalContext.get().get(), "all", null)
        assertTrue(result is PagingSource.LoadResult.Error && (result.throwable as HttpException).code() == 401)
    }
}
