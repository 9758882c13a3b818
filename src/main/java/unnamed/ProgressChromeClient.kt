package unnamed

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.ralverex.popchillapp.ui.common.views.WebViewActivity

class ProgressChromeClient(val activity: WebViewActivity) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        activity.binding.progressBar.progress = newProgress
        // Hidden only at exactly 100; any lower value, including 0, keeps the bar visible.
        activity.binding.progressBar.visibility =
            if (newProgress == 100) View.GONE else View.VISIBLE
    }
}
