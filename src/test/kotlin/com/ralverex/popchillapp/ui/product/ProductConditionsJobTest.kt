/*
 * Opens product 101 as user 2 and clicks the "Brand new" condition node. It waits for the
 * ConditionsFragment dialog and compares its texts.
 */
package com.ralverex.popchillapp.ui.product

import androidx.compose.ui.semantics.SemanticsActions
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.product.views.ConditionsFragment
import directions.ActionToProductDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A buyer reads what the product's condition means. */
@RunWith(RobolectricTestRunner::class)
class ProductConditionsJobTest {

    @Test
    fun theConditionOfTheProductOpensItsDescription() {
        val main = MainScreenDriver.mainScreenAs(2)
        main.navHostFragment.navController.navigate(ActionToProductDetail(101))
        // The node's OnClick semantics action is called directly instead of sending a touch. The
        // `!!` fails the test if the node has no click action.
        main.awaitNode("Brand new").config[SemanticsActions.OnClick].action!!.invoke()
        // The wait ends only when the fragment's dialog exists and is showing.
        val sheet = MainScreenDriver.await {
            main.navHostFragment.childFragmentManager.fragments.filterIsInstance<ConditionsFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing }
        }
        val texts = MainScreenDriver.await { MainScreenDriver.texts(sheet.window!!.decorView).takeIf { "Never used, with tags" in it } }
        // The texts come in view order: the header title, Close, then the condition name and its
        // description.
        assertEquals(listOf("Brand new", "Close", "Brand new", "Never used, with tags"), texts)
    }
}
