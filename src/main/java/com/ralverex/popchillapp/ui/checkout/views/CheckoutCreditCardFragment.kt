/*
 * Loads a credit-card payment page in a WebView with JavaScript enabled and a JsBridge object
 * exposed to the page. When the page calls toAppOrder with a JSON result, the bridge builds a
 * CreditCardResponse, stores it on the previous back-stack entry under "credit card response" and
 * pops back, so the calling screen reads it from its SavedStateHandle.
 */
package com.ralverex.popchillapp.ui.checkout.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.data.models.checkout.CreditCardResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppLogger
import unnamed.BackClickListener
import unnamed.BaseActivity
import unnamed.BaseBindingFragment
import unnamed.CheckoutCreditCardFragmentArgs
import unnamed.FragmentCheckoutByCreditCardBinding

class CheckoutCreditCardFragment :
    BaseBindingFragment<FragmentCheckoutByCreditCardBinding>(FragmentCheckoutByCreditCardBinding::inflate) {

    private val args: CheckoutCreditCardFragmentArgs by navArgs()

    override fun onDestroyView() {
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Pauses Clarity capture while the card page is on screen; the other checkout screens
        // resume it in their onResume.
        Clarity.pause()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val paymentUrl = args.paymentUrl

        binding.apply {
            lifecycleOwner = viewLifecycleOwner

            toolbar.setupWithNavController(findNavController())
            // Replaces the navigation click listener that setupWithNavController installed on the
            // line above.
            toolbar.setNavigationOnClickListener(BackClickListener(requireActivity() as BaseActivity))

            webView.webViewClient = CreditCardWebViewClient()
            webView.settings.javaScriptEnabled = true
            webView.addJavascriptInterface(JsBridge(), "Android")
            webView.loadUrl(paymentUrl)
        }
    }

    inner class JsBridge {

        /**
         * 讓前端傳回token
         */
        @JavascriptInterface
        fun passToken(postData: String) {
        }

        /**
         * 解析付款結果，回傳給上一頁後返回
         */
        @JavascriptInterface
        fun toAppOrder(postData: String) {
            // JavaScript interface calls arrive on a WebView background thread, so runBlocking on
            // Main runs the navigation on the main thread while the calling thread waits.
            runBlocking(Dispatchers.Main) {
                val data = JSONObject(postData)

                val status = data.getInt("status")
                var no: Long? = null
                try {
                    // The order number is optional: if it is missing or not a number, the error is
                    // logged, no stays null, and the finally block still returns a response.
                    no = data.getLong("no")
                } catch (e: JSONException) {
                    AppLogger.d("no json getLong Error: $e")
                } finally {
                    val response = CreditCardResponse(
                        no = no,
                        status = status,
                        deadline = if (status == 1) data.optString("confirm_deadline", null) else null,
                        message = if (status == 1) null else data.optString("message", null)
                    )

                    val navController = findNavController()
                    navController.previousBackStackEntry
                        ?.savedStateHandle?.set("credit card response", response)
                    navController.popBackStack()
                }
            }
        }
    }
}
