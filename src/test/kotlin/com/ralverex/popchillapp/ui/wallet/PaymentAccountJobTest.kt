package com.ralverex.popchillapp.ui.wallet

import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import backend.BackendServer
import backend.PayArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.ralverex.popchillapp.ui.wallet.views.StripeFragment
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The payment account onboarding page opens in the app's web view; what the page's script
 * hands to the app decides where it goes: a result screen that back does not leave, or back where
 * the user came from once the account is activated.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentAccountJobTest {
    private val server = BackendServer.shared
    private val page = server.baseUrl + "stripe/onboarding/1"

    @Test
    fun anAccountNotActivatedEndsOnTheResultScreen() {
        val main = openPage()
        finishPage(main)
        val nav = main.navHostFragment.navController
        assertEquals(R.id.stripeResultFragment, nav.currentDestination?.id)
        assertEquals("The payment account is not activated.", main.findViewById<TextView>(R.id.titleText).text.toString())

        main.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.stripeResultFragment, nav.currentDestination?.id)
        main.findViewById<TextView>(R.id.actionButton).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun anActivatedAccountGoesBack() {
        server.area<PayArea>().activated.add(1)
        val main = openPage()
        val before = main.navHostFragment.navController.previousBackStackEntry?.destination?.id
        finishPage(main)
        assertEquals(before, main.navHostFragment.navController.currentDestination?.id)
    }

    private fun openPage(): MainActivity {
        val main = MainScreenDriver.mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.stripeFragment, bundleOf("stripeUrl" to page))
        ShadowLooper.idleMainLooper()
        assertEquals(page, shadowOf(main.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        return main
    }

    /** Does what the page's script does: hands the page's answer to the app's "Android" interface, off the main thread. */
    private fun finishPage(main: MainActivity) {
        val app = shadowOf(main.findViewById<WebView>(R.id.webView)).getJavascriptInterface("Android") as StripeFragment.WebAppInterface
        val script = Thread { app.toAppProduct(URL(page).readText()) }.apply { start() }
        while (script.isAlive) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()
    }
}
