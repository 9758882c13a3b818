package com.ralverex.popchillapp.ui.wallet

import androidx.paging.PagingSource
import com.ralverex.popchillapp.data.models.paging.BillingDataPagingSource
import com.ralverex.popchillapp.data.models.wallet.BillingHistory
import com.ralverex.popchillapp.ui.MainScreenDriver.appAs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import unnamed.WalletApiService

/**
 * The remittance screen's billing list from the backend stand-in: pages of ten, the next key from
 * the page and load size while the server names a next page, and a refused request an error result.
 */
@RunWith(RobolectricTestRunner::class)
class BillingPagingTest {

    private fun load(api: WalletApiService, key: Int?) = runBlocking {
        BillingDataPagingSource(api).load(PagingSource.LoadParams.Refresh(key, 10, false))
    }

    @Test
    fun billingPagesGoOnWhileTheServerNamesANextPage() {
        assertTrue(load(GlobalContext.get().get(), null) is PagingSource.LoadResult.Error)
        val api = appAs<WalletApiService>(7)
        val first = load(api, null) as PagingSource.LoadResult.Page<Int, BillingHistory>
        assertEquals((1L..10L).toList(), first.data.map { it.id })
        assertNull(first.prevKey)
        assertEquals(2, first.nextKey)
        val last = load(api, first.nextKey) as PagingSource.LoadResult.Page<Int, BillingHistory>
        assertEquals(listOf(11L, 12L), last.data.map { it.id })
        assertEquals(1, last.prevKey)
        assertNull(last.nextKey)
    }
}
