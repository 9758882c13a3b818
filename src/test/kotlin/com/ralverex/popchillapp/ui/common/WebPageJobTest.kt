package com.ralverex.popchillapp.ui.common

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import backend.BackendServer
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.common.views.WebViewActivity
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.ralverex.popchillapp.ui.product.ProductFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A web page opens in the app's web view; an app link that nothing installed takes loads its
 * browser fallback; a link that leaves the site goes to the device's browser and the page closes.
 * A product link, tapped in a page or sent from outside, opens the product's page in the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class WebPageJobTest {

    @Test
    fun aWebPageOpensAndItsLinksAreRouted() {
        val page = BackendServer.shared.baseUrl + "help/shipping"
        val activity = openPage(page)
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        assertTrue(shadowOf(webView).getJavascriptInterface("AnalyticsWebInterface") != null)

        // An app link that no installed app takes loads its browser fallback in the page.
        val appLink = "intent://scan/#Intent;scheme=zxing;package=com.example.scanner;" +
            "S.browser_fallback_url=https%3A%2F%2Fexample.org%2Fscanner;end"
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(appLink)))
        assertEquals(listOf("https://example.org/scanner", false), listOf(shadowOf(webView).lastLoadedUrl, activity.isFinishing))

        val link = Uri.parse("https://example.org/terms")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(link.toString())))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, link), listOf(opened.action, opened.data))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aProductLinkInAPageOpensTheProductPage() {
        val activity = openPage(BackendServer.shared.baseUrl + "help/shipping")
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request("https://www.shop.example/product/103")))
        productPageOpens(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aProductLinkFromOutsideOpensTheProductPage() {
        productPageOpens(Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://product/103")).addCategory(Intent.CATEGORY_BROWSABLE))
    }

    /** Opens [page] in the app's web view and waits until the view loads it. */
    private fun openPage(page: String): WebViewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("EXTRA_URL", page)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        await { shadowOf(webView).lastLoadedUrl }
        return activity
    }

    /**
     * [link] resolves to the main screen; started with it as the system does (a new main screen, as
     * its launch mode is the standard one), the main screen shows product 103, the stand-in's blue coat.
     */
    private fun productPageOpens(link: Intent) {
        val app = RuntimeEnvironment.getApplication()
        val target = app.packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
        assertEquals(MainActivity::class.java.name, target?.name)
        app.getSharedPreferences("SHARED_PREF_KEY_CONFIG", 0).edit().putBoolean("KEY_CONFIG_FIRST_LAUNCH", false).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(link).setClassName(app, target!!.name)).setup().get()
        val page = await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<ProductFragment>().lastOrNull()?.view }
        await { "Blue denim coat" in texts(page) }
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
