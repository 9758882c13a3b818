package unnamed

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralverex.popchillapp.ui.common.views.WebViewFragment

/**
 * The web page of the main graph: a link to another page of the app's own site, or an app link,
 * opens the app's screen for it (handleDeepLink); any other page loads in [webView].
 */
class FragmentWebViewClient(
    private val fragment: WebViewFragment,
    private val initialUrl: String?,
    val webView: WebView,
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.updateClarityState(url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString() ?: return false
        if (url != initialUrl && isRalverexLink(url)) {
            fragment.handleDeepLink(url)
            return true
        }
        return false
    }
}
