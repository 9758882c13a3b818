/*
 * Drives the wallet screens against the shared BackendServer's WalletArea. The wallet is reached
 * by its shopapp link, from the my tab's wallet row into C2CWalletActivity, or by nav actions for
 * payouts and details. Compose rows are clicked through their semantics OnClick action, and
 * view-based pages are polled with awaitText. In the withdrawal test, a server change made after
 * the wallet loads is pushed to it with an EventBus RefreshData event; the payout tests write
 * settle_time values before loading.
 */
package com.ralverex.popchillapp.ui.wallet

import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.core.net.toUri
import backend.BackendServer
import backend.WalletArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.main.my.C2CWalletActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.ralverex.popchillapp.ui.main.views.MainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.MessageEvent2
import unnamed.MessageEventType

/**
 * The wallet shows the balance and the activity; an activity opens its details, a withdrawal
 * (which lowers the balance) the withdrawal's; a seller's payouts, waiting and made, a payout its settlement.
 */
@RunWith(RobolectricTestRunner::class)
class WalletJobTest {
    private val server = BackendServer.shared

    /**
     * Navigates by the shopapp wallet link; callers wait on the balance node before anything else.
     */
    private fun openWallet(userId: Int): MainActivity =
        MainScreenDriver.mainScreenAs(userId).apply { navHostFragment.navController.navigate("shopapp://wallet/".toUri()) }

    @Test
    @Config(qualifiers = "h900dp") // the wallet row sits below the my tab's first rows
    fun theMyTabsWalletRowOpensTheWallet() {
        val main = MainScreenDriver.mainScreenAs(1)
        // Selecting the account item switches to the my tab.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_account
        main.awaitNode(main.getString(R.string.my_wallet), at = R.id.nav_account).config[SemanticsActions.OnClick].action!!.invoke()
        // The row starts C2CWalletActivity, so the test builds it from the captured intent and
        // waits for 1200 in that activity's own window.
        val wallet = Robolectric.buildActivity(C2CWalletActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        MainScreenDriver.await { MainScreenDriver.nodes(wallet.window.decorView).firstOrNull { "1200" in it.texts() } }
    }

    @Test
    fun theBalanceAndAnActivityWithItsDetails() {
        val main = openWallet(1)
        // 1200 is the balance the tests expect for users 1, 2 and 3 before any change.
        main.awaitNode("1200", at = R.id.walletFragment)
        val row = main.awaitNode("Sale of order 5002")
        row.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
        // The details page is view-based, so its description text is polled by view id.
        awaitText(main, R.id.descriptionView, "Sale of order 5002")
        assertEquals(R.id.walletActivityDetailsFragment, main.navHostFragment.navController.currentDestination?.id)
        // The details show the activity's amount, 400.
        assertEquals("400", main.findViewById<TextView>(R.id.moneyView).text.toString())
    }

    @Test
    fun aWithdrawalLowersTheBalanceOnRefreshAndOpensItsDetails() {
        val main = openWallet(2)
        main.awaitNode("1200", at = R.id.walletFragment)
        // A bank account is added, then 500 withdrawn on the server, while the wallet already
        // shows 1200.
        server.area<WalletArea>().run {
            wallet(2).bankAccounts.add(WalletArea.BankAccount(1, "Amy", "123", "A1", banks[0], "0037", "Taipei", 1))
            withdraw(2, 500)
        }
        // The RefreshData event is how the test makes the open wallet reload; 1200 minus 500 gives
        // the 700 awaited next.
        EventBus.getDefault().post(MessageEvent2(MessageEventType.RefreshData))
        main.awaitNode("700")
        main.awaitNode("Withdrawal").config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
        // The withdrawal's details show the account holder, Amy, and the amount with its currency.
        main.awaitNode("Amy", at = R.id.withdrawalDetailsFragment)
        main.awaitNode("TWD 500")
    }

    @Test
    fun aSellersPayoutsWaitingAndMadeAndAPayoutsSettlement() {
        val main = MainScreenDriver.mainScreenAs(1)
        // Billing 3, settled today: within the last month that the payouts made open on.
        val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(java.util.Date())
        // Only the bill with bill_id 3 gets today's settle_time; the other billings keep theirs.
        server.area<WalletArea>().wallet(1).billing.replaceAll { if (it["bill_id"] == 3) it + ("settle_time" to today) else it }
        main.navHostFragment.navController.navigate(R.id.action_toOrderPayment)
        main.awaitNode("Denim jacket", at = R.id.orderPaymentFragment)
        // The waiting payout row is clicked by its amount and opens the order's details;
        // navigateUp then returns to the payment page.
        main.awaitNode("TWD 2,520").config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
        // The block yields true or null, so the wait holds until the destination is the order
        // details.
        MainScreenDriver.await { (main.navHostFragment.navController.currentDestination?.id == R.id.orderDetailsFragment).takeIf { it } }
        main.navHostFragment.navController.navigateUp()
        // The next two clicks go by their labels to the tab and row that lead to Billing 3's
        // payout detail.
        main.awaitNode("已撥款").config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
        main.awaitNode("訂單款項（1 筆）").config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
        main.awaitNode("Billing 3", at = R.id.payoutDetailFragment)
        // The settlement shows the amount TWD 300 and the payout day text.
        main.awaitNode("TWD 300")
        main.awaitNode("2026-01-05 撥款至賣家藍新金流帳戶")
    }

    @Test
    fun morePayoutsComeAfterThoseShown() {
        val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(java.util.Date())
        // Every billing gets today's settle_time, so all of user 1's bills fall in the period the
        // view model loads.
        server.area<WalletArea>().wallet(1).billing.replaceAll { it + ("settle_time" to today) }
        val viewModel = MainScreenDriver.appAs<unnamed.DashboardViewModel>(1)
        // The first page holds 10 items; loadMore brings the other 2, making 12.
        MainScreenDriver.await { viewModel.selectedTabItems.value.takeIf { it.size == 10 } }
        viewModel.loadMore()
        val ids = MainScreenDriver.await { viewModel.selectedTabItems.value.takeIf { it.size == 12 } }.map { it.id }
        // Ids come newest first, 12 down to 1.
        assertEquals((12 downTo 1).toList(), ids)
    }

    @Test
    fun detailsThatCannotBeLoadedCloseTheScreen() {
        val main = openWallet(3)
        main.awaitNode("1200", at = R.id.walletFragment)
        // Activity 99 cannot be loaded, so the details screen closes and the wallet's balance
        // shows again.
        main.navHostFragment.navController.navigate(R.id.action_toWalletActivityDetails, androidx.core.os.bundleOf("id" to 99L))
        main.awaitNode("1200", at = R.id.walletFragment)
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 25 ms between checks, then throws
     * naming the text and the view id.
     */
    private fun awaitText(main: MainActivity, id: Int, text: String) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (main.findViewById<TextView>(id)?.text?.toString() == text) return
            Thread.sleep(25)
        }
        throw AssertionError("no \"$text\" in view $id")
    }
}
