/*
 * Exercises the remittance screen and billing details against the shared BackendServer's
 * WalletArea, mostly as user 7. openRemittance puts RemittanceFragment on the main screen by its
 * destination id. Tests read the visible texts in order and check whether the button, subtitle and
 * error views show. Other ways in are a direct ToDetailNavAction navigation, and a
 * ProductButtonClickListener acting on a listing info's buttons.
 */
package com.ralverex.popchillapp.ui.wallet

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.WalletArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Button
import com.ralverex.popchillapp.data.models.ButtonTextStyle
import com.ralverex.popchillapp.data.models.ListingProductInfo
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.open
import com.ralverex.popchillapp.ui.wallet.views.BillingDetailsFragment
import com.ralverex.popchillapp.ui.wallet.views.RemittanceFragment
import org.junit.Assert.assertEquals
import unnamed.ProductButtonClickListener
import unnamed.ToDetailNavAction
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The remittance page (as its web link opens it) lists the user's billings under their
 * header, and offers the payout account's sign-up while the account is not activated; with no
 * billing the list says so. A billing row opens the bill's details: its number and day, then its
 * orders with their subtotals; a bill that can't be loaded closes its page. The listing info's
 * second button opens the page when its link is the remittance page's.
 */
@RunWith(RobolectricTestRunner::class)
class RemittanceJobTest {
    /**
     * Returns the fragment itself, so tests can reach its view and its fragment managers.
     */
    private fun openRemittance(userId: Int): RemittanceFragment =
        MainScreenDriver.mainScreenAs(userId).open(ActionOnlyNavDirections(R.id.remittanceMainFragment))

    @Test
    fun theBillingsShowAndTheSignUpWhileTheAccountIsNotActivated() {
        val screen = openRemittance(7)
        // Waiting for the second billing's row makes sure the list has loaded before any texts are
        // compared.
        val texts = await { MainScreenDriver.texts(screen.requireView()).takeIf { "Billing 2" in it } }
        // Dropping everything before the header keeps the check free of what sits above it. The
        // third text puts two days on the first billing's row.
        assertEquals(listOf("Billing history", "Billing 1", "2026-01-01 撥款・2026-01-03 入帳"), texts.dropWhile { it != "Billing history" }.take(3))
        // The sign-up button shows for user 7, while the subtitle and the empty notice stay
        // hidden.
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.positiveButton).visibility)
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.subtitleView).visibility)
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.errorView).visibility)
    }

    @Test
    fun aBillingRowOpensTheBillsOrders() {
        val screen = openRemittance(7)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.list)
        // Rows are found by their texts, and the click goes to the whole row view.
        await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Billing 2" in MainScreenDriver.texts(it) } }.performClick()
        // The details fragment is looked up in the same fragment manager as the remittance screen.
        val details = await { screen.parentFragmentManager.fragments.filterIsInstance<BillingDetailsFragment>().firstOrNull()?.view }
        val texts = await { MainScreenDriver.texts(details).takeIf { "訂單 #6002" in it } }
        // drop(1) removes the first "Bill 2", so the page shows that text twice and the check
        // starts at the second. Then come the day, and one order with its number and subtotal.
        assertEquals(listOf("Bill 2", "2026-01-02", "訂單 #6002", "200"), texts.dropWhile { it != "Bill 2" }.drop(1))
    }

    @Test
    fun aBillThatCannotBeLoadedClosesItsPage() {
        val nav = NavHostFragment.findNavController(openRemittance(7))
        // Bill 99 is one the test expects not to load; the true flag is passed as the action's
        // second argument.
        nav.navigate(ToDetailNavAction(99, true))
        // The details page is entered first, so the return that follows comes from the page
        // itself.
        assertEquals(R.id.billingDetailsFragment, nav.currentDestination?.id)
        // Ends once the back stack has returned to the remittance screen.
        MainScreenDriver.waitUntil { nav.currentDestination?.id == R.id.remittanceMainFragment }
    }

    @Test
    fun theListingInfosRemittanceLinkOpensThePage() {
        val main = MainScreenDriver.mainScreenAs(7)
        val style = ButtonTextStyle("#FFD400", "#212121", true)
        // Only the second button carries the remittance web link; the first has none.
        val info = ListingProductInfo("List a product", "", listOf(
            Button(style, "Start", true, null), Button(style, "Remittance", false, "https://www.shop.example/my/remittance"),
        ))
        // BUTTON_NEGATIVE selects the info's second button. The dialog passed is created but never
        // shown and only fills the listener's parameter.
        ProductButtonClickListener(info, main).onClick(AlertDialog.Builder(main).create(), DialogInterface.BUTTON_NEGATIVE)
        assertEquals(R.id.remittanceMainFragment, main.navHostFragment.navController.currentDestination?.id)
    }

    @Test
    fun aListWithNoBillingShowsTheEmptyNotice() {
        // Clearing user 8's billing before the screen opens leaves an empty list, which shows
        // errorView as the empty notice.
        BackendServer.shared.area<WalletArea>().wallet(8).billing.clear()
        val screen = openRemittance(8)
        await { screen.requireView().findViewById<View>(R.id.errorView).visibility == View.VISIBLE }
    }
}
