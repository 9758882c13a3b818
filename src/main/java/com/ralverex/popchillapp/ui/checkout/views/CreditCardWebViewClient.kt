/*
 * Keeps every page the payment flow navigates to inside the WebView, because
 * shouldOverrideUrlLoading returns false for all requests.
 */
package com.ralverex.popchillapp.ui.checkout.views

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class CreditCardWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return false
    }
}
