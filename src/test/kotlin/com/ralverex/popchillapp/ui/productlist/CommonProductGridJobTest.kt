package com.ralverex.popchillapp.ui.productlist

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.product.MainScreenHost
import com.ralverex.popchillapp.ui.productlist.views.CommonProductGridFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J9, the common product grid opened in the main screen on the stand-in's lists. */
@RunWith(RobolectricTestRunner::class)
class CommonProductGridJobTest {

    @Test
    fun thePriceDropListShowsTheProductsThatCostLessThanBefore() {
        val host = MainScreenHost()
        val grid = host.open<CommonProductGridFragment>(object : NavDirections {
            override val actionId = R.id.action_global_to_common_product_grid
            override val arguments = bundleOf("type" to "price_drop_products")
        })
        val shown = host.await { host.texts(grid.requireView()).takeIf { "Red canvas bag" in it } }
        assertTrue("最新降價" in shown)
        assertEquals(listOf("Black leather bag", "Red canvas bag"), shown.filter { it.endsWith("bag") || it.endsWith("coat") })
    }
}
