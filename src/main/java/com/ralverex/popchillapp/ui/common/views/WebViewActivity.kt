/*
 * Shows one web page full-screen in a WebView, taking its address from an EXTRA_URL extra or from
 * a deep-link URI whose decoded result must match one of two allowed origins. onCreate resolves
 * the address into url. A lifecycle coroutine then reads the cached account and locale, syncs
 * cookies, configures the WebView with two JavaScript bridges and loads the page. The url field
 * also drives updateClarityState on every resume. Page script reaches native code through
 * JsBridge, and the back key walks WebView history before closing.
 */
package com.ralverex.popchillapp.ui.common.views

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.net.URLDecoder
import java.util.regex.Pattern
import unnamed.AccountCache
import unnamed.AppLogger
import unnamed.ConfigCache
import unnamed.InAppWebViewClient
import unnamed.ProgressChromeClient
import androidx.core.view.ViewCompat
import unnamed.WebPageBinding
import unnamed.WebViewCookies
import unnamed.applyPadding
import unnamed.isClarityTrackedUrl
import unnamed.syncCookies

class WebViewActivity : AppCompatActivity() {
    companion object {
        /**
         * Case-insensitive. Group 1 is a scheme prefix, or anything with a colon before an @;
         * group 2 is the rest of the string.
         */
        val URL_PATTERN: Pattern = Pattern.compile(
            "(?i)((?:http|https|ftp|file)://|(?:about):|(?:.*:.*@))(.*)"
        )
    }

    private var url: String? = null
    lateinit var binding: WebPageBinding

    /**
     * Every close, including those from the back key and the login bridge, plays no_anim for the
     * screen below and drop_down for this one.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.drop_down)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From API 35 the window draws behind the system bars, which turn transparent. The
        // requestApplyInsets call below re-dispatches insets so the WebView padding uses current
        // values.
        val isEdgeToEdge = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
        WindowCompat.setDecorFitsSystemWindows(window, !isEdgeToEdge)

        // 設置半透明的狀態欄和導航欄
        window.statusBarColor = if (isEdgeToEdge) Color.TRANSPARENT else getColor(R.color.transparent)
        window.navigationBarColor = if (isEdgeToEdge) Color.TRANSPARENT else getColor(R.color.transparent)

        binding = WebPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (isEdgeToEdge) {
            applyPadding(7, binding.webView)
            ViewCompat.requestApplyInsets(binding.webView)
        }

        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val data: Uri? = intent.data
        // An address from a link opens only on the app's own sites; EXTRA_URL comes from the app itself.
        val url = intent.getStringExtra("EXTRA_URL") ?: (if (data.toString().contains("ralverex://web/")) {
            try {
                // Drops the first 15 characters, the length of the web deep-link prefix, and
                // decodes the rest, so %3A%2F%2F becomes ://. A bad escape such as a lone % yields
                // no address.
                URLDecoder.decode(data.toString().substring(15), "UTF-8")
            } catch (e: IllegalArgumentException) {
                AppLogger.error("Failed to decode web URL: $data", e)
                null
            }
        } else {
            data?.lastPathSegment
        })?.takeIf { WebViewCookies.normalizeUrl(it) in listOf("https://www.marketplace.example", "https://www.shop.example") }
        // Stored before the coroutine starts, so onResume sees it even if loading has not begun. A
        // rejected address stays null and nothing is loaded.
        this.url = url

        val isInApp = intent.getBooleanExtra("OPEN_IN_APP", false)
        AppLogger.instance.log("WebViewActivity url: $url isInApp: $isInApp")


        // WebView setup waits for the cache reads, so cookies carry the account and locale before
        // the first request. Bridges are added before loadUrl because WebView exposes new
        // interfaces only from the next page load.
        lifecycleScope.launch {
            val accountCache = AccountCache(applicationContext)
            val configCache = ConfigCache(applicationContext)
            val account = accountCache.getAccountAll()
            val locale = configCache.getCurrentLocale()
            updateClarityState(url)
            binding.webView.syncCookies(account, locale, url)
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.webChromeClient = ProgressChromeClient(this@WebViewActivity)
            binding.webView.webViewClient = InAppWebViewClient(this@WebViewActivity, url, isInApp)
            val tokenBridge = TokenBridge()
            binding.webView.addJavascriptInterface(tokenBridge, "Android")
            val jsBridge = JsBridge()
            binding.webView.addJavascriptInterface(jsBridge, "AnalyticsWebInterface")
            url?.let {
                binding.webView.loadUrl(it)
            }
        }
    }

    /**
     * The toolbar arrow calls onBackPressed, not onKeyDown, so it skips the history stepping done
     * there.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back steps through page history and closes only when none is left. It returns true so the
     * system does not also handle the key; every other key goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        // The WebView reports null before a load and about:blank for an empty page. Both fall back
        // to the resolved address.
        super.onResume()

        // Update Clarity state based on current URL
        val currentUrl = binding.webView.url?.takeIf { it != "about:blank" } ?: url
        updateClarityState(currentUrl)
    }

    /**
     * Resumes recording under a fixed screen name when isClarityTrackedUrl accepts the address,
     * and pauses it otherwise.
     */
    fun updateClarityState(url: String?) {
        if (isClarityTrackedUrl(url)) {
            Clarity.resume()
            Clarity.setCurrentScreenName("安心購說明頁")
        } else {
            Clarity.pause()
        }
    }

    private class TokenBridge {
        @JavascriptInterface
        fun passToken(message: String) {
            // Tokens passed from the page are ignored
        }
    }

    /**
     * WebView calls these methods on its own background thread, with strings taken straight from
     * page script. Being inner gives them access to the activity.
     */
    private inner class JsBridge {
        @JavascriptInterface
        fun logEvent(type: String, jsonParams: String) {
            AppLogger.instance.log("logEvent:$type jsonParams:$jsonParams")
            // Copies a flat JSON object into a Bundle of strings, so {"item":"a","qty":2} gives
            // item="a" and qty="2". Any parse error nulls the bundle and nothing is sent, while {}
            // still logs an empty bundle.
            var bundle: Bundle? = null
            try {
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
                FirebaseAnalytics.getInstance(this@WebViewActivity).logEvent(type, bundle)
            }
        }

        @JavascriptInterface
        fun setUserProperty(name: String, value: String?) {
            AppLogger.instance.log("setUserProperty:$name")
            FirebaseAnalytics.getInstance(this@WebViewActivity).setUserProperty(name, value)
        }

        @JavascriptInterface
        fun login() {
            // Closes this screen before starting EntryActivity with need_relaunch and
            // navigate_to_login, so the page is not left underneath.
            val output = Intent(this@WebViewActivity, EntryActivity::class.java)
            output.putExtras(
                bundleOf(
                    "need_relaunch" to true,
                    "navigate_to_login" to true
                )
            )
            finish()
            startActivity(output)
        }

        @JavascriptInterface
        fun signup(message: String) {
            // A malformed message or a missing inviteCode throws JSONException before the intent
            // is built, so nothing starts.
            val inviteCode = JSONObject(message).getString("inviteCode")
            val output = Intent(this@WebViewActivity, EntryActivity::class.java)
            output.putExtras(
                bundleOf(
                    "need_relaunch" to true,
                    "navigate_to_signup" to true,
                    "invite_code" to inviteCode
                )
            )
            finish()
            startActivity(output)
        }

        @JavascriptInterface
        fun appShare(message: String) {
            // Shares the text field through a chooser with no title. This screen stays open.
            val text = JSONObject(message).getString("text")
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, text)
            shareIntent.type = "text/plain"
            startActivity(Intent.createChooser(shareIntent, null))
        }
    }
}
