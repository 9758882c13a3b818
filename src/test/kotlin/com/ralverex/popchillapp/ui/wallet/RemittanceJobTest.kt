package com.ralverex.popchillapp.ui.wallet

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import backend.BackendServer
import backend.WalletArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.open
import com.ralverex.popchillapp.ui.wallet.views.RemittanceFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J18: the remittance page (as its web link opens it) lists the user's billings under their
 * header, and offers the payout account's sign-up while the account is not activated; with no
 * billing the list says so.
 */
@RunWith(RobolectricTestRunner::class)
class RemittanceJobTest {
    private fun openRemittance(userId: Int): RemittanceFragment =
        MainScreenDriver.mainScreenAs(userId).open(ActionOnlyNavDirections(R.id.remittanceMainFragment))

    @Test
    fun theBillingsShowAndTheSignUpWhileTheAccountIsNotActivated() {
        val screen = openRemittance(7)
        val texts = await { MainScreenDriver.texts(screen.requireView()).takeIf { "Billing 2" in it } }
        assertEquals(listOf("Billing history", "Billing 1", "2026-01-01 撥款・2026-01-03 入帳"), texts.dropWhile { it != "Billing history" }.take(3))
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.positiveButton).visibility)
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.subtitleView).visibility)
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.errorView).visibility)
    }

    @Test
    fun aListWithNoBillingShowsTheEmptyNotice() {
        BackendServer.shared.area<WalletArea>().wallet(8).billing.clear()
        val screen = openRemittance(8)
        await { screen.requireView().findViewById<View>(R.id.errorView).visibility == View.VISIBLE }
    }
}
