package unnamed

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.common.views.WebViewActivity
import com.ralverex.popchillapp.ui.common.views.WebViewFragment

/**
 * The web pages' progress bar: shown while loading, hidden at 100. One of [activity] or
 * [fragment] (with its [webView]) is set.
 */
class ProgressChromeClient private constructor(
    val activity: WebViewActivity?,
    private val fragment: WebViewFragment?,
    private val webView: WebView?,
) : WebChromeClient() {

    constructor(activity: WebViewActivity) : this(activity, null, null)

    constructor(fragment: WebViewFragment, webView: WebView) : this(null, fragment, webView)

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        if (activity != null) {
            activity.binding.progressIndicator.progress = newProgress
            // Hidden only at exactly 100; any lower value, including 0, keeps the bar visible.
            activity.binding.progressIndicator.visibility =
                if (newProgress == 100) View.GONE else View.VISIBLE
            return
        }
        // If the fragment binding is null, the bar is found under the web view's root view instead.
        try {
            fragment!!.binding!!.progressBar.apply {
                this.progress = newProgress
                visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }
        } catch (ex: NullPointerException) {
            ex.printStackTrace()

            (webView!!.rootView.findViewById<LinearProgressIndicator>(R.id.progressBar)).apply {
                this.progress = newProgress
                visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }
        }
    }
}
