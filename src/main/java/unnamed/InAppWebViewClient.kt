/*
 * Web view client for the in-app browser that decides where each navigated link goes. Intent links
 * open a matching app, a fallback page or a store listing. Links matching the activity's URL
 * pattern go to a new web view, an app deep link or an outside viewer, and then the activity
 * closes. Other links open in any app that resolves them. Each page start is also reported to the
 * activity. shouldOverrideUrlLoading returns true on every path except an own-site link with no
 * matching deep link type, so only then does the WebView load the page itself.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import com.ralverex.popchillapp.ui.common.views.WebViewActivity

class InAppWebViewClient(
    private val activity: WebViewActivity,
    private val initialUrl: String?,
    private val restrictToOwnSite: Boolean
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Reports each page URL to the activity as it starts loading.
        activity.updateClarityState(url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url
        // A null request gives a null uri, and url is then the text "null".
        val url = uri.toString()
        if (url.startsWith("intent://")) {
            try {
                // Parsing with URI_INTENT_SCHEME can throw on malformed input; the catch below
                // consumes the link in that case.
                val appIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                    // Clearing component and selector and adding BROWSABLE means only activities
                    // that accept browsable links can be reached, not a named component.
                    component = null
                    selector = null
                    addCategory(Intent.CATEGORY_BROWSABLE)
                }
                // If an installed app can handle the intent, it is launched and the web view loads
                // nothing.
                if (appIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(appIntent)
                    return true
                }

                // Otherwise the browser_fallback_url extra is loaded in place, but only if its
                // lowercased form matches the activity's URL pattern.
                val fallbackUrl = appIntent.getStringExtra("browser_fallback_url")
                if (!fallbackUrl.isNullOrEmpty() && WebViewActivity.URL_PATTERN.matcher(fallbackUrl.lowercase()).matches()) {
                    view?.loadUrl(fallbackUrl)
                    return true
                }
                val packageName = appIntent.`package`
                if (!packageName.isNullOrEmpty()) {
                    val marketIntent = Intent(Intent.ACTION_VIEW)
                        .setData("market://details?id=$packageName".toUri())
                    if (marketIntent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(marketIntent)
                        return true
                    }
                }
            } catch (e: Exception) {
                // Any parse or launch failure is logged and the link is still consumed.
                AppLogger.e("Failed to parse intent URL: $url", e)
                return true
            }
        } else if (WebViewActivity.URL_PATTERN.matcher(url.lowercase()).matches()) {
            if (initialUrl?.toUri()?.host.equals("shop.applink.example") || (restrictToOwnSite && uri?.host != "www.shop.example")) {
                UiHelper.openWebView(activity, url, false)
            } else {
                if (url.startsWith("http") || url.startsWith("https")) {
                    // Own-site links are mapped by classifyLink to app deep links. Each recognised
                    // type starts its intent with CLEAR_TOP and consumes the link.
                    if (uri?.host == "www.shop.example") {
                        // An unrecognised type returns false at once, skipping finish, so the web
                        // view loads the page itself.
                        return when (uri?.classifyLink()) {
                            DeepLinkType.PROFILE -> {
                                activity.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        "shopapp://user/${uri.lastPathSegment}?tab=closet".toUri()
                                    ).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP })
                                true
                            }
                            DeepLinkType.ASSISTANCE -> {
                                // Assistance links are passed on unchanged.
                                activity.startActivity(Intent(Intent.ACTION_VIEW, uri).apply {
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                })
                                true
                            }
                            DeepLinkType.RECEIVING_ORDER -> {
                                // Receiving-order, product and brand links are first rewritten by
                                // their helpers before launch.
                                val uriSeparated = uri.toReceivingOrderUri()
                                activity.startActivity(Intent(Intent.ACTION_VIEW, uriSeparated).apply {
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                })
                                true
                            }
                            DeepLinkType.PRODUCT -> {
                                val uriSeparated = uri.toProductUri()
                                activity.startActivity(Intent(Intent.ACTION_VIEW, uriSeparated).apply {
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                })
                                true
                            }
                            DeepLinkType.BRAND -> {
                                val uriSeparated = handleBrandUri(uri)
                                activity.startActivity(Intent(Intent.ACTION_VIEW, uriSeparated).apply {
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                })
                                true
                            }
                            else -> false
                        }
                    } else {
                        // Links to other hosts open in whichever outside app handles them.
                        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                } else {
                    // Pattern-matching links that do not start with http reopen the initial URL in
                    // an outside viewer instead.
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW, initialUrl?.toUri())
                    )
                }
            }
            // Every web-link path that reaches here closes this browser after handing the link
            // off.
            activity.finish()
            return true
        } else {
            try {
                val openIntent = Intent(Intent.ACTION_VIEW, uri)
                if (openIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(openIntent)
                    return true
                }
            } catch (e: Exception) {
                // Failures are logged and the link is consumed.
                AppLogger.e("Failed to handle URL: $url", e)
                return true
            }
        }
        return true
    }
}
