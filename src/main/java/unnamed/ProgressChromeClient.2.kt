package unnamed

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.ralverex.popchillapp.ui.common.views.WebViewFragment

class ProgressChromeClient(
    private val fragment: WebViewFragment,
    private val webView: WebView
) : WebChromeClient() {

    /**
     * Shows the bar while loading and hides it at 100. If the fragment binding is null, the bar is
     * found under the web view's root view instead.
     */
    override fun onProgressChanged(view: WebView?, progress: Int) {
        try {
            fragment.binding!!.progressBar.apply {
                this.progress = progress
                visibility = if (progress == 100) View.GONE else View.VISIBLE
            }
        } catch (ex: NullPointerException) {
            ex.printStackTrace()

            (webView.rootView.findViewById<LinearProgressIndicator>(R.id.progressBar)).apply {
                this.progress = progress
                visibility = if (progress == 100) View.GONE else View.VISIBLE
            }
        }
    }
}
