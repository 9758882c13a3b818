/*
 * Exposes the toolbar and web view of the onboarding web page, each found once by id at
 * construction; the caller loads the page and configures the web view.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/** Binding of fragment_stripe_webview: the toolbar and the onboarding page's web view. */
class FragmentStripeWebviewBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * This is the AppCompat Toolbar, not the Material one the search screens use, so callers set
     * it up through that API.
     */
    val toolbar: Toolbar = rootView.findViewById(R.id.toolbar)
    val webView: WebView = rootView.findViewById(R.id.webView)

    var lifecycleOwner: LifecycleOwner? = null

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentStripeWebviewBinding(inflater.inflate(R.layout.fragment_stripe_webview, parent, attachToParent))
    }
}
