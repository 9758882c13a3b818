package com.ralverex.popchillapp.ui.checkout

import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.Fragment
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import android.webkit.WebView
import backend.CheckoutArea
import backend.OrderArea
import backend.UserArea
import com.ralverex.popchillapp.ui.checkout.views.CheckoutPaymentFragment
import java.net.URL
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.searchProducts
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.ui.checkout.views.MyAddressFragment
import com.ralverex.popchillapp.ui.checkout.views.SelectCityAreaFragment
import com.ralverex.popchillapp.ui.checkout.views.SelectPaymentDetailFragment
import com.ralverex.popchillapp.ui.checkout.views.SelectPaymentFragment
import com.ralverex.popchillapp.ui.checkout.views.SelectPickupStoreFragment
import com.ralverex.popchillapp.ui.checkout.views.SelectShippingFragment
import com.ralverex.popchillapp.ui.main.views.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A buyer checks a product out from its page against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobTest {

    @Test
    fun aBuyerChecksOutFromTheProductPageAndTheOrderIsCreated() {
        val main = buyerOnTheCoatsPage()
        main.awaitNode("Buy now").click()
        // 3200 for the coat and 100 for home delivery, the first shipment.
        main.awaitNode("Total: TWD 3300", at = R.id.checkoutFragment)
        main.awaitNode("Payment: Credit card")
        addHomeReceiver(main, "Amy Lin", "1 Zhongxiao Rd", "Da'an")

        main.awaitNode("Receiver: Amy Lin, 1 Zhongxiao Rd", at = R.id.checkoutFragment)
        // Store pickup brings its own first payment; home delivery brings back the card.
        pickShipment(main, "Store pickup")
        main.awaitNode("Payment: Pay at pickup", at = R.id.checkoutFragment)
        pickShipment(main, "Home delivery")
        main.awaitNode("Payment: Credit card", at = R.id.checkoutFragment).click()
        sheetNode<SelectPaymentFragment>(main, "ATM transfer").click()
        main.awaitNode("Payment: ATM transfer", at = R.id.checkoutFragment)
        main.awaitNode("Place order").click()
        // The new order opens the provider's payment page, which the test completes as the provider would.
        val page = MainScreenDriver.await {
            main.navHostFragment.childFragmentManager.fragments.filterIsInstance<CheckoutPaymentFragment>().lastOrNull()?.view?.findViewById<WebView>(R.id.webView)
        }
        val order = BackendServer.shared.area<OrderArea>().orders.last()
        assertEquals(listOf(2, 101L, 3300, "pending_payment"), listOf(order.buyerId, order.productNo, order.amount, order.status))
        BackendServer.shared.area<CheckoutArea>().paid.add(order.no)
        val bridge = shadowOf(page).getJavascriptInterface("Android") as CheckoutPaymentFragment.WebAppInterface
        asPageScript { bridge.toAppOrder(URL(shadowOf(page).lastLoadedUrl).readText()) }
        main.awaitNode("Order created", at = R.id.orderCreatedFragment)
        main.awaitNode("Your order is placed. Follow its payment and shipping in your orders.")
        // The transfer account is issued: the purchase is reported once for the order.
        assertEquals("${order.no}", main.getSharedPreferences("order_event_report_log", 0).getString("purchase_logged_order_no", null))
    }

    @Test
    fun aCouponPickedAtCheckoutLowersTheTotal() {
        val main = buyerOnTheCoatsPage()
        main.awaitNode("Buy now").click()
        main.awaitNode("Total: TWD 3300", at = R.id.checkoutFragment)
        main.awaitNode("Coupon: ").click()
        // 10% of the coat's 3200 comes off; the shipping fee stays.
        main.awaitNode("TENOFF  10% off", at = R.id.checkoutCouponFragment).click()
        main.awaitNode("Coupon: TENOFF", at = R.id.checkoutFragment)
        main.awaitNode("Total: TWD 2980")
    }

    @Test
    fun aStorePickupReceiverIsSavedBackOnTheCheckoutWithItsCouponAndPayment() {
        val main = buyerOnTheCoatsPage()
        main.awaitNode("Buy now").click()
        main.awaitNode("Coupon: ", at = R.id.checkoutFragment).click()
        main.awaitNode("TENOFF  10% off", at = R.id.checkoutCouponFragment).click()
        main.awaitNode("Total: TWD 2980", at = R.id.checkoutFragment)
        addHomeReceiver(main, "Tsai Pei-yu", "17 Ximen St", "Da'an")
        // Store pickup's fee replaces home delivery's; the coupon stays on. The buyer picks the card over paying at pickup.
        pickShipment(main, "Store pickup")
        main.awaitNode("Shipping  TWD 60", at = R.id.checkoutFragment)
        main.awaitNode("Total: TWD 2940")
        main.awaitNode("Payment: Pay at pickup").click()
        sheetNode<SelectPaymentFragment>(main, "Credit card").click()
        main.awaitNode("Payment: Credit card", at = R.id.checkoutFragment)
        // The receiver form opens with the home receiver's name and phone; the store comes from the map.
        main.awaitNode("Receiver: Tsai Pei-yu, 17 Ximen St").click()
        main.awaitNode("Choose the pickup store", at = R.id.myAddressFragment).click()
        // The map page's script hands the store the buyer picks, the second it offers, to the page's bridge.
        val map = MainScreenDriver.await {
            main.navHostFragment.childFragmentManager.fragments.filterIsInstance<SelectPickupStoreFragment>().lastOrNull()?.view?.findViewById<WebView>(R.id.webView)
        }
        val stores = URL(shadowOf(map).lastLoadedUrl).readText()
        val bridge = shadowOf(map).getJavascriptInterface("Android") as SelectPickupStoreFragment.WebAppInterface
        asPageScript { bridge.postMessage(stores.substring(stores.lastIndexOf('{'), stores.lastIndexOf('}') + 1)) }
        main.awaitNode("Da'an Store", at = R.id.myAddressFragment)
        main.awaitNode("Save").click()

        // One Save goes back once, with the name typed before and the store, not the home street; the picked payment and the coupon stay.
        main.awaitNode("Receiver: Tsai Pei-yu, 992376", at = R.id.checkoutFragment)
        main.awaitNode("Payment: Credit card")
        main.awaitNode("Coupon: TENOFF")
        main.awaitNode("Total: TWD 2940")
        assertEquals(R.id.productFragment, main.navHostFragment.navController.previousBackStackEntry?.destination?.id)
        main.awaitNode("Place order").click()
        MainScreenDriver.await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<CheckoutPaymentFragment>().lastOrNull() }
        val order = BackendServer.shared.area<OrderArea>().orders.last()
        assertEquals(listOf(101L, 2940, "credit_card"), listOf(order.productNo, order.amount, BackendServer.shared.area<CheckoutArea>().orderPayments[order.no]))
    }

    @Test
    fun anEditedHomeReceiverKeepsItsCityAndDistrict() {
        val main = buyerOnTheCoatsPage()
        main.awaitNode("Buy now").click()
        main.awaitNode("Shipping: Home delivery", at = R.id.checkoutFragment)
        addHomeReceiver(main, "Amy Lin", "1 Zhongxiao Rd", "Xinyi")
        // Reopened, the form shows the city and district; the name and street change, the district is not picked again.
        main.awaitNode("Receiver: Amy Lin, 1 Zhongxiao Rd", at = R.id.checkoutFragment).click()
        main.awaitNode("TaipeiXinyi", at = R.id.myAddressFragment)
        main.awaitNode("Name").type("Amy Chen")
        main.awaitNode("Street address").type("5 Songren Rd")
        val save = main.awaitNode("Save")
        assertFalse(SemanticsProperties.Disabled in save.config)
        save.click()
        main.awaitNode("Receiver: Amy Chen, 5 Songren Rd", at = R.id.checkoutFragment)
        main.awaitNode("Place order").click()
        MainScreenDriver.await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<CheckoutPaymentFragment>().lastOrNull() }
        val order = BackendServer.shared.area<OrderArea>().orders.last()
        val receiver = BackendServer.shared.area<CheckoutArea>().orderReceivers.getValue(order.no)
        assertEquals(listOf(1.0, 12.0), listOf(receiver["address_city_id"], receiver["address_district_id"]))
    }

    @Test
    fun aNewCheckoutShowsTheFeeOfTheMethodItShows() {
        val main = buyerOnTheCoatsPage()
        main.awaitNode("Buy now").click()
        main.awaitNode("Shipping  TWD 100", at = R.id.checkoutFragment)
        // The new checkout tells the server its first method and payment; the buyer picks once both are sent, as a buyer reading the page does.
        MainScreenDriver.waitUntil { BackendServer.shared.received.count { it == "POST v3/updateCheckoutInfo" } >= 2 }
        pickShipment(main, "Store pickup")
        main.awaitNode("Shipping  TWD 60", at = R.id.checkoutFragment)
        main.awaitNode("Total: TWD 3260")
        // The server keeps the buyer's store pickup; the new checkout starts on home delivery and is priced so.
        main.onBackPressedDispatcher.onBackPressed()
        main.awaitNode("Buy now", at = R.id.productFragment).click()
        main.awaitNode("Shipping: Home delivery", at = R.id.checkoutFragment)
        main.awaitNode("Shipping  TWD 100")
        main.awaitNode("Total: TWD 3300")
    }

    @Test
    fun aCrossBorderProductChecksOutWithStorePickupAndItsPayments() {
        val main = buyerOnThePageOf("leather", "Black leather bag") // from Japan
        main.awaitNode("Buy now").click()
        main.awaitNode("Shipping: Store pickup", at = R.id.checkoutFragment)
        main.awaitNode("Shipping  TWD 60")
        main.awaitNode("Payment: Pay later in 3 instalments").click()
        // The sheet lists the payments of store pickup; a section with two opens its choices on a second sheet.
        sheetNode<SelectPaymentFragment>(main, "Pay at pickup")
        sheetNode<SelectPaymentFragment>(main, "Credit card")
        sheetNode<SelectPaymentFragment>(main, "Pay later (chosen)").click()
        sheetNode<SelectPaymentDetailFragment>(main, "Pay later in 3 instalments (chosen)")
        sheetNode<SelectPaymentDetailFragment>(main, "Pay later in 6 instalments").click()
        main.awaitNode("Payment: Pay later in 6 instalments", at = R.id.checkoutFragment)
    }

    @Test
    fun theBuyersDefaultInvoiceComesWithTheCheckout() {
        val settings = BackendServer.shared.area<CheckoutArea>().invoiceSettings
        settings[2] = CheckoutArea.InvoiceSettings("company", company = mapOf("company_title" to "Lin Trading", "tax_id" to "12345678", "company_email" to "billing@lin.example"))
        try {
            val main = buyerOnTheCoatsPage()
            main.awaitNode("Buy now").click()
            // The checkout's invoice row opens the invoice page on the company invoice the checkout came with.
            val invoice = main.awaitNode("Invoice", at = R.id.checkoutFragment)
            assertFalse(SemanticsProperties.Disabled in invoice.config)
            invoice.click()
            MainScreenDriver.await { MainScreenDriver.nodes(main.window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Lin Trading" } }
        } finally {
            settings.remove(2)
        }
    }

    /** Bob's main screen on the page of Amy's coat (product 101): the seller has no buy button on her own product. */
    private fun buyerOnTheCoatsPage(): MainActivity = buyerOnThePageOf("wool", "Red wool coat")

    /** Bob's main screen on the page of Amy's product titled [title], found by [keyword] on the search tab. */
    private fun buyerOnThePageOf(keyword: String, title: String): MainActivity {
        BackendServer.shared.area<UserArea>().users[2] = UserArea.User(2, "bob_shop", "Bob", "bob@example.test", "900000000")
        val main = MainScreenDriver.mainScreenAs(2)
        main.searchProducts(keyword)
        main.awaitNode(title, at = R.id.searchProductResultsFragment).click()
        main.awaitNode(title, at = R.id.productFragment)
        return main
    }

    /** Runs [script] as a web page's script calls the app's bridge: off the main thread, while the main looper runs. */
    private fun asPageScript(script: () -> Unit) {
        val thread = Thread(script).apply { start() }
        while (thread.isAlive) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /** Adds a home receiver, named [name] at [street] in Taipei's [district], from the checkout. */
    private fun addHomeReceiver(main: MainActivity, name: String, street: String, district: String) {
        main.awaitNode("Add the receiver").click()
        main.awaitNode("Name", at = R.id.myAddressFragment).type(name)
        main.awaitNode("Phone").type("0912345678")
        main.awaitNode("Street address").type(street)
        // The form's sheet lists the cities the form has loaded: none before the stand-in has answered.
        MainScreenDriver.await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<MyAddressFragment>().lastOrNull()?.viewModel?.state?.value?.cityAreaList }
        main.awaitNode("City and district").click()
        sheetNode<SelectCityAreaFragment>(main, "Taipei").click()
        sheetNode<SelectCityAreaFragment>(main, district).click()
        main.awaitNode("Taipei$district")
        main.awaitNode("Save").click()
    }

    /** Opens the shipping sheet from the checkout and taps the method titled [title]. */
    private fun pickShipment(main: MainActivity, title: String) {
        MainScreenDriver.await { MainScreenDriver.nodes(main.window.decorView).firstOrNull { n -> n.texts().any { it.startsWith("Shipping: ") } } }.click()
        val row = MainScreenDriver.await {
            val sheet = main.navHostFragment.childFragmentManager.fragments.filterIsInstance<SelectShippingFragment>().lastOrNull()
            val list = sheet?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            list?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { v -> v.findViewById<TextView>(R.id.shipment_title).text == title } }
        }
        row.performClick()
    }

    /** The node of the sheet [F] that shows [text]. */
    private inline fun <reified F : Fragment> sheetNode(main: MainActivity, text: String): SemanticsNode = MainScreenDriver.await {
        val sheet = main.navHostFragment.childFragmentManager.fragments.filterIsInstance<F>().lastOrNull()?.view
        sheet?.let { view -> MainScreenDriver.nodes(view).firstOrNull { text in it.texts() } }
    }

    private fun SemanticsNode.click() {
        config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun SemanticsNode.type(text: String) {
        config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }
}
