/*
 * Answers every JavaScript confirm() dialog from the page as if the user pressed OK, without
 * showing anything; returning true tells the WebView the dialog was handled.
 */
package com.ralverex.popchillapp.ui.wallet.views

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

class StripeWebChromeClient : WebChromeClient() {
    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        result?.confirm() // This will automatically confirm the popup
        return true
    }
}
