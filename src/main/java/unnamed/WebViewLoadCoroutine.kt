/*
 * Sets up a section's web view and loads its page. It reads the current locale and account, then
 * installs a client that reports the page height after loading and routes every link tap out of
 * the web view. It then syncs cookies, enables JavaScript and DOM storage with a fixed text zoom,
 * and finally loads the section URL if there is one. WebViewLoadCoroutine wraps this call as a
 * suspending lambda that takes a coroutine scope.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.ui.common.widgets.TouchyWebView

suspend fun loadWebView(context: Context, binding: WebBinding, section: Section, viewHolder: WebViewHolder) {
    val locale = ConfigCache(context).getCurrentLocale()
    val profile = AccountCache(context).getAccountAll()
    val webView:TouchyWebView = binding.webView

    // set up web view client
    webView.webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // This runs after the page finishes, so the body height it sends is final. The script
            // calls window.WebViewResizer; if the page has no such object, the script fails inside
            // the page and no height is sent.
            view.loadUrl( """javascript:window.WebViewResizer.processHeight(document.querySelector('body').offsetHeight);""")
            super.onPageFinished(view, url)
        }
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = request?.url
            intent.data = uri
            // Every branch returns true, so the web view never follows a link itself. Search pages
            // on the site are checked first and consumed before any external handler is tried.
            when(true) {
                (uri?.host == "www.shop.example" && uri.path?.contains("/search") == true) -> {
                    // intent search in app
                    return true
                }
                // other url and intent can resolve then just executing
                (intent.resolveActivity(context.packageManager) != null) -> {
                    context.startActivity(intent)
                    return true
                }
                else -> {
                    // This branch is reached only when resolveActivity found no handler. For the
                    // site's own host a launch is still attempted, and an
                    // ActivityNotFoundException leads to the same error snackbar shown for other
                    // hosts.
                    when(uri?.host) {
                        "www.shop.example" -> {
                            try {
                                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                            } catch (e: ActivityNotFoundException) {
                                SnackbarHelper.show(viewHolder.binding.frame, context.getString(R.string.message_deep_link_error, uri), 12)
                            }
                            return true
                        }
                        // other url and intent can't resolve, and is not the site's own url then showing error
                        else -> {
                            SnackbarHelper.show(viewHolder.binding.frame, context.getString(R.string.message_deep_link_error, uri), 12)
                            return true
                        }
                    }
                }
            }
        }
    }

    // sync info to webview
    WebViewCookies.syncCookies(webView, profile, locale, section.url)

    // web view setting
    webView.settings.apply {
        // Cookies and these settings are applied before loadUrl below, so the first request
        // already carries them and scripts can run on the initial page.
        javaScriptEnabled = true
        domStorageEnabled = true
        textZoom = 100
    }

    // load url
    section.url?.let { webView.loadUrl(it) }

}

/** A web section's page load, as the section list starts it in a lifecycle scope. */
class WebViewLoadCoroutine(
    private val context: Context,
    private val binding: WebBinding,
    private val section: Section,
    private val viewHolder: WebViewHolder,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used. The call returns once loadUrl is issued, and the page finishing shows
     * up only through onPageFinished.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadWebView(context, binding, section, viewHolder)
}
