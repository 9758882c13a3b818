package com.ralverex.popchillapp.ui.main.my

import androidx.compose.ui.semantics.SemanticsActions
import backend.BackendServer
import backend.OrderArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.TestRalveRexApp
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My area against the stand-in's orders: the seller's sales progress this month, the tier page's sales challenge and its way to the tier plans. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestRalveRexApp::class)
class MyAreaTest {
    private val orders get() = BackendServer.shared.area<OrderArea>().orders

    /** Runs [block] while user 1 has sold a 900 tote today. */
    private fun withSaleToday(block: () -> Unit) {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val sale = OrderArea.Order(9101, 2, 1, 104, "Canvas tote", 900, "complete",
            mutableListOf("created" to "2025-01-01T10:00:00.000Z", "complete" to "${today}T10:00:00.000Z"))
        orders.add(sale)
        try { block() } finally { orders.remove(sale) }
    }

    @Test
    fun thisMonthsCompletedSalesAndTheirTotalShow() = withSaleToday {
        val main = mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.salesProgressFragment)
        main.awaitNode("Canvas tote")
        main.awaitNode("TWD 900")
    }

    @Test
    fun theTierPageCountsCompletedSalesTowardsTheNextTier() = withSaleToday {
        val total = orders.filter { it.sellerId == 1 && it.status == "complete" }.sumOf { it.amount }
        val main = mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.myTierFragment)
        main.awaitNode("一般賣家")
        main.awaitNode("TWD ${NumberFormat.getInstance().format(total)} / 30,000")

        // A general seller's plans open on the next tier, certified seller.
        main.awaitNode("等級權益方案").config[SemanticsActions.OnClick].action!!.invoke()
        main.awaitNode("小資賣家無痛升級首選", at = R.id.tierBenefitsPlanFragment)
    }
}
