package com.ralverex.popchillapp.ui.notification

import android.app.Application
import androidx.paging.PagingSource
import backend.BackendServer
import com.ralverex.popchillapp.data.models.paging.NotificationListPagingSource
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.NotificationApi2
import unnamed.NullableDateAdapter

/**
 * The notification list's pages from the backend stand-in: the tab key and page go to the server,
 * next_page_url decides whether paging goes on, and a refused request becomes an error result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationListPagingTest {

    /** Built as the app builds its API (AppDependencies' Moshi), with the access token the app's header carries. */
    private fun api(token: String?): NotificationApi2 {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            token?.let { request.header("Authorization", "Bearer $it") }
            chain.proceed(request.build())
        }.build()
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).add(Date::class.java, NullableDateAdapter()).build()
        return Retrofit.Builder().baseUrl(BackendServer.shared.baseUrl).client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(NotificationApi2::class.java)
    }

    private fun load(api: NotificationApi2, type: String, key: Int?) = runBlocking {
        NotificationListPagingSource(api, type).load(PagingSource.LoadParams.Refresh(key, 2, false))
    }

    @Test
    fun pagesGoOnWhileTheServerNamesANextPage() {
        val api = api(BackendServer.shared.signIn(1))
        val first = load(api, "all", null) as PagingSource.LoadResult.Page
        assertEquals(listOf(3, 2), first.data.map { it.itemId })
        assertEquals(2, first.nextKey)
        val last = load(api, "all", first.nextKey) as PagingSource.LoadResult.Page
        assertEquals(listOf(1), last.data.map { it.itemId })
        assertNull(last.nextKey)
        val orders = load(api, "order", null) as PagingSource.LoadResult.Page
        assertEquals(listOf(5001L), orders.data.map { it.orderNo })
    }

    @Test
    fun aSignedOutRequestBecomesAnErrorResult() {
        val result = load(api(null), "all", null)
        assertTrue(result is PagingSource.LoadResult.Error && (result.throwable as HttpException).code() == 401)
    }
}
