/*
 * Shows the pickup-store map page in a WebView with JavaScript enabled and a bridge object named
 * "Android". When the page calls postMessage, the JSON string it passes is stored in the previous
 * back stack entry's saved state under "pickupStore", and this screen closes. onDestroyView
 * releases the WebView before the rest of the view is torn down.
 */
package com.ralverex.popchillapp.ui.checkout.views

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import kotlinx.coroutines.Dispatchers

import unnamed.BaseBindingFragment
import unnamed.DateFormatProvider
import unnamed.FragmentCheckoutSelectPickupStoreBinding
import unnamed.runBlockingWithContext

class SelectPickupStoreFragment : BaseBindingFragment<FragmentCheckoutSelectPickupStoreBinding>(
    FragmentCheckoutSelectPickupStoreBinding::inflate,
    "結帳選擇超商門市頁"
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setupWithNavController(findNavController())
        val webView = binding.webView
        val settings = webView.settings
        settings.javaScriptEnabled = true
        // The page reaches the bridge as window.Android, and only methods marked
        // @JavascriptInterface are callable from it.
        webView.addJavascriptInterface(WebAppInterface(), "Android")
        // The map page is on the API host that the API base URL setting names.
        webView.loadUrl("${DateFormatProvider().invoke()}emap?os=android")
    }

    override fun onDestroyView() {
        binding.webView.destroy()
        super.onDestroyView()
    }

    inner class WebAppInterface {
        @JavascriptInterface
        fun passToken(token: String) {
        }

        // Hands the store chosen in the web page back to the previous screen and closes this one
        @JavascriptInterface
        fun postMessage(json: String) {
            // WebView calls bridge methods on its own background thread, so the navigation calls
            // are run with Dispatchers.Main.
            runBlockingWithContext(Dispatchers.Main) {
                // The previous screen reads the chosen store from the "pickupStore" key. If there
                // is no previous entry, nothing is stored, but navigateUp still runs.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("pickupStore", json)
                findNavController().navigateUp()
            }
        }
    }
}
