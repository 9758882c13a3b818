/*
 * Hosts a web page inside a navigation destination, taking its address from navigation arguments
 * with no origin check. The view binding is built in onCreateView and released in onDestroyView.
 * onViewCreated launches a coroutine tied to the view lifecycle that reads the cached account and
 * locale, syncs cookies, installs the same two JavaScript bridges and loads the page. onResume
 * refreshes the Clarity recording state from the current page or from the argument address.
 */
package com.ralverex.popchillapp.ui.common.views

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.Locale
import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.util.regex.Pattern
import unnamed.AccountCache
import unnamed.AppLogger
import unnamed.ConfigCache
import unnamed.FragmentWebViewBinding
import unnamed.FragmentWebViewClient
import unnamed.ProgressChromeClient
import unnamed.WebViewBackClickListener
import unnamed.WebViewFragmentArgs
import unnamed.isClarityTrackedUrl
import unnamed.syncCookies

class WebViewFragment : Fragment() {

    companion object {
        /**
         * Same shape as the activity's pattern, but the prefix alternatives also accept the
         * inline, data and javascript schemes.
         */
        val URL_PATTERN: Pattern = Pattern.compile(
            "(?i)((?:http|https|ftp|file)://|(?:inline|data|about|javascript):|(?:.*:.*@))(.*)"
        )
    }

    private val args by navArgs<WebViewFragmentArgs>()
    private var _binding: FragmentWebViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    val binding get() = _binding!!
    private var account: Account? = null
    private var locale: Locale? = null
    /**
     * Null until the coroutine copies args.url, so an onResume that runs before that point passes
     * null to the tracked check.
     */
    var url: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view be collected while the fragment itself lives on, such
        // as on the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Update Clarity state based on current URL
        val currentUrl = binding.webView.url?.takeIf { it != "about:blank" } ?: url
        updateClarityState(currentUrl)
    }

    fun updateClarityState(url: String?) {
        if (isClarityTrackedUrl(url)) {
            Clarity.resume()
            Clarity.setCurrentScreenName("安心購說明頁")
        } else {
            Clarity.pause()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Ties data-binding observers to the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener(WebViewBackClickListener(this))
        // The view-lifecycle scope cancels this work when the view is destroyed, so it never
        // touches a null binding. Setup waits for the cache reads so cookies are synced before
        // loadUrl, and the bridges are added first so the loaded page sees them.
        viewLifecycleOwner.lifecycleScope.launch {
            val accountCache = AccountCache(requireContext())
            val configCache = ConfigCache(requireContext())
            account = accountCache.getAccountAll()
            locale = configCache.getCurrentLocale()

            url = args.url
            updateClarityState(url)
            binding.webView.syncCookies(account, locale, url)
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.webChromeClient = ProgressChromeClient(this@WebViewFragment, binding.webView)
            binding.webView.webViewClient = FragmentWebViewClient(this@WebViewFragment, url, binding.webView)
            val tokenBridge = TokenBridge()
            binding.webView.addJavascriptInterface(tokenBridge, "Android")
            val jsBridge = JsBridge()
            binding.webView.addJavascriptInterface(jsBridge, "AnalyticsWebInterface")
            url?.let {
                binding.webView.loadUrl(it)
            }
        }
    }

    private class TokenBridge {
        @JavascriptInterface
        fun passToken(message: String) {
            // Tokens passed from the page are ignored
        }
    }

    /**
     * Same calls as the activity's bridge, but context comes from requireContext, which throws if
     * a page call arrives after the fragment detaches.
     */
    private inner class JsBridge {
        @JavascriptInterface
        fun logEvent(type: String, jsonParams: String) {
            AppLogger.instance.log("logEvent:$type jsonParams:$jsonParams")
            var bundle: Bundle? = null
            try {
                // Values are stored through getString, so numbers arrive as strings. Any parse
                // error drops the whole event.
                val jsonObject = JSONObject(jsonParams)
                val jsonObjectKeys: Iterator<*> = jsonObject.keys()
                bundle = Bundle()
                while (jsonObjectKeys.hasNext()) {
                    val key = jsonObjectKeys.next().toString()
                    val value = jsonObject.getString(key)
                    bundle.putString(key, value)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                bundle = null
            }
            if (bundle != null) {
                AppLogger.instance.log("logEvent bundle: $bundle")
                FirebaseAnalytics.getInstance(requireContext()).logEvent(type, bundle)
            }
        }

        @JavascriptInterface
        fun setUserProperty(name: String, value: String?) {
            AppLogger.instance.log("setUserProperty:$name")
            FirebaseAnalytics.getInstance(requireContext()).setUserProperty(name, value)
        }

        @JavascriptInterface
        fun login() {
            // Starts EntryActivity with need_relaunch and navigate_to_login without finishing
            // anything, so the host activity stays beneath it.
            val output = Intent(requireContext(), EntryActivity::class.java)
            output.putExtras(
                bundleOf(
                    "need_relaunch" to true,
                    "navigate_to_login" to true
                )
            )
            startActivity(output)
        }

        @JavascriptInterface
        fun signup(message: String) {
            // A malformed message or a missing inviteCode throws JSONException before any intent
            // is built.
            val inviteCode = JSONObject(message).getString("inviteCode")
            val output = Intent(requireContext(), EntryActivity::class.java)
            output.putExtras(
                bundleOf(
                    "need_relaunch" to true,
                    "navigate_to_signup" to true,
                    "invite_code" to inviteCode
                )
            )
            startActivity(output)
        }

        @JavascriptInterface
        fun appShare(message: String) {
            val text = JSONObject(message).getString("text")
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, text)
            shareIntent.type = "text/plain"
            startActivity(Intent.createChooser(shareIntent, null))
        }
    }
}
