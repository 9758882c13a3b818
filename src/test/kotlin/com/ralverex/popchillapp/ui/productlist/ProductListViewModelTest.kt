/*
 * Tests ProductListViewModel without a screen. products() calls load for an endpoint, collects
 * pagingData into an AsyncPagingDataDiffer on the main dispatcher, waits for at least one item and
 * returns the differ's snapshot. Each view model is built from a dependency taken from Koin or
 * from appAs(1), plus fresh account and config caches. The tests cover which products a list holds
 * and their order, saving a product, and loading again while the server fails.
 */
package com.ralverex.popchillapp.ui.productlist

import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.ListUpdateCallback
import backend.BackendServer
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.ui.MainScreenDriver.appAs
import com.ralverex.popchillapp.ui.MainScreenDriver.waitUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import unnamed.AccountCache
import unnamed.ConfigCache
import viewholders.ProductViewHolder
import viewmodels.ProductListViewModel

/** The common grid's view model against the backend stand-in: lists by type, and saving. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProductListViewModelTest {
    private val server = BackendServer.shared
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The collectors run in this main-dispatcher scope, which is cancelled after each test so no
     * collector outlives its test.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() = scope.cancel()

    private fun products(viewModel: ProductListViewModel, endpoint: String): List<UserProductDisplay> {
        // The list callbacks do nothing, because only the differ's items are read, not its change
        // events.
        val differ = AsyncPagingDataDiffer(ProductViewHolder.DIFF, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        })
        // load is called before collecting starts, and filterNotNull skips any null value of
        // pagingData.
        viewModel.load(true, endpoint)
        // collectLatest cancels an unfinished submitData when a newer PagingData arrives.
        scope.launch { viewModel.pagingData.filterNotNull().collectLatest { differ.submitData(it) } }
        // Returns once the first items are in, so the snapshot may not hold later pages.
        waitUntil { differ.itemCount > 0 }
        return differ.snapshot().items
    }

    @Test
    fun aListShowsOnlyItsProductsInItsOrder() {
        // The page holds only 102 and 104, with 102 first.
        val viewModel = ProductListViewModel(GlobalContext.get().get(), AccountCache(context), ConfigCache(context))
        // Price drops only (the bag at 5400 after 6000, the canvas bag at 900 after 1200), newest first.
        assertEquals(listOf(102L, 104L), products(viewModel, "getPriceDropProducts").map { it.no })
    }

    @Test
    fun savingAProductReachesTheServerAndMarksItInLaterLists() {
        val accountCache = AccountCache(context)
        // Built with appAs(1), so the view model acts for user 1, whose saved products the server
        // keeps.
        val viewModel = ProductListViewModel(appAs(1), accountCache, ConfigCache(context))
        val jacket = products(viewModel, "getNewProducts").first { it.no == 101L }
        assertEquals(false, jacket.isSaved)

        // The test sets the flag itself and then passes the product to updateSaved. The wait ends
        // when the account cache lists 101 as saved.
        jacket.isSaved = true
        viewModel.updateSaved(jacket)
        waitUntil { accountCache.getSavedProductIds()?.contains(101L) == true }
        assertTrue(101L in server.area<backend.UserArea>().users.getValue(1).savedProducts)

        // A new view model sharing the same account cache finds 101 marked saved in its list.
        val again = ProductListViewModel(appAs(1), accountCache, ConfigCache(context))
        assertEquals(true, products(again, "getNewProducts").first { it.no == 101L }.isSaved)
    }

    @Test
    fun theFirstPageComesFromTheCacheWhenTheServerFails() {
        val viewModel = ProductListViewModel(GlobalContext.get().get(), AccountCache(context), ConfigCache(context))
        // A first successful load gives the numbers to compare against.
        val fresh = products(viewModel, "getRecommendRalverexSpecial").map { it.no }
        // From here on the server answers this endpoint with HTTP 500. A new view model must still
        // return the same numbers, which can then only come from a cache.
        server.failures["getRecommendRalverexSpecial"] = 500
        try {
            val again = ProductListViewModel(GlobalContext.get().get(), AccountCache(context), ConfigCache(context))
            assertEquals(fresh, products(again, "getRecommendRalverexSpecial").map { it.no })
        } finally {
            // Removed in finally, so later tests reach this endpoint normally.
            server.failures.remove("getRecommendRalverexSpecial")
        }
    }
}
