/*
 * Checks SavedViewModel's paged list without any screen. The test rewrites user 1's savedProducts
 * on BackendServer.shared and builds the view model over a SavedProductRepository and ProductApi
 * obtained through appAs for user 1. It then feeds the products flow into an AsyncPagingDataDiffer
 * on the main dispatcher. Because the looper is PAUSED, the main looper is idled in a loop until
 * two items arrive or a minute passes. The saved list is then restored and the order and saved
 * flags are checked.
 */
package com.ralverex.popchillapp.ui.feeds

import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import backend.BackendServer
import backend.UserArea
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.ui.MainScreenDriver.appAs
import com.ralverex.popchillapp.ui.feeds.viewmodels.SavedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import unnamed.ProductApi
import unnamed.SavedProductRepository
import unnamed.UserApi

/** The saved products screen's list: the signed-in user's saved products from the stand-in, newest saved first, each marked saved. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SavedProductsTest {

    @Test
    fun theSavedListShowsTheUsersSavedProductsMarkedSaved() {
        val server = BackendServer.shared
        // The !! fails the test at once if user 1 is absent from the server's users.
        val saved = server.area<UserArea>().users[1]!!.savedProducts
        // A copy is taken because saved is the server's live list and is cleared just below.
        val before = saved.toList()
        // 101 is saved before 103; the expected order 103, 101 therefore shows the most recently
        // saved product first.
        saved.apply { clear(); addAll(listOf(101L, 103L)) }
        val viewModel = SavedViewModel(SavedProductRepository(appAs<UserApi>(1)), appAs<ProductApi>(1))

        // The differ only collects PagingData: items match on no, contents on equality, and the
        // update callbacks are empty because no view is attached.
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<UserProductDisplay>() {
                override fun areItemsTheSame(a: UserProductDisplay, b: UserProductDisplay) = a.no == b.no
                override fun areContentsTheSame(a: UserProductDisplay, b: UserProductDisplay) = a == b
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            },
            Dispatchers.Main,
            Dispatchers.Main,
        )
        val scope = CoroutineScope(Dispatchers.Main)
        // collectLatest cancels a previous submitData when a newer PagingData is emitted, so the
        // differ always ends on the latest one.
        scope.launch { viewModel.products.collectLatest { differ.submitData(it) } }
        val deadline = System.currentTimeMillis() + 60_000
        // In PAUSED mode nothing posted to the main looper runs until idle() is called; the 20 ms
        // sleep lets off-main work progress between idles. The 60-second deadline only ends the
        // loop, and a shortfall then shows up in the assertions.
        while (differ.itemCount < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Collection stops before the server list is restored, so no reload sees the restored
        // data.
        scope.cancel()
        saved.apply { clear(); addAll(before) }

        // snapshot().items holds only loaded items, without placeholders.
        val items = differ.snapshot().items
        assertEquals(listOf(103L, 101L), items.map { it.no })
        assertEquals(listOf(true, true), items.map { it.isSaved })
    }
}
