/*
 * Opens the payment services page by navigating the main screen's controller to its web link, then
 * checks it through Compose nodes and AlertDialogs. Each test uses its own user id and seeds the
 * shared BackendServer first. A WalletArea KycRequest marks the identity form as in, and a PayArea
 * activated entry marks the account as activated; users 3 and 6 get neither. Nodes are clicked
 * through their semantics OnClick action, and dialogs are read as the latest showing AlertDialog.
 */
package com.ralverex.popchillapp.ui.wallet

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.core.net.toUri
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import backend.PayArea
import backend.WalletArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.ralverex.popchillapp.ui.recognize.ActivateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The payment services page (as its web link opens it) lists the providers not activated;
 * while the identity form is not in, its banner asks for it and opens the identity check on its KYC
 * guide, and a provider tapped asks for the form first; once the form is in, a provider opens its
 * details, where the user applies and comes back to the provider pending; once the account is
 * activated, the providers show activated.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentGatewayJobTest {
    private val server = BackendServer.shared

    /**
     * The web address has to resolve to the gateway page through the nav graph. Nothing is awaited
     * here, so callers wait on a node of the page.
     */
    private fun openGateway(userId: Int): MainActivity = MainScreenDriver.mainScreenAs(userId).apply {
        navHostFragment.navController.navigate("https://www.shop.example/my/payment_activation/list".toUri())
    }

    @Test
    fun theProvidersShowNotActivatedAndATapAsksForTheIdentityFormFirst() {
        val main = openGateway(3)
        // User 3 has no KycRequest, so the banner asking for the form is shown.
        main.awaitNode("Send the identity form first.", at = R.id.paymentGatewayFragment)
        val row = main.awaitNode("Card and ATM payments")
        // A row's texts are the provider's name and then its status, checked in that order.
        assertEquals(listOf("Card and ATM payments", "尚未開通"), row.texts())
        click(row)
        val asked = dialog()
        assertEquals("請先前往填寫開通資料", asked.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The tap opens only the dialog; navigation stays on the gateway page.
        assertEquals(R.id.paymentGatewayFragment, main.navHostFragment.navController.currentDestination?.id)
        // The positive button only dismisses: once the looper is idled, the dialog is no longer
        // showing.
        asked.getButton(AlertDialog.BUTTON_POSITIVE).apply { assertEquals("確定", text.toString()) }.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(asked.isShowing)
    }

    @Test
    fun theBannersLinkOpensTheIdentityCheckOnItsKycGuide() {
        val main = openGateway(6)
        click(main.awaitNode("Fill in the form", at = R.id.paymentGatewayFragment))
        // The banner starts ActivateActivity by intent. Each pass pulls the next started intent,
        // and the wait ends at the one for that class.
        val started = await { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == ActivateActivity::class.java.name } }
        // The activity is built from the captured intent, so its nav graph sees what the banner
        // passed.
        val kyc = Robolectric.buildActivity(ActivateActivity::class.java, started).setup().get()
        val nav = (kyc.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.kycGuideFragment, nav.currentDestination?.id)
    }

    @Test
    fun withTheFormInAndTheAccountActivatedTheProvidersShowActivated() {
        // Both seeds go in before openGateway, so the page finds them when it opens.
        server.area<WalletArea>().kycRequests.add(WalletArea.KycRequest(4, "personal", emptyMap(), emptyList()))
        server.area<PayArea>().activated.add(4)
        val main = openGateway(4)
        assertEquals(listOf("Card payments abroad", "已開通"), main.awaitNode("Card payments abroad", at = R.id.paymentGatewayFragment).texts())
        // With a KycRequest present, the banner's text is absent from the whole window.
        assertFalse("Send the identity form first." in MainScreenDriver.texts(main.window.decorView))
    }

    @Test
    fun aProviderAppliedForFromItsDetailsShowsPending() {
        server.area<WalletArea>().kycRequests.add(WalletArea.KycRequest(5, "personal", emptyMap(), emptyList()))
        val main = openGateway(5)
        click(main.awaitNode("Card and ATM payments", at = R.id.paymentGatewayFragment))
        // The details page first shows the provider with the same not-activated status the list
        // used.
        main.awaitNode("尚未開通", at = R.id.providerDetailFragment)
        click(main.awaitNode("申請開通"))
        // The first dialog confirms the application; the second, awaited by its message, reports
        // that it was sent.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val result = await { dialog().takeIf { it.findViewById<TextView>(android.R.id.message)?.text == "The application was sent." } }
        result.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Back on the gateway page, the same row now shows the pending status.
        assertEquals(listOf("Card and ATM payments", "申請中"), main.awaitNode("申請中", at = R.id.paymentGatewayFragment).texts())
    }

    /**
     * Throws a NullPointerException if the node has no click action or the action has no lambda.
     */
    private fun click(node: SemanticsNode) = node.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()

    /**
     * Takes the latest dialog only if it is an AlertDialog that is still showing, so a dismissed
     * one is skipped.
     */
    private fun dialog(): AlertDialog = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
}
