package unnamed

import android.webkit.CookieManager
import android.webkit.WebView
import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.Locale
import java.net.URI
import java.net.URISyntaxException

object WebViewCookies {

    /**
     * Writes the session cookies into the WebView's cookie store when the requested URL
     * has the same origin as the site.
     */
    fun syncCookies(
        webView: WebView,
        account: Account?,
        locale: Locale?,
        requestUrl: String?,
    ) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Clears every stored cookie first, so a request to another origin leaves the store empty
        // rather than keeping session cookies from an earlier call.
        cookieManager.removeAllCookies(null)

        val targetBaseUrl = "https://www.marketplace.example"
        val targetScheme = normalizeUrl(requestUrl)

        if (targetScheme != null && targetScheme == normalizeUrl(targetBaseUrl)) {
            val cookies = listOf(
                "access=${account?.accessToken}",
                "refresh=${account?.refreshToken}",
                "uid=${account?.userId ?: 0}",
                "session_id=${account?.sessionId}",
                "app_version=3.0.7",
                "in_ralverex_app=1",
                "os_app=android",
                "currency=${locale?.currency}",
                "locale=${locale?.locale}"
            )

            cookies.forEach { cookie ->
                cookieManager.setCookie(targetBaseUrl, cookie)
            }
        }

        cookieManager.setAcceptThirdPartyCookies(webView, true)
    }

    /**
     * Returns the lower-case origin (scheme://host[:port]) of the URL, leaving out the default port,
     * or null for blank, malformed or non-http(s) URLs.
     */
    fun normalizeUrl(url: String?): String? {
        if (url.isNullOrBlank()) return null
        return try {
            val uri = URI(url.trim())
            // Only the schemes listed in defaultPorts pass.
            val scheme = uri.scheme?.lowercase()?.takeIf { it in defaultPorts.keys } ?: return null
            val host = uri.host?.lowercase() ?: return null
            // URI.port is -1 when no port is given.
            if (uri.port > 65535) return null
            "$scheme://$host${uri.port.takeIf { it != -1 && it != defaultPorts[scheme] }?.let { ":$it" } ?: ""}"
        } catch (e: URISyntaxException) { null }
    }

    /**
     * Keys double as the allowed schemes; a port equal to its scheme's default is left out of the
     * origin.
     */
    val defaultPorts = mapOf("https" to 443, "http" to 80)
}

/** [WebViewCookies.syncCookies] for this web view. */
fun WebView.syncCookies(account: Account?, locale: Locale?, requestUrl: String?) =
    WebViewCookies.syncCookies(this, account, locale, requestUrl)
