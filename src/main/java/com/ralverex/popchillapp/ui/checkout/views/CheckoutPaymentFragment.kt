/*
 * Hosts a payment web page in a WebView and hands the page's result back to the screen that opened
 * it. onViewCreated reads the URL and payment method from the navigation arguments, then
 * setupWebView turns on JavaScript and exposes WebAppInterface to the page as "Android". When the
 * page calls toAppOrder with a JSON string, the string becomes a CreditCardResponse or an
 * AtmResponse, chosen by paymentMethod. The response goes into the previous back stack entry's
 * savedStateHandle and this screen is popped, so the caller reads it from there. The WebView is
 * destroyed together with the fragment's view.
 */
package com.ralverex.popchillapp.ui.checkout.views

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.ralverex.popchillapp.data.models.checkout.AtmResponse
import com.ralverex.popchillapp.data.models.checkout.CreditCardResponse
import unnamed.FragmentCheckoutByCreditCardBinding
import com.microsoft.clarity.Clarity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppLogger
import unnamed.BaseBindingFragment
import unnamed.CheckoutPaymentFragmentArgs

class CheckoutPaymentFragment :
    BaseBindingFragment<FragmentCheckoutByCreditCardBinding>(FragmentCheckoutByCreditCardBinding::inflate) {

    /**
     * Carries paymentUrl and paymentValue, which are read only in onViewCreated.
     */
    private val checkoutArgs: CheckoutPaymentFragmentArgs by navArgs()
    /**
     * toAppOrder tests this with a substring match on "credit_card" and an exact match on
     * "transfer"; any other value builds no response and does not pop the screen.
     */
    var paymentMethod = ""

    override fun onDestroyView() {
        // The WebView is released with the view; a fresh one is set up in onViewCreated each time
        // the view is created again.
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val destinationUrl = checkoutArgs.paymentUrl
        // This is set before setupWebView loads the page, so it is in place before the page can
        // call toAppOrder.
        paymentMethod = checkoutArgs.paymentValue

        setupUI()
        setupWebView(destinationUrl)
    }

    private fun setupUI() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setupWithNavController(findNavController())
        // The toolbar's back button leaves the payment page at once, without any result being set.
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    private fun setupWebView(url: String) {
        binding.webView.apply {
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Returning false keeps every navigation inside this WebView rather than
                    // handing it to another app.
                    return false
                }
            }

            webChromeClient = object : WebChromeClient() {
                override fun onJsConfirm(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?,
                ): Boolean {
                    // Each JavaScript confirm() is accepted at once and no dialog is shown;
                    // returning true tells the WebView that the dialog was handled.
                    result?.confirm()
                    return true
                }
            }

            settings.apply {
                javaScriptEnabled = true
            }
            // The page reaches this object as window.Android, for example
            // Android.toAppOrder(json); it is registered before loadUrl so that it exists for the
            // page being loaded.
            addJavascriptInterface(WebAppInterface(), "Android")
            loadUrl(url)
        }
    }

    override fun onResume() {
        super.onResume()
        // Clarity stays paused while the payment page is shown; MyAddressFragment resumes it in
        // its own onResume.
        Clarity.pause()
    }

    /**
     * This is an inner class so its methods can reach paymentMethod and findNavController; the
     * WebView calls it from a thread other than the main thread.
     */
    inner class WebAppInterface {
        @JavascriptInterface
        fun passToken(data: String) {}

        /**
         * runBlocking on Dispatchers.Main runs the parsing and navigation on the main thread, and
         * the JavaScript call waits until they finish.
         */
        @JavascriptInterface
        fun toAppOrder(data: String) = runBlocking<Unit>(Dispatchers.Main) {
            // data 是付款頁面回傳的 json
            /**
             * transfer: { "status", "payment_method", "no", "bank_account_name", "bank_code", "bank_name",
             * "bank_branch_name", "bank_branch_code", "final_amount", "pay_deadline", "message", "atm" }
             * credit card: { "status", "no", "confirm_deadline", "message" }
             */
            val json = JSONObject(data)

            // If status is missing or not an int, getInt throws before the try block, and no
            // response is built.
            val status = json.getInt("status")
            // no stays null when the field is missing or is not a number; the finally block still
            // builds the response with it.
            var no: Long? = null
            try {
                no = json.getLong("no")
            } catch (e: JSONException) {
                AppLogger.d("no json getLong Error: $e")
            } finally {
                // status 1 means success. A credit card result then carries confirm_deadline and
                // no message; for any other status it carries the message and no deadline.
                if (paymentMethod.contains("credit_card")) {
                    val resp = CreditCardResponse(
                        no = no,
                        status = status,
                        deadline = if (status == 1) json.optString("confirm_deadline", null) else null,
                        message = if (status != 1) json.optString("message", null) else null
                    )

                    // Get a reference to the previous back stack entry and set the result
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("credit card response", resp)

                    // Pop back to the previous destination
                    findNavController().popBackStack()
                } else if (paymentMethod == "transfer") {
                    // When status is 1, every bank field is read with getString or getInt, which
                    // throw if a field is absent. message is kept whatever the status.
                    val resp = AtmResponse(
                        no = no,
                        status = status,
                        deadline = if (status == 1) json.optString("pay_deadline", null) else null,
                        message = json.optString("message", null),
                        paymentMethod = if (status == 1) json.getString("payment_method") else null,
                        bankCode = if (status == 1) json.getString("bank_code") else null,
                        bankName = if (status == 1) json.getString("bank_name") else null,
                        atm = if (status == 1) json.getString("atm") else null,
                        finalAmount = if (status == 1) json.getInt("final_amount") else null,
                        bankAccountName = if (status == 1) json.getString("bank_account_name") else null,
                        bankBranch = if (status == 1) json.getString("bank_branch_name") else null,
                        bankBranchCode = if (status == 1) json.getString("bank_branch_code") else null
                    )

                    // Get a reference to the previous back stack entry and set the result
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("ATM response", resp)

                    // Pop back to the previous destination
                    findNavController().popBackStack()
                }
            }
        }
    }
}
