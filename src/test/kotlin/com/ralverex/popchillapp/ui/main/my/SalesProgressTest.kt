package com.ralverex.popchillapp.ui.main.my

import backend.BackendServer
import backend.OrderArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.TestRalveRexApp
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J22: the seller's sales progress counts the orders completed this month, from the stand-in's orders. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestRalveRexApp::class)
class SalesProgressTest {

    @Test
    fun thisMonthsCompletedSalesAndTheirTotalShow() {
        val orders = BackendServer.shared.area<OrderArea>().orders
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val sale = OrderArea.Order(9101, 2, 1, 104, "Canvas tote", 900, "complete",
            mutableListOf("created" to "2025-01-01T10:00:00.000Z", "complete" to "${today}T10:00:00.000Z"))
        orders.add(sale)
        try {
            val main = mainScreenAs(1)
            main.navHostFragment.navController.navigate(R.id.salesProgressFragment)
            main.awaitNode("Canvas tote")
            main.awaitNode("TWD 900")
        } finally {
            orders.remove(sale)
        }
    }
}
