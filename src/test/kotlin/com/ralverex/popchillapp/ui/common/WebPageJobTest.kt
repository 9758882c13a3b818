package com.ralverex.popchillapp.ui.common

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import backend.BackendServer
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.common.views.WebViewActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J29: a web page opens in the app's web view; an app link that nothing installed takes loads its
 * browser fallback; a link that leaves the site goes to the device's browser and the page closes.
 */
@RunWith(RobolectricTestRunner::class)
class WebPageJobTest {

    @Test
    fun aWebPageOpensAndItsLinksAreRouted() {
        val app = RuntimeEnvironment.getApplication()
        val page = BackendServer.shared.baseUrl + "help/shipping"
        val intent = Intent(app, WebViewActivity::class.java).putExtra("EXTRA_URL", page)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        val deadline = System.currentTimeMillis() + 60_000
        while (shadowOf(webView).lastLoadedUrl == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            Thread.sleep(25)
        }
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

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
