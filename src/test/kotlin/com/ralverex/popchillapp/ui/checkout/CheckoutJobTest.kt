package com.ralverex.popchillapp.ui.checkout

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import directions.ActionToProductDetail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J13: a buyer checks a product out from its page against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobTest {

    @Test
    fun theBuyButtonOpensTheCheckoutPricedByTheServer() {
        val main = MainScreenDriver.mainScreenAs(1)
        main.navHostFragment.navController.navigate(ActionToProductDetail(101))
        main.awaitNode("Buy now").click()
        // 3200 for the coat and 100 for home delivery, the first shipment.
        main.awaitNode("Total: TWD 3300", at = R.id.checkoutFragment)
        main.awaitNode("Shipping: Home delivery")
        main.awaitNode("Payment: Credit card")
    }

    private fun SemanticsNode.click() {
        config[SemanticsActions.OnClick].action!!.invoke()
    }
}
