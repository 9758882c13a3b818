package unnamed

/**
 * Whether session recording runs for this web page: pages of the site itself (the origin that
 * [WebViewCookies] hands the session to) are recorded, any other page or no page is not.
 */
fun isClarityTrackedUrl(url: String?): Boolean {
    val origin = WebViewCookies.normalizeUrl(url) ?: return false
    return origin == WebViewCookies.normalizeUrl("https://www.marketplace.example")
}
