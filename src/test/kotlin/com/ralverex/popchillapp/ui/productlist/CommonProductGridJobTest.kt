/*
 * Opens the common product grid as user 1 through a hand-built nav direction whose type argument
 * is the price-drop key, waits until the grid's texts include the last expected product, then
 * checks the heading text and which products appear in what order. The filter keeps only names
 * ending in bag or coat, so headings, prices and other texts on the screen do not disturb the
 * order comparison.
 */
package com.ralverex.popchillapp.ui.productlist

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.open
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.productlist.views.CommonProductGridFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The common product grid opened in the main screen on the stand-in's lists. */
@RunWith(RobolectricTestRunner::class)
class CommonProductGridJobTest {

    @Test
    fun thePriceDropListShowsTheProductsThatCostLessThanBefore() {
        // The grid opens inside the main screen, so it runs as signed-in user 1 with that screen's
        // navigation around it.
        val main = mainScreenAs(1)
        val grid = main.open<CommonProductGridFragment>(object : NavDirections {
            override val actionId = R.id.action_global_to_common_product_grid
            override val arguments = bundleOf("type" to "price_drop_products")
        })
        // takeIf gives null until "Red canvas bag" is among the texts, so the value handed to the
        // assertions is only taken once the list has loaded that far.
        val shown = await { texts(grid.requireView()).takeIf { "Red canvas bag" in it } }
        assertTrue("最新降價" in shown)
        // Two price-drop products, with the black leather bag before the red canvas bag.
        assertEquals(listOf("Black leather bag", "Red canvas bag"), shown.filter { it.endsWith("bag") || it.endsWith("coat") })
    }
}
