package com.ralverex.popchillapp.ui.checkout

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import backend.OrderArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.MainScreenRunner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.ui.checkout.views.SelectCityAreaFragment
import com.ralverex.popchillapp.ui.checkout.views.SelectShippingFragment
import com.ralverex.popchillapp.ui.main.views.MainActivity
import directions.ActionToProductDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J13: a buyer checks a product out from its page against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobTest {

    @Test
    fun aBuyerChecksOutFromTheProductPageAndTheOrderIsCreated() {
        val main = MainScreenDriver.mainScreenAs(1)
        main.navHostFragment.navController.navigate(ActionToProductDetail(101))
        main.awaitNode("Buy now").click()
        // 3200 for the coat and 100 for home delivery, the first shipment.
        main.awaitNode("Total: TWD 3300", at = R.id.checkoutFragment)
        main.awaitNode("Payment: Credit card")
        // Store pickup brings its own first payment; home delivery brings back the card.
        pickShipment(main, "Store pickup")
        main.awaitNode("Payment: Pay at pickup", at = R.id.checkoutFragment)
        pickShipment(main, "Home delivery")
        main.awaitNode("Payment: Credit card", at = R.id.checkoutFragment)

        main.awaitNode("Add the receiver").click()
        main.awaitNode("Name", at = R.id.myAddressFragment).type("Amy Lin")
        main.awaitNode("Phone").type("0912345678")
        main.awaitNode("Street address").type("1 Zhongxiao Rd")
        main.awaitNode("City and district").click()
        sheetNode(main, "Taipei").click()
        sheetNode(main, "Da'an").click()
        main.awaitNode("TaipeiDa'an")
        main.awaitNode("Save").click()

        main.awaitNode("Receiver: Amy Lin, 1 Zhongxiao Rd", at = R.id.checkoutFragment)
        main.awaitNode("Place order").click()
        main.awaitNode("Order created", at = R.id.orderCreatedFragment)
        val order = BackendServer.shared.area<OrderArea>().orders.last()
        assertEquals(listOf(1, 101L, 3300, "pending_payment"), listOf(order.buyerId, order.productNo, order.amount, order.status))
    }

    /** Opens the shipping sheet from the checkout and taps the method titled [title]. */
    private fun pickShipment(main: MainActivity, title: String) {
        MainScreenRunner.await { MainScreenDriver.nodes(main.window.decorView).firstOrNull { n -> n.texts().any { it.startsWith("Shipping: ") } } }.click()
        val row = MainScreenRunner.await {
            val sheet = main.navHostFragment.childFragmentManager.fragments.filterIsInstance<SelectShippingFragment>().lastOrNull()
            val list = sheet?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            list?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { v -> v.findViewById<TextView>(R.id.shipment_title).text == title } }
        }
        row.performClick()
    }

    /** The node of the city-area sheet that shows [text]. */
    private fun sheetNode(main: MainActivity, text: String): SemanticsNode = MainScreenRunner.await {
        val sheet = main.navHostFragment.childFragmentManager.fragments.filterIsInstance<SelectCityAreaFragment>().lastOrNull()?.view
        sheet?.let { view -> MainScreenDriver.nodes(view).firstOrNull { text in it.texts() } }
    }

    private fun SemanticsNode.click() {
        config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun SemanticsNode.type(text: String) {
        config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }
}
