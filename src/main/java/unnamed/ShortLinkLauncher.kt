/*
 * On invoke, picks a short-link URL by country code, with one each for HK and MO and a default for
 * any other code. It then passes the URL to the host's shortLink callback.
 */
package unnamed

class ShortLinkLauncher(
    private val host: ProductNavigationCallbacks,
    private val countryCode: String,
) : Function0<Unit> {
    override fun invoke() {
        val url =
            when (countryCode) {
                "HK" -> "https://short-links.example/link/hk"
                "MO" -> "https://short-links.example/link/mo"
                else -> "https://short-links.example/link/default"
            }

        host.shortLink.invoke(url)
    }
}
