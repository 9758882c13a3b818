/*
 * Returning false makes the WebView load each navigated URL itself instead of handing it to
 * another app.
 */
package com.ralverex.popchillapp.ui.wallet.views

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class StripeWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return false
    }
}
