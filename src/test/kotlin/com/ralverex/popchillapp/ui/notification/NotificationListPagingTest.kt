package com.ralverex.popchillapp.ui.notification

import android.app.Application
import androidx.paging.PagingSource
import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.notifications.list.Notification
import com.ralverex.popchillapp.data.models.notifications.list.NotificationPagingResponse
import com.ralverex.popchillapp.data.models.paging.NotificationListPagingSource
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import unnamed.NotificationApi2

/** The notification list's paging: the tab key and page go to the server, and next_page_url decides whether paging goes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class NotificationListPagingTest {

    /** Two pages of notifications per tab key; a failure for any other key. */
    private val api = object : NotificationApi2 {
        val asked = mutableListOf<String>()
        override suspend fun getNotifications(type: String, page: Int, limit: Int): ApiResult<NotificationPagingResponse> {
            asked += "$type/$page/$limit"
            if (type != "all" && type != "order") throw IOException("offline")
            val items = List(limit) { Notification(page * 100 + it, type, "u", 1L, "", "m", null, Date(0), null, null, null, null, null, null, null) }
            return ApiResult(0, "", NotificationPagingResponse(items, if (page < 2) "page=${page + 1}" else null))
        }
    }

    private fun load(type: String, key: Int?) = runBlocking {
        NotificationListPagingSource(api, type).load(PagingSource.LoadParams.Refresh(key, 3, false))
    }

    @Test
    fun pagesGoOnWhileTheServerNamesANextPage() {
        val first = load("order", null) as PagingSource.LoadResult.Page
        assertEquals(listOf(100, 101, 102), first.data.map { it.itemId })
        assertEquals(2, first.nextKey)
        val last = load("order", first.nextKey) as PagingSource.LoadResult.Page
        assertNull(last.nextKey)
        assertEquals(listOf("order/1/3", "order/2/3"), api.asked)
    }

    @Test
    fun aFailedRequestBecomesAnErrorResult() {
        val result = load("other", null)
        assertTrue(result is PagingSource.LoadResult.Error && result.throwable is IOException)
    }
}
