package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.NavHostFragment
import com.ralverex.popchillapp.ui.common.views.WebViewFragment
import java.net.URLDecoder

/**
 * Custom WebViewClient that handles URL loading
 */
class FragmentWebViewClient(
    val fragment: WebViewFragment,
    val initialUrl: String?,
    val webView: WebView
) : WebViewClient() {
    
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.updateClarityState(url)
    }
    
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val uri = request?.url
        // A null request gives a null uri, whose toString yields the text "null".
        val url = uri.toString()
        
        // Handle Android intent URLs (intent://)
        if (url.startsWith("intent://")) {
            try {
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                
                // Clear explicit component and selector
                intent.component = null
                // After this, resolution depends on the intent's action, data, categories and
                // package rather than on a component named by the page.
                intent.selector = null
                
                // Add the browsable category
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                
                // resolveActivity returns null when no installed activity matches, so
                // startActivity is reached only when a match exists.
                if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                    fragment.startActivity(intent)
                    return true
                }
                
                // If no activity resolves, check for fallback URL
                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                // The fallback must be non-empty and pass isWebUrl, so only http or https
                // fallbacks are loaded.
                if (!fallbackUrl.isNullOrEmpty() && isWebUrl(fallbackUrl)) {
                    view?.loadUrl(fallbackUrl)
                    return true
                }
                
                // If no fallback, open the market page of the package
                val packageName = intent.`package`
                if (!packageName.isNullOrEmpty()) {
                    // The package name becomes the id parameter of a market details URI.
                    val marketIntent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("market://details?id=$packageName")
                    }
                    if (marketIntent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                        fragment.startActivity(marketIntent)
                        return true
                    }
                }
            } catch (e: Exception) {
                // Parse failures and any other exception in this branch are logged and swallowed.
                AppLogger.error("Failed to parse intent URL: $url", e)
            }
            return true
        }
        
        // Only the pattern check uses this lowercased copy; later prefix checks and loads use the
        // original url.
        val lowerUrl = url.lowercase()
        
        // Check if it's a regular URL
        if (WebViewFragment.URL_PATTERN.matcher(lowerUrl).matches()) {
            val initialUri = if (initialUrl != null) Uri.parse(initialUrl) else null
            // Deep-link handling applies only when the page did not start on the links host and
            // the request targets the shop web host; a null initialUrl or host makes the != true
            // test pass.
            if (initialUri?.host?.contains("links.shop.example") != true &&
                uri?.host == "www.shop.example") {
                when {
                    // Any URL starting with http, https included, takes this branch.
                    url.startsWith("http") || url.startsWith("https") -> {
                        // Each known link type becomes an in-app deep link passed to the
                        // fragment's NavController.
                        when (uri?.classifyLink()) {
                            DeepLinkType.SEARCH -> {
                                NavHostFragment.findNavController(fragment).navigate(uri.toSearchUri())
                                return true
                            }
                            DeepLinkType.ORDER -> {
                                NavHostFragment.findNavController(fragment).navigate(uri.toReceivingOrderUri())
                                return true
                            }
                            DeepLinkType.COLLECTIONS -> {
                                NavHostFragment.findNavController(fragment).navigate(uri.toCollectionUri())
                                return true
                            }
                            DeepLinkType.PRODUCT -> {
                                NavHostFragment.findNavController(fragment).navigate(uri.toProductUri())
                                return true
                            }
                            DeepLinkType.USER -> {
                                // Example: a path ending in /abc opens the user route for abc with
                                // tab=closet.
                                NavHostFragment.findNavController(fragment).navigate(Uri.parse("shopapp://user/${uri?.lastPathSegment}?tab=closet"))
                                return true
                            }
                            else -> {
                                // Returning false lets the WebView load shop links of unknown type
                                // itself.
                                return false
                            }
                        }
                    }
                    else -> {
                        val intent = Intent(Intent.ACTION_VIEW, initialUri)
                        fragment.startActivity(intent)
                        return true
                    }
                }
            }
            
            // The text after this prefix is a percent-encoded web address; escapes such as %2F
            // become / before the scheme check.
            if (url.startsWith("shopapp://web/")) {
                val actualUrl = url.substring("shopapp://web/".length)
                val decodedUrl = try {
                    URLDecoder.decode(actualUrl, "UTF-8")
                } catch (e: IllegalArgumentException) {
                    AppLogger.error("Failed to decode web URL: $url", e)
                    // A malformed escape makes decode throw; the URL is logged and consumed
                    // without loading anything.
                    return true
                }
                if (isWebUrl(decodedUrl)) {
                    webView.loadUrl(decodedUrl)
                }
                // Decoded values with a scheme other than http or https are dropped but still
                // reported as handled.
                return true
            }
            // Let WebView handle regular URLs
            webView.loadUrl(url)
            // Other pattern-matching URLs are loaded into the fragment's WebView directly and
            // reported as handled.
            return true
        }
        
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                fragment.startActivity(intent)
                return true
            }
            
            // When no activity matches, the URL is still consumed, so the WebView never loads it.
            return true
            
        } catch (e: Exception) {
            AppLogger.error("Failed to handle URL: $url", e)
            // Exceptions from resolving or starting the activity are logged and the URL still
            // counts as handled.
            return true
        }
    }

    private fun isWebUrl(url: String): Boolean {
        // The scheme is compared case-insensitively, so HTTPS passes; a URL with no scheme gives
        // null and fails.
        val scheme = Uri.parse(url).scheme?.lowercase()
        return scheme == "http" || scheme == "https"
    }
}
