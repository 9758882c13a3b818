package com.ralverex.popchillapp.ui.wallet

import android.app.Application
import androidx.paging.PagingSource
import backend.BackendServer
import com.ralverex.popchillapp.data.models.paging.BillingDataPagingSource
import com.ralverex.popchillapp.data.models.wallet.BillingHistory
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
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.NullableDateAdapter
import unnamed.WalletApiService

/**
 * The remittance screen's billing list from the backend stand-in: pages of ten, the next key from
 * the page and load size while the server names a next page, and a refused request an error result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingPagingTest {

    /** Built as the app builds its API (AppDependencies' Moshi), with the access token the app's header carries. */
    private fun api(token: String?): WalletApiService {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            token?.let { request.header("Authorization", "Bearer $it") }
            chain.proceed(request.build())
        }.build()
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).add(Date::class.java, NullableDateAdapter()).build()
        return Retrofit.Builder().baseUrl(BackendServer.shared.baseUrl).client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(WalletApiService::class.java)
    }

    private fun load(api: WalletApiService, key: Int?) = runBlocking {
        BillingDataPagingSource(api).load(PagingSource.LoadParams.Refresh(key, 10, false))
    }

    @Test
    fun billingPagesGoOnWhileTheServerNamesANextPage() {
        val api = api(BackendServer.shared.signIn(7))
        val first = load(api, null) as PagingSource.LoadResult.Page<Int, BillingHistory>
        assertEquals((1L..10L).toList(), first.data.map { it.id })
        assertNull(first.prevKey)
        assertEquals(2, first.nextKey)
        val last = load(api, first.nextKey) as PagingSource.LoadResult.Page<Int, BillingHistory>
        assertEquals(listOf(11L, 12L), last.data.map { it.id })
        assertEquals(1, last.prevKey)
        assertNull(last.nextKey)
        assertTrue(load(api(null), null) is PagingSource.LoadResult.Error)
    }
}
