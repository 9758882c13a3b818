@file:JvmName("DeepLinkUtilsKt")

package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Locale
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URI
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Host part of a fixed URI; normalizeHost compares it to the canonical host and rewrites URLs that
 * carry it.
 */
private val ralverexHost: String = URI("https://www.shop.example").host

/** The KYC screen, started by name until it is in the build. */
const val ACTIVATE_ACTIVITY = "com.ralverex.popchillapp.ui.recognize.ActivateActivity"

/**
 * Web collection link => app collection link with the same last path segment
 */
fun Uri.toCollectionUri() = "shopapp://collection/${lastPathSegment}".toUri()

/**
 * Web purchase link => app order link as buyer (isReceivingOrder=false&isBuyer=true)
 * With buyer_rating_page → also add &navigateToRate=true
 */
fun Uri.toBuyerOrderUri(): Uri {
    // A missing or non-numeric last segment gives null here, and the template below then writes it
    // as the text "null".
    val id = lastPathSegment?.toLongOrNull()
    val appUri = buildString {
        if (this@toBuyerOrderUri.toString().contains("buyer_rating_page")) {
            append("shopapp://order/$id?isReceivingOrder=false&isBuyer=true&navigateToRate=true")
        } else {
            append("shopapp://order/$id?isReceivingOrder=false&isBuyer=true")
        }
    }
    return appUri.toUri()
}

/**
 * Web receiving order link => app order link (isReceivingOrder=true&isBuyer=false)
 */
fun Uri.toReceivingOrderUri(): Uri {
    val id = lastPathSegment?.toLongOrNull()
    val appUri = buildString {
        append("shopapp://order/$id?isReceivingOrder=true&isBuyer=false")
    }
    return appUri.toUri()
}

/**
 * Web product link => app product link with the same id
 */
fun Uri.toProductUri(): Uri {
    val id = lastPathSegment?.toLongOrNull()
    val appUri = buildString {
        append("shopapp://product/$id")
    }
    return appUri.toUri()
}

/**
 * Web search link => app search link with the encoded `q` value and the other query params
 */
fun Uri.toSearchUri(): Uri {
    val rawUri = this

    // Only a link on the canonical host with /search anywhere in its path keeps its query; any
    // other link falls back to the bare search root.
    val appUri = if (rawUri.host == "www.shop.example" && rawUri.path?.contains("/search") == true) {
        // getQueryParameter returns the decoded first q value, so it is encoded again for use as a
        // path segment.
        val q = rawUri.getQueryParameter("q").orEmpty()
        val rawQuery = rawUri.encodedQuery

        when {
            q.isEmpty() -> "shopapp://search/" // default

            else -> {
                val encodedQ = encodeQueryValue(q)
                val base = "shopapp://search/$encodedQ"

                // Keep other query params (decode keys, keep values encoded)
                val extras = rawQuery
                    ?.split('&')
                    ?.filter { it.isNotEmpty() }
                    ?.map { pair ->
                        val key = pair.substringBefore('=')
                        // A key that fails to decode, such as one with a broken percent escape, is
                        // kept as it was written.
                        val decodedKey = runCatching {
                            URLDecoder.decode(
                                key,
                                Charsets.UTF_8.name()
                            )
                        }.getOrDefault(key)
                        // Values stay percent-encoded and are copied as-is; a pair without '='
                        // gives a null value and is written back as the bare key.
                        val value =
                            if (pair.contains('=')) pair.substringAfter(
                                '=',
                                pair
                            ) else null
                        decodedKey to value
                    }
                    ?.filter { it.first != "q" }
                    ?.joinToString("&") { (k, v) ->
                        if (v == null) k else "$k=$v"
                    }

                if (extras.isNullOrEmpty()) base else "$base?$extras"
            }
        }
    } else {
        "shopapp://search/"
    }

    return appUri.toUri()
}

/**
 * Matches against the full link text in order, so a link holding both event paths counts as
 * FIVE_STARS.
 */
private val Uri.campaign: BadgeType?
    get() {
        val rawUri = this.toString()
        return when {
            rawUri.contains("/event/5stars") -> BadgeType.FIVE_STARS
            rawUri.contains("/event/abroad-boutique") -> BadgeType.ABROAD_BOUTIQUE
            else -> null
        }
    }

fun Uri.getCampaignBanner(): CampaignBanner {
    // Any link without a known campaign path still gets a banner, keyed to FIVE_STARS.
    val campaign = campaign ?: BadgeType.FIVE_STARS // default when no campaign matches
    return CampaignBanner(tierKey = campaign.key)
}


/**
 * Web wallet link => app wallet link with the `type` query as tab
 */
fun Uri.toWalletUri(): Uri {
    val rawUri = this
    val appUri = buildString {
        if (rawUri.host == "www.shop.example" && rawUri.path?.contains("/my/wallet") == true) {
            val type = rawUri.getQueryParameter("type")
            append(if (type != null) "shopapp://wallet/tab=$type" else "shopapp://wallet/")
        } else {
            append("shopapp://wallet/")
        }
    }
    return appUri.toUri()
}

/**
 * URLEncoder does form encoding, which turns spaces into '+'. A literal '+' in the input is
 * already %2B, so only spaces become %20. Example: "a b+c" gives a%20b%2Bc.
 */
fun encodeQueryValue(value: String): String =
    URLEncoder.encode(value, Charsets.UTF_8.name()).replace("+", "%20")

fun openShortLink(
    context: Context,
    url: String
) {
    // The empty handler swallows any exception that the catch blocks below do not handle, so a
    // failed resolution does nothing visible beyond the printed stack traces.
    GlobalScope.launch(CoroutineExceptionHandler { _, _ -> }) {
        withContext(Dispatchers.IO) {
            try {
                val connection =
                    (URL(url).openConnection() as HttpURLConnection).apply {
                        // Redirects are not followed, so the Location header read below comes from
                        // the first response only.
                        instanceFollowRedirects = false
                    }

                // Reading the header sends the request; the connection is closed only after the
                // value has been taken.
                val redirectUrl = URL(connection.getHeaderField("Location").also { connection.disconnect() })
                val destinationUri = redirectUrl.toString().toUri()
                // A hop that lands on the short-link host again is resolved by another call; any
                // other destination is handed to the system as an ACTION_VIEW intent.
                if (destinationUri.host == "links.shop.example") {
                    openShortLink(context, redirectUrl.toString())
                } else {
                    val redirectIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(redirectUrl.toString())
                    )
                    context.startActivity(redirectIntent)
                }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}

fun openRedirectInBrowser(
    url: String,
    context: Context,
    navController: NavController,
) {
    // Same one-hop resolution as openShortLink, but a final destination opens through the
    // NavController rather than an external intent.
    GlobalScope.launch(CoroutineExceptionHandler { _, _ -> }) {
        withContext(Dispatchers.IO) {
            try {
                val connection =
                    (URL(url).openConnection() as HttpURLConnection).apply {
                        instanceFollowRedirects = false
                    }

                val redirectUrl = URL(connection.getHeaderField("Location").also { connection.disconnect() })
                val destinationUri = redirectUrl.toString().toUri()
                // Further short-link hops are passed to openShortLink, so after this point the
                // result opens through an intent, not the NavController.
                if (destinationUri.host == "links.shop.example") {
                    openShortLink(context, redirectUrl.toString())
                } else {
                    // Navigation is switched to the main dispatcher, since NavController calls
                    // belong on the main thread.
                    withContext(Dispatchers.Main) { navController.navigateTo(UrlTarget(redirectUrl.toString())) }
                }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}

/**
 * https://example.com/product?product_id=679894473532280788&isApplink=true
 * residing in product_id query
 */
fun getQueryParam(uri: Uri, key: String): String {
    // Names come from the decoded query. A link without any query returns "" before any lookup.
    val params = uri.queryParameterNames

    if (params.isEmpty()) {
        AppLogger.debug("No query parameters found")
        return ""
    }

    // Each name visited before the match is logged with its value, which can put query contents in
    // the debug log.
    for (param in params) {
        val value = uri.getQueryParameter(param)
        AppLogger.debug("Query parameter: $param = $value")

        // Only the first matching name counts; a null value stops the search and gives "", the
        // same as a missing key.
        if (param == key) {
            if (value != null) {
                return value
            }
            break
        }
    }
    return ""
}

//function to remove locale params
fun Uri.stripLocalePrefix(locales: List<Locale>?): Uri {
    if (locales != null) {
        for (locale in locales) {
            try {
                // Only the first path segment is compared, so /zh-TW/product/5 becomes /product/5.
                // replaceFirst works on the whole string, so the first "zh-TW/" in it is the one
                // removed.
                if (locale.locale == this.pathSegments[0]) {
                    return this.toString()
                        .replaceFirst(locale.locale + "/", "")
                        .trim()
                        .toUri()
                }
            } catch (ex: IndexOutOfBoundsException) {
                // Reached when the URI has no path segments. The first locale in the list already
                // returns from one of the branches below, so later locales are never checked.
                ex.printStackTrace()
                // No path segments: strip a known locale from the whole string
                when {
                    this.toString().contains("zh-TW") -> {
                        // Unlike the path branch, this one decodes the whole URI and removes every
                        // occurrence of the tag, not only the first.
                        return URLDecoder.decode(this.toString(), "UTF-8")
                            .replace("zh-TW/", "")
                            .trim()
                            .toUri()
                    }

                    this.toString().contains("zh-HK") -> {
                        return URLDecoder.decode(this.toString(), "UTF-8")
                            .replace("zh-HK/", "")
                            .trim()
                            .toUri()
                    }

                    this.toString().contains("zh-MO") -> {
                        return URLDecoder.decode(this.toString(), "UTF-8")
                            .replace("zh-MO/", "")
                            .trim()
                            .toUri()
                    }

                    else -> {
                        return this.toString()
                            .trim()
                            .toUri()
                    }
                }
            }
        }
    }
    // Fallback for no matching locale
    return this.toString()
        .trim()
        .toUri()
}

// legacy immediate resolver; capped to avoid infinite recursion
private fun Fragment.handleLegacyAppLink(
    uri: Uri,
    depth: Int = 0
) {
    // Hard cap to prevent stack overflows from looping links
    if (depth > 10) {
        // Depth starts at 0 and the check is depth > 10, so up to eleven nested layers are
        // unwrapped before the call gives up.
        AppLogger.warn("Legacy app link recursion limit exceeded (depth: $depth)")
        return
    }

    // Each level reads the legacy_applink value of the URI it was given. A missing key gives "",
    // which parses to a URI without a host, and that URI takes the browser branch below.
    val inner = getQueryParam(uri, "legacy_applink").toUri()
    // If another layer exists, go one level deeper
    if (inner.host == "www.shop.example" && inner.query?.isNotEmpty() == true &&
        getQueryParam(inner, "legacy_applink").isNotEmpty()
    ) {
        // Recursion continues only while the inner link is on the canonical host, has a query, and
        // wraps yet another legacy_applink.
        handleLegacyAppLink(inner, depth + 1)
        return
    }

    //外部リンク（ブラウザで開く）
    if (inner.host != "www.shop.example") {
        BrowserLauncher.openUrl(this, inner.toString())
        return
    }

    // 自ドメイン（アプリ内ナビゲーション）
    findNavController().navigateToDeepLink(inner)
}

/**
 * Whether the url is a web link of the app's own host or an app scheme link
 */
fun isRalverexLink(url: String): Boolean {
    // A link counts if its host is the canonical web host or if it uses the app scheme; subdomains
    // such as the short-link host do not count.
    return url.toUri().host == "www.shop.example" || url.startsWith("shopapp://")
}

fun Fragment.handleDeepLink(
    url: String
) {
    // Links from other hosts skip every step below and go to the browser.
    if (isRalverexLink(url)) {
        val uriLink = url.toUri()
        // 1) 旧 applink の解決
        if (uriLink.query?.isNotEmpty() == true &&
            getQueryParam(uriLink, "legacy_applink").isNotEmpty()
        ) {
            // The first legacy layer is unwrapped inline. handleLegacyAppLink takes over only when
            // this inner link wraps another layer, and it starts from that inner link at depth 0.
            val inner = getQueryParam(uriLink, "legacy_applink").toUri()
            if (inner.host == "www.shop.example" && inner.query?.isNotEmpty() == true &&
                getQueryParam(inner, "legacy_applink").isNotEmpty()
            ) {
                handleLegacyAppLink(inner)
                return
            }

            //外部リンク（ブラウザで開く）
            if (inner.host != "www.shop.example") {
                BrowserLauncher.openUrl(this, inner.toString())
                return
            }

            // A single-layer legacy link navigates to its inner URI without normalizeHost.
            findNavController().navigateToDeepLink(inner)
            return
        }

        // 2) 通常リンク
        findNavController().navigateToDeepLink(normalizeHost(url).toUri())
    } else {
        // 外部ドメインはブラウザへ
        BrowserLauncher.openUrl(this, url)
    }
}

/**
 * Route a deep link URL. UI-specific actions (e.g. Composable navigation) can be provided via callbacks.
 */
fun Fragment.routeDeepLink(
    url: String,
    onListing: (listingId: Long?) -> Unit,
    onOther: (url: String) -> Unit
) {
    // The host is normalized before classification; the original url is still what goes to
    // onOther, the redirect resolver and UrlTarget below.
    val uri = normalizeHost(url).toUri()
    when (uri.classifyLink()) {
        DeepLinkType.LISTING -> {
            // onListing gets null when the last segment is not a number, for example
            // /product/create with no id.
            onListing(uri.lastPathSegment?.toLongOrNull())
        }

        DeepLinkType.SEARCH -> {
            findNavController().navigateToDeepLink(uri.toSearchUri())
        }

        DeepLinkType.ORDER -> {
            findNavController().navigateToDeepLink(uri.toReceivingOrderUri())
        }

        DeepLinkType.USER -> onOther(url)
        DeepLinkType.MY_PURCHASE -> {
            findNavController().navigateToDeepLink(uri.toBuyerOrderUri())
        }

        DeepLinkType.MY_SELL -> {
            // Seller order links carry neither the receiving nor the buyer flag.
            val actualId = uri.lastPathSegment?.toLongOrNull()
            findNavController().navigateToDeepLink(
                "shopapp://order/$actualId?isReceivingOrder=false&isBuyer=false".toUri()
            )
        }

        DeepLinkType.WALLET -> {
            findNavController().navigateToDeepLink(uri.toWalletUri())
        }

        DeepLinkType.REMITTANCE -> {
            // The remittance screen is opened by destination id with empty arguments; nothing from
            // the link is passed on.
            val bundle = bundleOf()
            findNavController().navigate(R.id.remittanceMainFragment, bundle)
        }

        DeepLinkType.KYC_RALVEREX -> {
            // Both KYC routes start the same activity by class name and differ only in the isKyc
            // extra: false here, true for KYC_NEWEB.
            val bundle = bundleOf("isKyc" to false)
            val intent = Intent().setClassName(requireContext(), ACTIVATE_ACTIVITY)
            intent.putExtras(bundle)
            requireContext().startActivity(intent)
        }

        DeepLinkType.KYC_NEWEB-> {
            val bundle = bundleOf("isKyc" to true)
            val intent = Intent().setClassName(requireContext(), ACTIVATE_ACTIVITY)
            intent.putExtras(bundle)
            requireContext().startActivity(intent)
        }

        DeepLinkType.REDIRECT -> {
            openRedirectInBrowser(
                url,
                requireContext(),
                findNavController()
            )
        }

        // These three types navigate with the normalized URI unchanged, without any conversion to
        // the app scheme.
        DeepLinkType.PRODUCT,
        DeepLinkType.COLLECTIONS,
        DeepLinkType.PAYMENT_ACTIVATION_LIST -> findNavController().navigateToDeepLink(uri)

        DeepLinkType.TIER_CAMPAIGN -> {
            findNavController().navigateTo(uri.getCampaignBanner())
        }

        // Event pages and links on other hosts open the original url through a UrlTarget.
        DeepLinkType.EVENT,
        DeepLinkType.WEBVIEW -> {
            findNavController().navigateTo(UrlTarget(url))
        }

        else -> onOther(url)
    }
}

/**
 * Replaces the app's configured web host in the given URL with the canonical web host.
 *
 * Replaces only the host part and keeps scheme, path, query, and fragment unchanged.
 * Returns the URL unchanged when the configured host already is the canonical one.
 */
fun normalizeHost(url: String): String {
    val host = ralverexHost
    if (host.equals("www.shop.example", ignoreCase = true)) return url
    // Quoting makes the dots in the host match only literal dots.
    val escaped = Pattern.quote(host)
    // The lookahead requires the host to end at a '/', '?', '#', ':' or the end of the text, so a
    // longer host that only starts with the same letters is left alone.
    val regex = Regex("^(https?://)$escaped(?=[/?#:]|$)", RegexOption.IGNORE_CASE)
    return regex.replaceFirst(url, "$1www.shop.example")
}

fun Uri.classifyLink(): DeepLinkType? {
    val rawUri = this.toString()
    val uri = normalizeHost(rawUri).toUri()
    // Logged at warn level on every call, with the full URI included.
    AppLogger.warn("uriLinkDirectTo full uri: $uri\nhost: ${uri.host} \npath: ${uri.path} \nlastPathSegment: ${uri.lastPathSegment}")
    val desteList = when {
        uri.host == "www.shop.example" && uri.path?.startsWith("/product/create") == true -> DeepLinkType.LISTING
        uri.host == "www.shop.example" && uri.path?.startsWith("/product/edit") == true -> DeepLinkType.LISTING
        uri.host == "www.shop.example" && uri.path?.contains("/kyc-shop") == true -> DeepLinkType.KYC_RALVEREX
        uri.host == "www.shop.example" && uri.path?.contains("/kyc-neweb") == true -> DeepLinkType.KYC_NEWEB
        uri.host == "www.shop.example" && uri.path?.contains("/search") == true -> DeepLinkType.SEARCH
        uri.host == "www.shop.example" && uri.path?.startsWith("/order_receiving") == true -> DeepLinkType.ORDER
        uri.host == "www.shop.example" && uri.path?.contains("/user/") == true -> DeepLinkType.USER
        uri.host == "www.shop.example" && uri.path?.contains("/my/purchase") == true -> DeepLinkType.MY_PURCHASE
        uri.host == "www.shop.example" && uri.path?.contains("/my/sell") == true -> DeepLinkType.MY_SELL
        uri.host == "www.shop.example" && uri.path?.contains("/my/wallet") == true -> DeepLinkType.WALLET
        uri.host == "www.shop.example" && uri.path?.contains("/my/remittance") == true -> DeepLinkType.REMITTANCE
        uri.host == "www.shop.example" && uri.path?.contains("/product/") == true -> DeepLinkType.PRODUCT
        uri.host == "www.shop.example" && uri.path?.contains("/collection") == true -> DeepLinkType.COLLECTIONS
        uri.host == "www.shop.example" && uri.path?.contains("my/payment_activation/list") == true -> DeepLinkType.PAYMENT_ACTIVATION_LIST
        uri.host == "url8398.shop.example" -> DeepLinkType.REDIRECT
        uri.host == "links.shop.example" -> DeepLinkType.REDIRECT
        uri.host == "www.shop.example" && uri.campaign != null -> DeepLinkType.TIER_CAMPAIGN
        uri.host == "www.shop.example" && uri.toString().contains("/event/") -> DeepLinkType.EVENT
        // Any http or https link on another host, short-link hosts aside, is opened as a web page.
        uri.toString().startsWith("http") && uri.host != "www.shop.example" -> DeepLinkType.WEBVIEW
        else -> null
    }
    return desteList
}
