/*
 * Shows the web page whose URL arrives as a navigation argument in a WebView with JavaScript
 * enabled, and lets that page's script answer through an object exposed as "Android". The page
 * calls toAppProduct with a JSON string. A status of 0 goes back up the navigation stack, and any
 * other status opens the result screen carrying the message text. The WebView is destroyed in
 * onDestroyView before the superclass call.
 */
package com.ralverex.popchillapp.ui.wallet.views

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.databinding.FragmentStripeWebviewBinding
import org.json.JSONObject
import unnamed.BaseBindingFragment
import unnamed.StripeFragmentArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class StripeFragment : BaseBindingFragment<FragmentStripeWebviewBinding>(
    bindingInflater = FragmentStripeWebviewBinding::inflate
){
    private val navArgs : StripeFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()
        Clarity.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var stripeUrl = navArgs.stripeUrl

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationIcon(R.drawable.back_button)
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // The custom clients keep link loads inside this WebView and accept confirm() dialogs
            // without asking the user.
            webView.webViewClient = StripeWebViewClient()
            webView.webChromeClient = StripeWebChromeClient()
            webView.settings.javaScriptEnabled = true
            // The page's script reaches this object as window.Android, so it can call
            // Android.toAppProduct(jsonString).
            webView.addJavascriptInterface(WebAppInterface(),"Android")
            webView.loadUrl(stripeUrl)
        }
    }

    inner class WebAppInterface {
        @JavascriptInterface
        fun toAppProduct(data: String) {
            // Called from the page's script thread; navigation must run on the main thread
            runBlocking(Dispatchers.Main) {
                val jsonData = JSONObject(data)
                // getInt and getString throw JSONException when a key is missing. For example,
                // {"status":0,"message":"x"} goes back, while {"status":1,"message":"Paid"} opens
                // the result screen showing Paid.
                val status = jsonData.getInt("status")
                val message = jsonData.getString("message")
                if(status == 0){
                    findNavController().navigateUp()
                }
                else{
                    findNavController().navigate(R.id.action_stripeFragment_to_stripeResultFragment,
                        bundleOf("message" to message))
                }
            }
        }
    }

    override fun onDestroyView() {
        // The WebView is destroyed while the binding still exists, so that it and its script
        // interface are released with the view.
        binding.webView.destroy()
        super.onDestroyView()
    }
}
